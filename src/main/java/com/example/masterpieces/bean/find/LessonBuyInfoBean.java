package com.example.masterpieces.bean.find;

/**
 * Price of a lecture; vip "0" means the user is not a VIP and pays price, otherwise
 * discount_price.
 */
public class LessonBuyInfoBean {
    /**
     * A numeric id, while book and news ids are text.
     */
    private int id;
    private String title;
    private String vip;
    private String price;
    private String discount_price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getVip() {
        return vip;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }
}
