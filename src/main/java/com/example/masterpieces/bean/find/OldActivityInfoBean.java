package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * One page of finished activities; unlike ActivityInfoBean the list is under rows.
 */
public class OldActivityInfoBean {
    private String total;
    private List<Data> rows;

    public String getTotal() {
        return total;
    }

    public List<Data> getRows() {
        return rows;
    }

    public static class Data {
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
