/*
 * Read-only news article with title, publish time and content, filled from JSON.
 */
package com.example.masterpieces.bean.home;

/**
 * One news article; content is HTML.
 */
public class NewsDetailsBean {
    private String title;
    private String publishtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getContent() {
        return content;
    }
}
