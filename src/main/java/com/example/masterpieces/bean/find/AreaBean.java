package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * Children of one area key (provinces, cities, districts or schools).
 */
public class AreaBean {
    private List<Area> rows;

    public List<Area> getRows() {
        return rows;
    }

    public static class Area {
        /**
         * The key is sent back to fetch this area's children. The title is only displayed.
         */
        private String key;
        private String title;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }
    }
}
