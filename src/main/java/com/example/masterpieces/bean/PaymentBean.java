package com.example.masterpieces.bean;

/**
 * Payment answer; data is empty when nothing is left to pay, otherwise the channel's payload as a
 * string (WeChat parameters as JSON, or the Alipay order string).
 */
public class PaymentBean {
    /**
     * Raw text. A WeChat payload is parsed again into WechatPayBean.
     */
    private String data;

    public String getData() {
        return data;
    }
}
