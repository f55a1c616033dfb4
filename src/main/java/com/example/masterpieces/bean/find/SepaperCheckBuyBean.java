package com.example.masterpieces.bean.find;

/**
 * Whether the mock papers are bought: result "1" bought.
 */
public class SepaperCheckBuyBean {
    /**
     * Text, not a number. "1" is the bought value.
     */
    private String result;

    public String getResult() {
        return result;
    }
}
