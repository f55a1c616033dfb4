/*
 * Holds one coupon's six fields as Strings that start null. None is parsed, so isexpire, isused
 * and money reach callers as raw text.
 */
package com.example.masterpieces.bean.mine;

public class MyCouponBean {
    private String isexpire;
    private String icon;
    private String title;
    private String expireday;
    private String isused;
    /**
     * Kept as text, so any arithmetic on money needs the caller to parse it first and to handle
     * null.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIsexpire() {
        return isexpire;
    }

    public void setIsexpire(String isexpire) {
        this.isexpire = isexpire;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpireday() {
        return expireday;
    }

    public void setExpireday(String expireday) {
        this.expireday = expireday;
    }

    public String getIsused() {
        return isused;
    }

    public void setIsused(String isused) {
        this.isused = isused;
    }
}
