/*
 * Read-only page of lecture videos. Each Data row carries the id, category, type, cover and
 * teacher text for one list entry.
 */
package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * One page of lecture videos; total is the overall count as a string.
 */
public class LessonVideoBean {
    /**
     * Overall count, not this page's size; parse it before comparing it with data.size().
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
        private int id;
        private String category;
        /**
         * video_type is numeric, while category is text.
         */
        private int video_type;
        private String image;
        private String title;
        private String subtitle;
        private String teacher;
        private String teacher_title;

        public int getId() {
            return id;
        }

        public String getCategory() {
            return category;
        }

        public int getVideo_type() {
            return video_type;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getTeacher_title() {
            return teacher_title;
        }
    }
}
