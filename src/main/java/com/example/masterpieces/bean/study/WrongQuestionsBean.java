/*
 * Models a page of wrong questions: each Data holds the question's items, with the user's earlier
 * choices marked in Item, plus an Answer explanation. Answer is also the base of
 * RandomWrongQuestionsBean.Answer, so Gson fills that class from these same fields and any change
 * here changes how re-practice questions are parsed.
 */
package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One page of wrong questions; total is the overall count as a string.
 */
public class WrongQuestionsBean {
    /**
     * Overall count across pages, not data.size(); it is a String and must be parsed before use.
     */
    private String total;
    private List<Data> data;

    public String getTotal() {
        return total;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One wrong question with the user's earlier answer in its items.
     */
    public static class Data {
        private String title;
        private String type;
        private String difficult;
        private List<Item> item;
        private Answer answer;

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
    }

    /**
     * Explanation of a question; answer holds the correct answers.
     */
    public static class Answer {
        /**
         * A List of correct answers, unlike QuestionsBean.Answer, which keeps them in one
         * comma-separated String.
         */
        private List<String> answer;
        private String audio;
        private String video;
        private String source;
        private String point;
        private String tag;
        private String content;

        public List<String> getAnswer() {
            return answer;
        }

        public String getAudio() {
            return audio;
        }

        public String getVideo() {
            return video;
        }

        public String getSource() {
            return source;
        }

        public String getPoint() {
            return point;
        }

        public String getTag() {
            return tag;
        }

        public String getContent() {
            return content;
        }
    }
}
