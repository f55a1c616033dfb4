package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One re-practised wrong question, sent in the answer JSON array.
 */
public class SubmitErrorAnswerBean {
    private String qid;
    private String error_id;
    private List<String> answer;

    /**
     * error_id keeps its underscore because the field name becomes the JSON key. Renaming it
     * changes the request.
     */
    public SubmitErrorAnswerBean(String qid, String error_id, List<String> answer) {
        this.qid = qid;
        this.error_id = error_id;
        this.answer = answer;
    }
}
