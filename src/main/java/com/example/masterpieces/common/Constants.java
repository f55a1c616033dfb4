/*
 * Groups five distinct int type codes, from 1 to 5, and two payment-method Strings.
 */
package com.example.masterpieces.common;

public class Constants {

    public static final int MASTERPIECE_TYPE = 1;
    public static final int SPECIAL_TYPE = 3;
    public static final int VIP_TYPE = 2;
    public static final int LESSON_TYPE = 4;
    public static final int SIMULATED_SECRET_TYPE = 5;
    /**
     * Unlike the other members it is not final. It starts at 1, any code can reassign it, and
     * every reader sees the latest value.
     */
    public static int payTarget = 1;


    /**
     * 支付宝支付
     */
    public static final String ALI_PAY = "alipay";
    /**
     * 微信支付
     */
    public static final String WECHAT_PAY = "wechat";


}
