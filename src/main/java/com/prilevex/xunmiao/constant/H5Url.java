/*
 * Builds the addresses of the in-app H5 pages from one base that LSConfig.isDebug() chooses: the
 * test base in debug builds and the https base otherwise. Every field that calls baseUrl() is
 * computed once, when the class is first loaded. The debug flag in effect at that moment therefore
 * fixes all of them for the life of the process. Entries with %1$s-style placeholders are
 * templates for String.format, filled in positional order. SHARE_URL and ZHIMA_AUTH_URL are fixed
 * and ignore the base.
 */
package com.prilevex.xunmiao.constant;

import com.framework.core.config.LSConfig;

public class H5Url {

    private static final String TEST_BASE_URL = "http://test-api.example/h5/";
    private static final String SECURE_BASE_URL = "https://api.example/h5/";
    private static final String PROD_BASE_URL = "http://api.example/h5/";

    /**
     * Reads the flag on each call, unlike the constants below, which keep the value seen at class
     * load; code that needs the current flag must call this method instead of reading a field.
     */
    public static String baseUrl() {
        return LSConfig.isDebug() ? TEST_BASE_URL : SECURE_BASE_URL;
    }

    /**
     * 服务中心地址
     **/
    public static final String SERVICE_CENTER_URL = baseUrl() + "serviceCenter.html";
    // 帮助与反馈
    public static final String SERVICE_KINDS_URL = baseUrl() + "serviceKinds.html?que=1";

    public static final String ABOUT_US_URL = baseUrl() + "aboutUs.html";

    public static final String OTHER_PAY_TYPE_URL = baseUrl() + "otherPayType.html";
    // 骨朵申请地址
    public static final String PERS_CASH_PROTOCOL_URL = baseUrl() + "ptlPersCash.html?userName=%1$s&borrowId=%2$s&borrowAmount=%3$s&borrowDay=%4$s&borrowType=%5$s";
    // 花呗申请骨朵地址
    public static final String WHITE_CASH_PROTOCOL_URL = baseUrl() + "ptlWhiteCash.html?userName=%1$s&borrowId=%2$s&borrowAmount=%3$s&borrowDay=%4$s&borrowUse=%5$s";
    // 分享地址
    public static final String SHARE_URL = "https://share.example/share/20170809/fenxin";
    // 获取分期骨朵的信息
    public static final String MALL_STAGES_CASH_PROTOCOL_URL = baseUrl() + "ptlMallStagesCash.html?orderId=%1$s&amount=%2$s&nper=%3$s&borrowNo=%4$s";
    // 获取围观存金注册地址
    public static final String REGISTER_PROTOCOL_URL = baseUrl() + "ptlRegister.html";
    // 骨朵续期面签地址
    public static final String RENEWAL_PROTOCOL_URL = baseUrl() + "ptlRenewal.html?userName=%1$s&borrowId=%2$s&renewalId=%3$s&renewalDay=%4$s&renewalAmount=%5$s";
    // 服务协议地址
    public static final String SERVICE_PROTOCOL_URL = baseUrl() + "ptlService.html";
    // 排行榜地址
    public static final String INVITE_RANK_LIST_URL = baseUrl() + "inviteRankList.html";
    // 骨朵主页相关地址
    public static final String OTHER_BORROW_URL = baseUrl() + "otherBorrow.html?channel=h5";
    public static final String REPAY_QUESTION_URL = baseUrl() + "repayQuestion.html";

    public static final String OTHER_BORROW_RISK_FAIL_URL = baseUrl() + "otherBrwRiskFail.html";

    public static final String ID_CARD_EXPLAIN_URL = baseUrl() + "idCardExplain.html";
    //pos贷
    public static final String WHITE_BORROW_DETAIL_URL = baseUrl() + "whiteBorrowDetail.html";

    /**
     * Has one placeholder; format it with the remind-day value before loading, or the literal %1$s
     * stays in the query.
     */
    public static final String WHITE_UNVERIFY_URL = baseUrl() + "whiteUnverify.html?whiteRiskRetrialRemindDay=%1$s";

    public static final String WHITE_BORROW_AUDIT_URL = baseUrl() + "whiteBorrowAudit.html";

    public static final String ENTRUST_PROTOCOL_URL = baseUrl() + "ptlEntrust.html?borrowId=%1$s&borrowAmount=%2$s&borrowType=%3$s&orderId=%4$s";
    // 芝麻快审
    public static final String ZHIMA_AUTH_URL = "https://zmcustprod.zmxy.com.cn/auth/index.htm?zhima_exterface_invoke_assign_target=YOUR_ASSIGN_TARGET&zhima_exterface_invoke_assig_sign=YOUR_ASSIGN_SIGN";

    public static final String ALIPAY_REFUND_URL = baseUrl() + "alipayRefund.html?borrowMoney=%1$s&borrowId=%2$s";

    public static final String IDENTIFY_URL = baseUrl() + "identify.html";
    //芝麻预授权
    public static final String ALIPAY_REFUND_TIPS_URL = baseUrl() + "alipayRefundTips.html";
}
