package com.example.masterpieces.bean.mine;

import java.util.List;

/**
 * One page of point records with the user's point balance (totalscore).
 */
public class ScoreDetailsBean {
    private String total;
    /**
     * The user's point balance, separate from total, which counts the records.
     */
    private String totalscore;
    private List<Data> data;

    public String getTotal() {
        return total;
    }

    public String getTotalscore() {
        return totalscore;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One point change, shown by IntegralAdapter; score is signed text such as "+5".
     */
    public static class Data {
        private String title;
        /**
         * Shown exactly as sent, so the sign must come from the server.
         */
        private String score;
        private String createtime;

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
