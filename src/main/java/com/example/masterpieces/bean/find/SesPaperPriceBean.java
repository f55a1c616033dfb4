package com.example.masterpieces.bean.find;

/**
 * Price of the mock papers as text.
 */
public class SesPaperPriceBean {
    /**
     * Display text, so parse it before any arithmetic.
     */
    private String price;

    public String getPrice() {
        return price;
    }
}
