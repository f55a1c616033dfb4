/*
 * Page of books parsed from JSON. Unlike most beans, Data has setters for id, title and cover, so
 * a row can also be built or edited in code.
 */
package com.example.masterpieces.bean.home;

import java.util.List;

/**
 * One page of books; total is the overall count as a string.
 */
public class MasterpieceBean {
    private String total;
    private List<Data> data;

    public String getTotal() {
        return total;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Id is text here, unlike the numeric ids of activity rows.
         */
        private String id;
        private String title;
        private String author;
        private String coverimg;
        private String studyTotal;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }

        public String getStudyTotal() {
            return studyTotal;
        }
    }
}
