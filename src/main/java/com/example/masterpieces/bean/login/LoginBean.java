/*
 * Holds two Strings, sid and userkey, both null until set. CodeLoginBean extends this class and
 * inherits both.
 */
package com.example.masterpieces.bean.login;

public class LoginBean {
    private String sid;
    private String userkey;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }
}
