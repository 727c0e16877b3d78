/*
 * String keys that the app's screens use to pass values through Android Bundle and Intent extras,
 * so the sender and the receiver look up the same entry. A value is stored and read only under the
 * exact literal. Two constants with equal text would therefore overwrite each other's entries, and
 * changing a literal breaks any reader or saved state that still uses the old text. The literals
 * mix snake_case and camelCase; the style carries no meaning, and only the exact text matters.
 */
package com.prilevex.xunmiao.constant;

public class BundleKeys {
    // 获取跳转类
    public static final String BUNDLE_CLASS_DATA = "bundle_class_data";
    // 绑卡列表选择卡
    public static final String BIND_LIST_SELECT_MODEL = "bind_list_select_model";
    // 绑卡失败后选择的银行卡
    public static final String SELECT_BIND_CARD = "select_bind_card";
    // 认证进度的位置
    public static final String AUTH_STEP_POSITION = "authStepPosition";
    // 用户的身份证号
    public static final String USER_ID_NUMBER = "user_id_number";
    // 用户的真实姓名
    public static final String USER_REAL_NAME = "user_real_name";
    // 交易密码输入类型
    public static final String INPUT_PAY_PWD_TYPE = "input_pay_pwd_type";
    /**
     * The bone keys and BORROW_TYPE below are separate entries from BORROW_ID and
     * RENEWAL_BORROW_ID. A screen that writes under one key and reads under another gets null or
     * its default value back.
     */
    public static final String BASIC_AUTH_INFO = "basic_auth_info";
    public static final String BONE_CONFIRM_INFO = "bone_confirm_info";
    public static final String BONE_BORROW_ID = "bone_borrow_id";
    public static final String BONE_BORROW_AMOUNT = "bone_borrow_amount";
    public static final String BORROW_TYPE = "borrow_type";
    // 旧骨朵续期的id
    public static final String RENEWAL_BORROW_ID = "renewal_borrow_id";
    // 框架底部导航的fragment
    public static final String FRAGMENT_DATA = "fragment_data";
    // 优惠券信息
    public static final String COUPON_INFO = "coupon_info";
    // 优惠券类型
    public static final String COUPON_TYPE = "coupon_type";
    // 新骨朵信息
    public static final String BORROW_ID = "borrow_id";
    // 计步续期使用
    public static final String REPAY_AMOUNT = "repayAmount";
    /**
     * These values are camelCase, like REPAY_AMOUNT above, unlike most keys here, so reading them
     * with a snake_case spelling misses the entry.
     */
    public static final String DEFERRED_ID = "deferredId";
    public static final String DEFERRED_AMOUNT = "deferredAmount";
    public static final String CASH_BONE_RENEWAL_STATUS = "cash_bone_renewal_status";
    // 原骨朵骨朵id
    public static final String CASH_OVERDUE_BORROW_ID = "cash_overdue_borrow_id";
    // 骨朵还款id
    public static final String BONE_REPAYMENT_REPAY_ID = "bone_repayment_repay_id";
    public static final String RISK_JUMP_CODE = "risk_jump_code";
    /**
     * boluome服务所需要的订单id
     **/
    public static final String BOLUOME_ORDER_ID = "boluome_orderId";
    /**
     * The literal is spelled differently from the constant name. Lookups match only the literal,
     * so any code that types the key by hand must copy it exactly.
     */
    public static final String PLATFORM = "plantform";
    /**
     * 支付txCode
     **/
    public static final String PAY_RESULT_CODE = "pay_result_code";
    /*
     * 认证额度
     * */
    public static final String AUTH_AMOUNT = "auth_amount";
    /*
     * 等待时长
     * */
    public static final String WAITING_TIME = "waiting_time";
    /*
     * 错误码
     * */
    public static final String REPAY_ERROR_INFO = "repay_error_info";
    /*
     * 错误提示语
     * */
    public static final String REPAY_ERROR_DES = "repay_error_des";
    /*
     * 还款bean
     * */
    public static final String REPAY_INFO = "repay_info";
    /*
     * 还款类型
     * */
    public static final String REPAY_TYPE = "repay_type";
    /*
     * 认证状态
     * */
    public static final String AUTH_STATUS = "auth_status";
    /*
     * 认证类型
     * */
    public static final String AUTH_TYPE = "auth_type";
    /*
     * 地址列表跳转
     * */
    public static final String ADDRESS_LIST_TYPE = "address_list_type";
    /*
     * 职业信息选择
     * */
    public static final String CHOOSE_INDUSTRY_TYPE = "choose_industry_type";
    /*
     * 行业选择
     * */
    public static final String INDUSTRY_INDUSTRY = "industry_industry";
    /*
     * 部门选择
     * */
    public static final String INDUSTRY_DEPARTMENT = "industry_department";
    /*
     * 职位选择
     * */
    public static final String INDUSTRY_JOBS = "industry_jobs";
    /*
     * 选中position
     * */
    public static final String INDUSTRY_DATA_POSITION = "industry_data_position";
    /**
     * As with PLATFORM, the stored literal differs in spelling from the constant name, and only
     * the literal is used for lookup.
     */
    public static final String ADDRESS_MANAGER_TYPE = "address_manger_type";
    /*
     * 跳转数据
     * */
    public static final String ADDRESS_DATA = "address_data";
    // 订单id
    public static final String ORDER_ID = "order_id";
    // 订单类型
    public static final String ORDER_TYPE = "order_type";
    // 认证手机
    public static final String AUTH_PHONE = "auth_phone";
    // 续期的骨朵id
    public static final String BILLS_ID = "bills_id";
    //  换卡成功页面提示
    public static final String SUCCESS_INFO = "success_info";
    // 换卡授权异常
    public static final String AUTH_STATUS_INFO = "auth_status_info";
    // 主页跳转到哪一页
    public static final String MAIN_JUMP_TAB = "main_jump_tab";
}
