/*
 * Adds an int reg to the inherited sid and userkey. reg reads 0 until it is set.
 */
package com.example.masterpieces.bean.login;

public class CodeLoginBean extends LoginBean{

    private int reg;

    public int getReg() {
        return reg;
    }

    public void setReg(int reg) {
        this.reg = reg;
    }
}
