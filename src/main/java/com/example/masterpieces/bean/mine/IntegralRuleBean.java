package com.example.masterpieces.bean.mine;

/**
 * One way to earn points, shown by IntegralRuleAdapter.
 */
public class IntegralRuleBean {
    private String title;
    private String note;
    /**
     * Unsigned text. IntegralRuleAdapter adds the "+".
     */
    private String score;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getScore() {
        return score;
    }
}
