package com.example.masterpieces.net;

/**
 * Common answer of the backend: code, message and the payload in data.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only 200 counts as success. Any other code, 401 included, is a failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    // 用户未登录或登录失效
    public boolean isNoLogin() {
        return code == 401;
    }
}
