package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * Lecture categories shown as tabs; key is the cate value sent back to lesson/index.
 */
public class LessonCateBean {
    private List<Data> rows;

    public List<Data> getRows() {
        return rows;
    }

    public static class Data {
        private String key;
        private String title;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The only setter. It lets a tab be relabelled without changing the key sent to
         * lesson/index.
         */
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
