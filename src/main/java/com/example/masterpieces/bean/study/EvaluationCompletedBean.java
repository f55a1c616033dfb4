package com.example.masterpieces.bean.study;

import java.io.Serializable;

/**
 * Result of a submitted set, passed to EvaluationCompletedActivity as a Serializable extra;
 * right is a percentage.
 */
public class EvaluationCompletedBean implements Serializable {
    /**
     * Every field is a String, which is Serializable, so the whole bean survives being passed as
     * an Intent extra.
     */
    private String right;
    private String errors;
    private String award;
    private String score;
    private String rightTotal;
    private String qtotal;
    private String time;

    public String getRight() {
        return right;
    }

    public String getErrors() {
        return errors;
    }

    public String getAward() {
        return award;
    }

    public String getScore() {
        return score;
    }

    public String getRightTotal() {
        return rightTotal;
    }

    public String getQtotal() {
        return qtotal;
    }

    public String getTime() {
        return time;
    }
}
