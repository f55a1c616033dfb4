/*
 * Holds one page of session records from the backend: summary figures in Count and one Day per
 * session, with every value kept as a String. RecordDetailsActivity turns a Day back into an
 * object with GsonUtils, fills its summary line from day, score, qtotal, error and right, and
 * loads the session's questions by the Day's id.
 */
package com.example.masterpieces.bean.record;

import java.util.List;

/**
 * One page of study, test, special or evaluation records: the summary counts and one Day per
 * finished session.
 */
public class RecordItemBean {
    /**
     * A String like every other figure here, so parse it before doing any arithmetic with it.
     */
    private String total;
    private Count count;
    private List<Day> days;

    public String getTotal() {
        return total;
    }

    public Count getCount() {
        return count;
    }

    public List<Day> getDays() {
        return days;
    }

    public static class Count {
        private String times;
        private String duration;
        private String right;
        private String score;
        private String errors;

        public String getTimes() {
            return times;
        }

        public String getDuration() {
            return duration;
        }

        public String getRight() {
            return right;
        }

        public String getScore() {
            return score;
        }

        public String getErrors() {
            return errors;
        }
    }

    /**
     * One finished session; RecordDetailsActivity gets it as JSON, id is the test id (tid).
     */
    public static class Day {
        /**
         * Passed to RecordDetailsViewModel.studyDetail, which sends it as the tid parameter.
         */
        private String id;
        /**
         * Shown as it stands in the time line of the details screen.
         */
        private String day;
        private String title;
        /**
         * Used only for test records, where the details screen shows it as the exam score in
         * points.
         */
        private String score;
        private String total;
        /**
         * Wrong-question count; the details screen shows it after qtotal for every record type.
         */
        private String error;
        private String usetime;
        /**
         * A percentage without its sign; the details screen appends "%" for records that are not
         * tests.
         */
        private String right;
        private String fraction;
        /**
         * Total questions in the session; it appears in the summary line for every record type.
         */
        private String qtotal;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getUsetime() {
            return usetime;
        }

        public void setUsetime(String usetime) {
            this.usetime = usetime;
        }

        public String getRight() {
            return right;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public String getQtotal() {
            return qtotal;
        }

        public void setQtotal(String qtotal) {
            this.qtotal = qtotal;
        }
    }
}
