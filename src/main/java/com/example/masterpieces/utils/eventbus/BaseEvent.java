package com.example.masterpieces.utils.eventbus;

/**
 * EventBus message: a code from EventConstant and its data.
 */
public class BaseEvent<T> {
    private int code;
    private T data;

    /**
     * Both fields are set only here, so an event cannot change after it is posted.
     */
    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
