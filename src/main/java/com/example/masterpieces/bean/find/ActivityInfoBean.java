/*
 * Read-only page of activities. OldActivityInfoBean.Data extends the nested Data, so any field
 * change here also reaches finished activities.
 */
package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * One page of current activities; a row is finished when status_title equals the
 * activity_finish string.
 */
public class ActivityInfoBean {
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
         * Numeric id, unlike the string ids in several other beans.
         */
        private int id;
        private String title;
        private String image;
        private String status_title;
        private String start_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getStatus_title() {
            return status_title;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
