/*
 * Holds the string constants for the web-to-native protocol: URL path prefixes that select a
 * handling branch, the login action name, and two constant sets of full paths and query fragments.
 * LSDProtocolHandler compares an incoming prefix against PATH_ZMXY and PATH_MOBILE and an incoming
 * URI path against the Protocol paths, so changing a value here changes which requests are routed
 * where.
 */
package com.framework.core.protocol;

/**
 *
 * @Description 协议定义
 */
public class LSDProtocol {
    // 协议前缀定义
    public static final String PATH_MOBILE = "/lsd-mobile";
    public static final String PATH_ZMXY = "/lsd-zmxy";
    public static final String PATH_SELF = "/lsd-self";
    public static final String PATH_WEB = "/lsd-web";
    /**
     * PATH_FANBEI_WEB is the prefix of Protocol.OPEN_NATIVE_FANBEI, which the handler accepts only
     * while LSConfig reports fanbei mode.
     */
    public static final String PATH_FANBEI_WEB = "/fanbei-web";
    public static final String PATH_APP = "/lsd-app";
    /**
     * Compared with the name query parameter of an opennative request; a match is also forwarded
     * directly to the protocol listener before the usual broadcast.
     */
    public static final String ACTION_APP_LOGIN = "APP_LOGIN";

    public static String basePath = "";

    public static boolean initialized = false;


    /**
     *
     * @Description js协议，具体协议路径
     */
    public interface Protocol4Js {
        String HOST_INFO = "/lsd-web/hostinfo";
        String STORAGE_ROOT = "/lsd-webapproot.storage";
        String APPLET_CHECK = "/lsd-web/applet/check";
        String APPLET_INSTALL = "/applet/install";
        String APPLET_START = "/lsd-web/applet/start";
        String SHOW = "/lsd-web/show";
        String OPEN = "/lsd-web/open";
        String CLOSE = "/lsd-web/close";
        String DESTROY = "/lsd-web/destory";
        String CHANGE_MODE = "/lsd-web/changemode";
        String NETWORK_MODE = "/lsd-web/networkmode";
        String CALL_PHONE = "/lsd-web/callphone";
        String ALERT = "/lsd-web/alert";
        String TOAST = "/lsd-web/toast";
        String DIALOG = "/lsd-web/dialog";
        String DIAL_PHONE = "/lsd-web/dialphone";
        String GO_BACK = "/lsd-web/goback";
        String TOOLBAR = "/lsd-web/toolbar";
        String SHARE = "/lsd-web/share";
        String OPEN_NATIVE = "/lsd-web/opennative";
    }

    /**
     *
     * @Description 协议路径
     */
    public interface Protocol {
        String UI_NAME_COUPONS = "addUiName=COUPONS";
        String UI_NAME_KEFU = "addUiName=KEFU";

        /**
         * Of these paths the handler matches only SHOW, OPEN, CLOSE, DIAL_PHONE, SHARE and the two
         * OPEN_NATIVE values, by exact equality with the URI path, so the query string never takes
         * part in the comparison.
         */
        String SHOW = "/lsd-web/show";
        String OPEN = "/lsd-web/open";
        String CLOSE = "/lsd-web/close";
        String DESTROY = "/lsd-web/destory";
        String CALL_PHONE = "/lsd-web/callphone";
        String SHARE = "/lsd-web/share";
        String OPEN_NATIVE = "/lsd-web/opennative";
        String OPEN_NATIVE_FANBEI = "/fanbei-web/opennative";
        String HOST_INFO = "/lsd-web/hostinfo";
        String STORAGE_ROOT = "/lsd-webapproot.storage";
        String APPLET_CHECK = "/lsd-web/applet/check";
        String APPLET_INSTALL = "/lsd-web/applet/install";
        String APPLET_START = "/lsd-web/applet/start";
        String CHANGE_MODE = "/lsd-web/changemode";
        String NETWORK_MODE = "/lsd-web/networkmode";
        String ALERT = "/lsd-web/alert";
        String TOAST = "/lsd-web/toast";
        String DIALOG = "/lsd-web/dialog";
        String DIAL_PHONE = "/lsd-web/dialphone";
        String GO_BACK = "/lsd-web/goback";
        String TOOLBAR = "/lsd-web/toolbar";

        // 芝麻信用回调通知
        String ZHIMA_NOTIFY = "/zhimaAuth/zhiMaNotify";
        // 运营商信息获取回调
        String MOBILE_OPERATOR = "mobileOperator";
        /**
         * APP_AUTH_BACK, like ZHIMA_NOTIFY and MOBILE_OPERATOR above, is matched by the handler as
         * a substring of the path rather than exactly, using its own literal with the same text,
         * so editing only one side breaks the match.
         */
        String APP_AUTH_BACK = "/app/authBack";

        String UI_NAME_SHOW_SHARE = "addUiName=SHOWSHARE";
        String UI_NAME_WIN_RANK = "addUiName=WIN_RANK";
    }
}
