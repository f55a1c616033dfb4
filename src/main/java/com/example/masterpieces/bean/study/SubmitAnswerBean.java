package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One answered question, sent in the answer JSON array.
 */
public class SubmitAnswerBean {
    private String qid;
    private List<String> answer;

    /**
     * There are no getters. The field names become the JSON keys, so renaming a field changes the
     * request.
     */
    public SubmitAnswerBean(String qid, List<String> answer) {
        this.qid = qid;
        this.answer = answer;
    }
}
