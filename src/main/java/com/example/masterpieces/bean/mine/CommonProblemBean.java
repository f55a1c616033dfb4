package com.example.masterpieces.bean.mine;

import java.util.List;

/**
 * One page of FAQ entries; total is the overall count as a string.
 */
public class CommonProblemBean {
    private String total;
    private List<Problem> data;

    public String getTotal() {
        return total;
    }

    public List<Problem> getData() {
        return data;
    }

    /**
     * q is the question, a the answer.
     */
    public static class Problem {
        /**
         * The single-letter names are the JSON keys, so renaming them stops parsing.
         */
        private String q;
        private String a;

        public String getQ() {
            return q;
        }

        public String getA() {
            return a;
        }
    }
}
