package com.example.masterpieces.bean.study;

/**
 * Answer session id (tid) sent back with the answers.
 */
public class StartAnswerBean {
    /**
     * Keep this tid; the answers submitted for this session are sent with it.
     */
    private String tid;

    public String getTid() {
        return tid;
    }
}
