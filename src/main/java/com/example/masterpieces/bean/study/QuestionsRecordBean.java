/*
 * Holds the questions of one finished session as loaded by RecordDetailsViewModel.studyDetail and
 * listed by RecordDetailsActivity; each Data keeps only a title, type and items.
 */
package com.example.masterpieces.bean.study;

import java.util.List;

/**
 * The questions of one finished session with the user's answers.
 */
public class QuestionsRecordBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String type;
        private List<Item> item;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<Item> getItem() {
            return item;
        }
    }
}
