package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One option of a question. isanswer "1" marks a correct option. isuseranswer is "1" for a
 * chosen option, or for a subjective question the list of the user's answers (answer then holds
 * the correct ones), hence Object.
 */
public class Item {
    private String id;
    private String title;
    private String isanswer;
    /**
     * Check with instanceof before casting. It holds a String such as "1" for a chosen option, a
     * list for subjective answers, and may be null.
     */
    private Object isuseranswer;
    private List<String> answer;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIsanswer() {
        return isanswer;
    }

    public Object getIsuseranswer() {
        return isuseranswer;
    }

    public List<String> getAnswer() {
        return answer;
    }
}
