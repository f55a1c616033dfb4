/*
 * Holds compile-time String constants: two app ids, plus a debug and release pair for each of two
 * agreement pages. Because each is static final with a literal value, the value is copied into
 * every class that reads it. A change takes effect only after those classes are recompiled.
 */
package com.example.masterpieces.common;

public class Config {
    /**
     * 微信KEY
     */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 腾讯Bugly
     */
    public static final String BUG_LY_ID = "YOUR_BUGLY_APP_ID";

    /**
     * 测试环境隐私协议
     */
    public static final String DEBUG_PRIVACY_AGREEMENT_URL = "http://dev.app.example/privacy.html";
    public static final String DEBUG_USER_AGREEMENT_URL = "http://dev.app.example/userAagreement.html";

    /**
     * 正式环境隐私协议
     */
    public static final String RELEASE_PRIVACY_AGREEMENT_URL = "http://api.app.example/privacy.html";
    public static final String RELEASE_USER_AGREEMENT_URL = "http://api.app.example/userAagreement.html";
}
