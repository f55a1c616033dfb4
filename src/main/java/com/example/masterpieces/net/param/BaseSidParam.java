/*
 * Adds a session id to the common request fields; it is read from SpfUtils during construction,
 * after the BaseParam constructor has filled the other fields.
 */
package com.example.masterpieces.net.param;

import com.example.masterpieces.utils.SpfUtils;

public class BaseSidParam extends BaseParam {
    private String sid;

    public BaseSidParam() {
        this.setSid();
    }

    public String getSid() {
        return sid;
    }

    public void setSid() {
        this.sid = SpfUtils.getSid();
    }
}
