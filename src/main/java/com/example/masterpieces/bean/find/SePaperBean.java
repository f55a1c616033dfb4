/*
 * Read-only page of mock papers; each row has a title, note, cover image and PDF address.
 */
package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * One page of mock papers; total is the overall count as a string.
 */
public class SePaperBean {
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    private String total;
    private List<Data> data;

    public String getTotal() {
        return total;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String note;
        private String coverimg;
        private String pdf_url;

        public String getTitle() {
            return title;
        }

        public String getNote() {
            return note;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public String getPdf_url() {
            return pdf_url;
        }
    }
}
