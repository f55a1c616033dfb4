/*
 * Models a page of questions from the backend, with each Data carrying its options as Item objects
 * and its explanation as Answer. Only duration is numeric; qid, type and difficult arrive as
 * Strings, so type is compared as text such as "1", not as an int.
 */
package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One page of questions; total is the overall count as a string.
 */
public class QuestionsBean {
    /**
     * Overall count across all pages, not the size of data; parse it before comparing it with a
     * list size.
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
     * One question; type 1 single, 2 multiple, 3 true/false, 4 subjective; duration in seconds.
     */
    public static class Data {
        private String qid;
        private String title;
        private String type;
        private String difficult;
        /**
         * The only int field; the others stay Strings even when they hold numbers.
         */
        private int duration;
        private List<Item> item;
        private Answer answer;

        public String getQid() {
            return qid;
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

        public int getDuration() {
            return duration;
        }

        public List<Item> getItem() {
            return item;
        }

        public Answer getAnswer() {
            return answer;
        }
    }

    /**
     * Explanation of a question; for a subjective question answer holds the blanks,
     * comma-separated.
     */
    public static class Answer {
        /**
         * One comma-separated String here, unlike WrongQuestionsBean.Answer, which holds a List,
         * so split it before matching individual blanks.
         */
        private String answer;
        private String audio;
        private String video;
        private String source;
        private String point;
        private String tag;
        private String content;

        public String getAnswer() {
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
