package com.example.masterpieces.net;

/**
 * A failed request's code and message, posted to the screen through BaseViewModel.errorMsgInfo.
 */
public class BaseError {
    /**
     * code is stored but has no getter, so only the message reaches callers.
     */
    private final int code;
    private final String errorMsg;

    public BaseError(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
