package com.example.masterpieces.bean.mine;

/**
 * Latest app version: version name, apk url and the change notes.
 */
public class AppUpdateBean {
    /**
     * A version name in text form, not a numeric code.
     */
    private String version;
    private String url;
    private String introduce;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getIntroduce() {
        return introduce;
    }
}
