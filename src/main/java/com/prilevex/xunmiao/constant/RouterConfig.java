/*
 * Route path for the identity authentication screen.
 */
package com.prilevex.xunmiao.constant;

public class RouterConfig {
    /**
     * 身份认证
     **/
    public static final String idfAuthRoute = "galaxy/auth/idf";

}
