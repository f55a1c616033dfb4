package com.example.masterpieces.bean.home;

/**
 * Start-up ad; an empty no means there is no ad. link_type "0" opens activity_id in the app,
 * any other type opens jump_url.
 */
public class AdBean {
    private String no;
    private String image;
    private String link_type;
    /**
     * Read only when link_type is "0". A missing value parses as 0.
     */
    private int activity_id;
    /**
     * Opened for any link_type other than "0".
     */
    private String jump_url;

    public String getNo() {
        return no;
    }

    public String getImage() {
        return image;
    }

    public String getLink_type() {
        return link_type;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public String getJump_url() {
        return jump_url;
    }
}
