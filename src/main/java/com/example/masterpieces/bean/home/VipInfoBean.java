/*
 * Read-only VIP offer model. Id and price are text, so parse the price before any arithmetic.
 */
package com.example.masterpieces.bean.home;

/**
 * One VIP offer; price is text such as "98.00".
 */
public class VipInfoBean {
    private String id;
    private String icon;
    private String title;
    private String price;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
