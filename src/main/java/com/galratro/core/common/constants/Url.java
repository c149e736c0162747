/*
 * Holds endpoint and page addresses as string constants for activation, customer service, account
 * login and registration, SMS codes, phone binding, passwords, user info, H5 pages and payment.
 * Some are built by joining a base constant with a path, and Java folds each of these into a
 * single compile-time constant. Most account endpoints spell out the host in full. Entries that
 * contain %s are templates that need String.format with one argument before use.
 */
package com.galratro.core.common.constants;

public class Url {


    /**
     * ACTIVATE_URL adds a versioned path to this base, so changing the base also moves activation.
     */
    public static final String BASE_ACTIVATE_URL = "https://trackapi.gamesdk.example";
    public static final String ACTIVATE_URL = BASE_ACTIVATE_URL + "/v2/sdkinit";
    public static final String KEFU = "http://kefu.gamesdk.example/";
    /** 登录与注册相关 */
    //安全访问-HTTPS
    public static final String OAUTH_BASE_URL_HTTP = "https://userapi.gamesdk.example";
    /**
     * These account endpoints repeat the host text instead of building on OAUTH_BASE_URL_HTTP, so
     * editing that base changes only ANTI_ADDICTION_FOR_PAY.
     */
    public static final String LOGIN_URL = "https://userapi.gamesdk.example/authorize";
    public static final String LOGIN_BY_PHONE_URL = "https://userapi.gamesdk.example/authorize?_action=login_by_phone";
    public static final String REGISTER_URL = "https://userapi.gamesdk.example/users";
    public static final String REGISTER_BY_PHONE_URL = "https://userapi.gamesdk.example/v2/users?_action=user_create_by_phone";
    public static final String REQUEST_SMS_CODE_URL = "https://userapi.gamesdk.example/verifycode";
    /**
     * Here %s is the value of the _scene query; String.format does not URL-encode, so an argument
     * with spaces or an ampersand would change the query.
     */
    public static final String REQUEST_SMS_CODE_URL_V2 = "https://userapi.gamesdk.example/v2/verifycode?_scene=%s";
    /**
     * The value ends in a question mark, so parameters are added straight after it with no extra
     * separator.
     */
    public static final String CHECK_SMS_CODE_URL = "https://userapi.gamesdk.example/?";
    /**
     * Here %s is a path segment: String.format(BIND_TEL_URL, "123") gives user/123 followed by the
     * query, and an unformatted string keeps a literal %s in the path.
     */
    public static final String BIND_TEL_URL = "https://userapi.gamesdk.example/user/%s?_action=phone_bind";
    public static final String EXBIND_TEL_URL = "https://userapi.gamesdk.example/v2/users?_action=phone_exbind";
    public static final String DIS_BIND_TEL_URL = "https://userapi.gamesdk.example/v2/users?_action=phone_disbind";
    public static final String CHECK_BIND_TEL_URL = "https://userapi.gamesdk.example/user/%s?_action=phone_is_existed";

    public static final String FIND_PASSWORD_URL = "https://userapi.gamesdk.example/users?_action=find_password";
    public static final String RESET_PASSWORD_URL = "https://userapi.gamesdk.example/user/%s?_action=reset_password";
    public static final String FORGET_PASSWORD_URL = "https://userapi.gamesdk.example/users?_action=forgot_password";
    public static final String IDENTITY_BIND_URL = "https://userapi.gamesdk.example/user/%s?_action=identity_bind";

    /** 快速登录注册相关 */
    public static final String GET_REGISTER_INFO_URL = "https://userapi.gamesdk.example/quickaccount";
    public static final String GET_USER_INFO_URL = "https://userapi.gamesdk.example/v2/user/%s";
    public static final String ANTI_ADDICTION_FOR_PAY = OAUTH_BASE_URL_HTTP + "/user/%s?_action=has_identity";

    public static final String H5_MAIN_BASE_URL_HTTPS = "https://sdkh5.gamesdk.example";
    /**
     * Everything after the # is a hash route that the page reads itself; the server receives only
     * the part before it.
     */
    public static final String H5_NEWS = H5_MAIN_BASE_URL_HTTPS + "/main/#/news";
    public static final String H5_PROTOCOL = H5_MAIN_BASE_URL_HTTPS + "/page/agreement.html";
    public static final String H5_GIFT = H5_MAIN_BASE_URL_HTTPS + "/main/#/gift";
    public static final String H5_PLATFORM_SCORE = H5_MAIN_BASE_URL_HTTPS + "/main/#/shop";
    public static final String H5_SCORE_EXPLAIN = H5_MAIN_BASE_URL_HTTPS + "/customService/scoreExplain.html";
    public static final String H5_RECHARGE_RECORD = H5_MAIN_BASE_URL_HTTPS + "/main/#/rechargeRecord";
    public static final String H5_FAQ = H5_MAIN_BASE_URL_HTTPS + "/customService/help/";
    public static final String H5_VIP_SERVICE = H5_MAIN_BASE_URL_HTTPS + "/customService/vip.html";
    public static final String H5_MY_GIFT = H5_MAIN_BASE_URL_HTTPS + "/main/#/myGift";
    public static final String H5_ABOUT_VIP = H5_MAIN_BASE_URL_HTTPS + "/customService/aboutVip.html";
    /**
     * SHOW_PAY_UI and SERVICE_UI add paths that end in a slash to this base, so a further segment
     * can be added directly.
     */
    public static final String H5_PAY_BASE_URL_HTTPS = "https://upload.gamesdk.example/page";
    public static final String PAY_BASE_URL_HTTPS = "https://payapi.gamesdk.example";
    /**
     * Built on PAY_BASE_URL_HTTPS, while the pay UI pages below use H5_PAY_BASE_URL_HTTPS, so the
     * order request and the pay page depend on separate hosts.
     */
    public static final String REQUEST_ORDER = PAY_BASE_URL_HTTPS + "/payments";
    // ui
    public static final String SHOW_PAY_UI = H5_PAY_BASE_URL_HTTPS + "/pay/";
    public static final String SERVICE_UI = H5_PAY_BASE_URL_HTTPS + "/customService/";
}
