/*
 * Describes one special training for its details view: text fields, a cover image, a time and a
 * list of question groups in content. Every value, including each group's question count, is a
 * String.
 */
package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One special training with its question groups.
 */
public class SpecialTrainDetailsBean {
    private String title;
    private String note;
    private String keypoint;
    private String coverimg;
    private String time;
    private List<Content> content;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public String getKeypoint() {
        return keypoint;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public String getTime() {
        return time;
    }

    public List<Content> getContent() {
        return content;
    }

    /**
     * A question group: title and question count.
     */
    public static class Content {
        private String title;
        /**
         * The group's question count as a String; parse it before adding groups together.
         */
        private String total;

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }
    }
}
