/*
 * Read-only page of news items, each with a string id, title, cover and publish time.
 */
package com.example.masterpieces.bean.home;

import java.util.List;

/**
 * One page of news; total is the overall count as a string.
 */
public class NewsBean {
    /**
     * Text, so parse it before arithmetic; a null or non-numeric value makes parsing fail.
     */
    private String total;
    private List<News> data;

    public String getTotal() {
        return total;
    }

    public List<News> getData() {
        return data;
    }

    public static class News {
        private String id;
        private String title;
        private String coverimg;
        private String publishtime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public String getPublishtime() {
            return publishtime;
        }
    }
}
