/*
 * Holds the user's overall test figures in Count and the books that can be tested in booklist,
 * each Book with its own test count, score and free count. Every value is a String.
 */
package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * Test counts and the books that can be tested.
 */
public class StartEvaluationBean {
    private Count count;
    private List<Book> booklist;

    public Count getCount() {
        return count;
    }

    public List<Book> getBooklist() {
        return booklist;
    }

    public static class Count {
        /**
         * Kept as text, so any rounding or formatting is whatever the backend sent.
         */
        private String average_score;
        private String score;
        private String testtimes;

        public String getAverage_score() {
            return average_score;
        }

        public String getScore() {
            return score;
        }

        public String getTesttimes() {
            return testtimes;
        }
    }

    public static class Book {
        private String id;
        private String title;
        private String testtimes;
        private String getscores;
        /**
         * Free test count as a String; parse it before comparing it with zero.
         */
        private String freenum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTesttimes() {
            return testtimes;
        }

        /**
         * Book's counts have setters so a caller can update a row in place; Count has none and is
         * read-only once parsed.
         */
        public void setTesttimes(String testtimes) {
            this.testtimes = testtimes;
        }

        public String getGetscores() {
            return getscores;
        }

        public void setGetscores(String getscores) {
            this.getscores = getscores;
        }

        public String getFreenum() {
            return freenum;
        }

        public void setFreenum(String freenum) {
            this.freenum = freenum;
        }
    }
}
