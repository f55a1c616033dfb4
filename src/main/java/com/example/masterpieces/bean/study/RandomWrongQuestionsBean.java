package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One wrong question drawn for re-practice; error_id names the wrong-question entry.
 */
public class RandomWrongQuestionsBean {
    private String qid;
    /**
     * error_id must be sent back with qid in SubmitErrorAnswerBean, so keep both when building the
     * answer list.
     */
    private String error_id;
    private String title;
    private String type;
    private String difficult;
    private List<Item> item;
    /**
     * This Answer inherits the list-typed answer field from WrongQuestionsBean.Answer, not the
     * string one of QuestionsBean.
     */
    private Answer answer;

    public String getQid() {
        return qid;
    }

    public String getError_id() {
        return error_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDifficult() {
        return difficult;
    }

    public List<Item> getItem() {
        return item;
    }

    public Answer getAnswer() {
        return answer;
    }

    /**
     * Explanation of a question; the same fields as a wrong question's in the bank.
     */
    public static class Answer extends WrongQuestionsBean.Answer {
    }
}
