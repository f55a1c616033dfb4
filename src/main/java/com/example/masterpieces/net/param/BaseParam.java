/*
 * Holds the common request fields: a whole-second timestamp, API version, key and language. The
 * no-argument constructor fills each one once through its setter, and the getters read them back.
 */
package com.example.masterpieces.net.param;

public class BaseParam {
    private String apiversions;
    private String key;
    private String lang;
    private String temptime;

    public BaseParam() {
        this.setTempTime();
        this.setApiVersions();
        this.setKey();
        this.setLang();
    }

    public void setTempTime() {
        // Milliseconds divided by 1000 gives whole seconds with the remainder dropped, so 12345 ms
        // becomes "12".
        temptime = String.valueOf(System.currentTimeMillis() / 1000);
    }

    public void setApiVersions() {
        apiversions = "V1.0";
    }

    public String getTemptime() {
        return temptime;
    }

    public String getApiversions() {
        return apiversions;
    }

    public String getLang() {
        return lang;
    }

    public void setLang() {
        this.lang = "zh_CN";
    }

    public String getKey() {
        return key;
    }

    public void setKey() {
        this.key = "0123456789";
    }
}
