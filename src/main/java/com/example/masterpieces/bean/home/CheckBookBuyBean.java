/*
 * Carries four String flags, each null until set. They are never turned into booleans here, so
 * callers compare the raw text themselves.
 */
package com.example.masterpieces.bean.home;

public class CheckBookBuyBean {

    private String hasmore;
    private String hascomposite;
    private String hastest;
    private String isbuyed;

    public String getHasmore() {
        return hasmore;
    }

    public void setHasmore(String hasmore) {
        this.hasmore = hasmore;
    }

    public String getHascomposite() {
        return hascomposite;
    }

    public void setHascomposite(String hascomposite) {
        this.hascomposite = hascomposite;
    }

    public String getHastest() {
        return hastest;
    }

    public void setHastest(String hastest) {
        this.hastest = hastest;
    }

    public String getIsbuyed() {
        return isbuyed;
    }

    public void setIsbuyed(String isbuyed) {
        this.isbuyed = isbuyed;
    }
}
