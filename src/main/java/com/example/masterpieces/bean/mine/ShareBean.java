package com.example.masterpieces.bean.mine;

/**
 * App download address to share.
 */
public class ShareBean {
    /**
     * No setter, so url stays null unless a deserializer such as Gson fills the field
     * reflectively.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
