package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * One page of special trainings; total is the overall count as a string.
 */
public class SpecialTrainBean {
    /**
     * total counts all trainings, not just the entries in data.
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
     * One training; isbuyed "0" not bought, isdone "1" done before. Also sent as JSON to the
     * payment screen.
     */
    public static class Data {
        private String id;
        private String title;
        private String note;
        private String coverimg;
        private String studyTotal;
        /**
         * Flags are strings such as "0" or "1", and may be null when absent. Compare with
         * "1".equals(flag).
         */
        private String isbuyed;
        private String isdone;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNote() {
            return note;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public String getStudyTotal() {
            return studyTotal;
        }

        public String getIsbuyed() {
            return isbuyed;
        }

        public String getIsdone() {
            return isdone;
        }

        public String getPrice() {
            return price;
        }

        /**
         * price is the only mutable field. A value set here travels in the JSON sent to the
         * payment screen.
         */
        public void setPrice(String price) {
            this.price = price;
        }
    }
}
