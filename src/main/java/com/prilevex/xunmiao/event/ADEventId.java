/*
 * String ids for statistics events, grouped by flow: identity card and face scan, bank card,
 * authorization items, loan application and repayment, and registration. Matching is by exact
 * string, so the mixed case in some values, such as a leading "Idcard" or a trailing "UV", must be
 * kept as written.
 */
package com.prilevex.xunmiao.event;

/**
 * 用于活动统计的事件ID
 * 
 */

public class ADEventId {
	/**
	 * Second-page success id for the _yitu suffix; the rest of that suffix's identity-card set is
	 * declared further down.
	 */
	public static final String IDCARD_SECONDPAGE_INFORMATION_SUCCESS_YITU = "Idcard_secondpage_information_success_yitu";
	/**
	 * Name-edit ids come in a pair, one per suffix, _faceplus and _yitu; the same split recurs for
	 * the face-scan and identity-card ids.
	 */
	public static final String IDCARD_EDIT_NAME_FACEPLUS = "Idcard_edit_name_faceplus";

	public static final String IDCARD_EDIT_NAME_YITU = "Idcard_edit_name_yitu";

	/**
	 * Bank card flow ids: page view, code success, code fail and the next-step click, plus a
	 * card-number input id declared further down.
	 */
	public static final String BANKCARD_PAGE_UV= "bankcard_page_uv";
	public static final String BANKCARD_CODE_SUCCESS = "bankcard_code_success";
	public static final String BANKCARD_CODE_FAIL = "bankcard_code_fail";
	public static final String BANKCARD_NEXT_CLICK = "bankcard_next_click";
	//芝麻信用
	public static final String ZHIMA_CONSUM_CLICK = "zhima_consum_click";
	/**
	 * Each authorization item has a _click id and a _get id; the phone item also has a separate
	 * telebook _get id.
	 */
	public static final String ZHIMA_CONSUM_GET = "zhima_consum_get";
	//运营商信用
	public static final String TELE_CONSUM_CLICK = "tele_consum_click";
	public static final String TELE_CONSUM_GET = "tele_consum_get";
	public static final String TELEBOOK_CONSUM_GET = "telebook_consum_get";
	//社保信息
	public static final String SHEBAO_OFFICE_CLICK = "shebao_office_click";
	public static final String SHEBAO_OFFICE_GET = "shebao_office_get";
	//公积金信息
	public static final String GONGJIJIN_OFFICE_CLICK = "gongjijin_office_click";
	public static final String GONGJIJIN_OFFICE_GET = "gongjijin_office_get";

	public static final String CREDIT_CONSUM_PAGE_UV = "credit_consum_page_uv"; //消费贷认证页UV
	public static final String OFFICE_CONSUM_PROVE_UV = "office_consum_prove_uv"; //上班族认证页UV
	public static final String CREDIT_CONSUM_PROVE = "credit_consum_prove"; //消费贷认证页
	public static final String OFFICE_CONSUM_PROVE	= "office_consum_prove"; //上班族认证页
	public static final String PAYBACK_ALIPAY_UV = "payback_alipay_uv"; //还款（支付宝方式）页UV
	public static final String PAYBACK_ALIPAY_COPY = "payback_alipay_copy";  //点击复制
	public static final String PAYBACK_ALIPAY_UPLOAD = "payback_alipay_upload";  //提交上传凭证截图按钮
	public static final String PAYBACK_ALIPAY_CHECK = "payback_alipay_check";  //上传后的案例查看按钮
	/**
	 * Unlike the other payback ids, this value ends in upper-case "UV".
	 */
	public static final String PAYBACK_ALIPAY_LEARN_UV = "payback_alipay_learn_UV"; //教我操作页面UV

	public static final String GO_REGIST = "go_regist"; //进入注册页的次数
	/**
	 * A bare value with no page prefix.
	 */
	public static final String BANNER = "banner";
	public static final String REGIST_PAGE_UV = "regist_page_uv";
	public static final String REGIST_INPUT_PASSWORD = "regist_input_password";
	public static final String DO_REGIST = "do_regist";
	public static final String REGIST_SUCCESS = "regist_success";
	/**
	 * Two borrow page click ids that differ only by the 0101 and 0202 codes kept in their values.
	 */
	public static final String BORROW_PAGE_0101_CLICK = "borrow_page_0101_click";
	public static final String BORROW_PAGE_0202_CLICK = "borrow_page_0202_click";
	/**
	 * The value keeps "Idcard" and "UV" in mixed case, although the constant name is all upper
	 * case.
	 */
	public static final String IDCARD_PAGE_UV = "Idcard_page_UV";
	public static final String BANKCARD_INPUT_CARDNUMBER = "bankcard_input_cardnumber";
	/**
	 * Face-scan ids split by suffix; the verify ids for _yitu begin with "face_verify" instead of
	 * "facescan".
	 */
	public static final String FACESCAN_FACEPLUS_UV = "facescan_faceplus_uv";
	public static final String FACESCAN_FAIL_FACEPLUS = "facescan_fail_faceplus";
	public static final String FACESCAN_FACEPLUS_SUCCESS = "facescan_faceplus_success";
	public static final String FACESCAN_VERIFY_FAIL_FACEPLUS = "facescan_verify_fail_faceplus";
	public static final String FACESCAN_VERIFY_SUCCESS_FACEPLUS = "facescan_verify_success_faceplus";
	public static final String FACESCAN_YITU_UV = "facescan_yitu_uv";
	public static final String FACESCAN_YITU_SUCCESS = "facescan_yitu_success";
	public static final String FACESCAN_FAIL_YITU = "facescan_fail_yitu";
	public static final String FACE_VERIFY_SUCCESS_YITU = "face_verify_success_yitu";
	public static final String FACE_VERIFY_FAIL_YITU = "face_verify_fail_yitu";
	public static final String OFFICE_H5_CLICK = "office_h5_click";
	public static final String ZHIMA_H5_UV = "zhima_h5_uv";
	public static final String TELE_H5_UV = "tele_h5_uv";
	public static final String APPLY_OFFICE_BORROW = "apply_office_borrow";
	/**
	 * Holds the same string as APPLY_OFFICE_BORROW, so events posted under either constant are
	 * recorded under one id.
	 */
	public static final String APPLY_OFFICE_BORROW_ALT = "apply_office_borrow";
	//借款特定位置的点击率
	public static final String BORROW_PAGE_01_UV = "borrow_page_01_uv"; //借款页UV（按从属贷款分类页）
	public static final String BORROW_PAGE_02_UV = "borrow_page_02_uv"; //借款页UV（按产品分类页）
	public static final String CONSUM_BORROW_SUCCESS = "consum_borrow_success"; //消费贷借款成审核通过
	public static final String OFFICE_BORROW_SUCCESS = "office_borrow_success"; //上班族借款成审核通过
	public static final String CONSUM_BORROW_FAIL = "consum_borrow_fail"; //消费贷借款成审核失败
	public static final String OFFICE_BORROW_FAIL = "office_borrow_fail"; //上班族借款成审核失败
	//贷款还款的转化率
	public static final String REPAY_OFFICE_UV = "repay_office_uv"; //上班族专项服务页
	public static final String REPAY_CONSUM_UV = "repay_consum_uv"; //消费贷专项服务页
	public static final String REPAY_OFFICE_SUCCESS = "repay_office_success"; //上班族专项服务--主动还款成功
	public static final String REPAY_CONSUM_SUCCESS = "repay_consum_success"; //消费贷专项服务--主动还款成功
	public static final String REPAY_OFFICE_FAIL = "repay_office_fail"; //上班族专项服务--主动还款失败
	public static final String REPAY_CONSUM_FAIL = "repay_consum_fail"; //消费贷专项服务--主动还款失败
	/**
	 * First- and second-page identity-card ids for the _faceplus suffix: an attempt id plus fail
	 * and success ids, with the outcome word placed before the suffix.
	 */
	public static final String IDCARD_FIRSTPAGE_INFORMATION_FACEPLUS = "Idcard_firstpage_information_faceplus";
	public static final String IDCARD_FIRSTPAGE_INFORMATION_FAIL_FACEPLUS = "Idcard_firstpage_information_fail_faceplus";
	public static final String IDCARD_FIRSTPAGE_INFORMATION_SUCCESS_FACEPLUS = "Idcard_firstpage_information_success_faceplus";
	public static final String IDCARD_SECONDPAGE_INFORMATION_FACEPLUS = "Idcard_secondpage_information_faceplus";
	public static final String IDCARD_SECONDPAGE_INFORMATION_FAIL_FACEPLUS = "Idcard_secondpage_information_fail_faceplus";
	public static final String IDCARD_SECONDPAGE_INFORMATION_SUCCESS_FACEPLUS = "Idcard_secondpage_information_success_faceplus";

	/**
	 * The same set for the _yitu suffix; its second-page success id is the first constant in the
	 * class.
	 */
	public static final String IDCARD_FIRSTPAGE_INFORMATION_YITU = "Idcard_firstpage_information_yitu";
	public static final String IDCARD_FIRSTPAGE_INFORMATION_FAIL_YITU = "Idcard_firstpage_information_fail_yitu";
	public static final String IDCARD_FIRSTPAGE_INFORMATION_SUCCESS_YITU = "Idcard_firstpage_information_success_yitu";
	public static final String IDCARD_SECONDPAGE_INFORMATION_YITU = "Idcard_secondpage_information_yitu";
	public static final String IDCARD_SECONDPAGE_INFORMATION_FAIL_YITU = "Idcard_secondpage_information_fail_yitu";
}
