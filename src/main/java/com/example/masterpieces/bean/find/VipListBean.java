/*
 * Read-only list of VIP offers, each with a numeric id, title, price text and note.
 */
package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * The VIP offers; PaymentBookVipDialog picks rows by position, so the order matters (ids 1-4).
 */
public class VipListBean {
    /**
     * Rows keep the order they were parsed in; nothing here sorts them.
     */
    private List<VipData> rows;

    public List<VipData> getRows() {
        return rows;
    }

    public static class VipData {
        private int id;
        private String title;
        private String price;
        private String note;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getNote() {
            return note;
        }
    }
}
