/*
 * Read-only purchase record whose order number, title, pay time, amount and pay type are all kept
 * as text.
 */
package com.example.masterpieces.bean.mine;

/**
 * One purchase record; paytype is display text.
 */
public class OrderBean {
    private String no;
    private String title;
    private String paytime;
    /**
     * Money stays text, so its formatting is whatever the server sends.
     */
    private String money;
    private String paytype;

    public String getNo() {
        return no;
    }

    public String getTitle() {
        return title;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getMoney() {
        return money;
    }

    public String getPaytype() {
        return paytype;
    }
}
