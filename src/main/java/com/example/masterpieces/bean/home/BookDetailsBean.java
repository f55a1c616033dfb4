package com.example.masterpieces.bean.home;

import java.util.List;

/**
 * Book detail with its section catalogue. isbuyed "1" means bought; "2" with an empty
 * unlock_booksid allows a one-off unlock.
 */
public class BookDetailsBean {
    private String title;
    private String author;
    private String year;
    private String note;
    private String learn_num;
    private String coverimg;
    // No getter: carried in the JSON handed to PaymentMasterpieceActivity (MasterpieceDetailsBean).
    private String price;
    /**
     * A text flag, compared as a string.
     */
    private String isbuyed;
    /**
     * Once this is set, the one-off unlock is not offered even when isbuyed is "2".
     */
    private String unlock_booksid;
    private List<Section> sections_list;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getYear() {
        return year;
    }

    public String getNote() {
        return note;
    }

    public String getLearn_num() {
        return learn_num;
    }

    public String getCoverimg() {
        return coverimg;
    }

    public String getIsbuyed() {
        return isbuyed;
    }

    public String getUnlock_booksid() {
        return unlock_booksid;
    }

    public List<Section> getSections_list() {
        return sections_list;
    }

    /**
     * One chapter; url empty means no video. isfree "1" is free, is_read "1" is read.
     */
    public static class Section {
        /**
         * A text id, unlike the numeric activity and lesson ids.
         */
        private String id;
        private String title;
        private String url;
        /**
         * isfree and is_read are text flags in which only "1" means yes.
         */
        private String isfree;
        private String is_read;
        private String read_title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getIsfree() {
            return isfree;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getRead_title() {
            return read_title;
        }
    }
}
