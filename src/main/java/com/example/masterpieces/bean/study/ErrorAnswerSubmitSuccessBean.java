/*
 * Holds five String figures, each null until set. Nothing here relates or parses them, so any sum
 * or ratio between them is left to the caller.
 */
package com.example.masterpieces.bean.study;

public class ErrorAnswerSubmitSuccessBean {
    /**
     * Kept apart from rightTotal; neither value is derived from the other in this class.
     */
    private String right;
    private String errors;
    private String qtotal;
    private String rightTotal;
    private String time;

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public String getQtotal() {
        return qtotal;
    }

    public void setQtotal(String qtotal) {
        this.qtotal = qtotal;
    }

    public String getRightTotal() {
        return rightTotal;
    }

    public void setRightTotal(String rightTotal) {
        this.rightTotal = rightTotal;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
