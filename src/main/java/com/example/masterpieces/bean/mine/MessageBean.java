package com.example.masterpieces.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages; total is the overall count as a string.
 */
public class MessageBean {
    private String total;
    private List<Message> data;

    public String getTotal() {
        return total;
    }

    public List<Message> getData() {
        return data;
    }

    /**
     * Passed to MessageDetailsActivity as a Serializable extra.
     */
    public static class Message implements Serializable {
        /**
         * Every field is a String, so the whole Message serializes into the intent extra. A new
         * field must also be Serializable.
         */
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
}
