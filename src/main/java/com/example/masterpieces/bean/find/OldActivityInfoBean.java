package com.example.masterpieces.bean.find;

import java.util.List;

/**
 * One page of finished activities; unlike ActivityInfoBean the list is under rows.
 */
public class OldActivityInfoBean {
    /**
     * Text, as in ActivityInfoBean.
     */
    private String total;
    private List<Data> rows;

    public String getTotal() {
        return total;
    }

    public List<Data> getRows() {
        return rows;
    }

    /**
     * A finished activity has the same fields as a current one.
     */
    public static class Data extends ActivityInfoBean.Data {
    }
}
