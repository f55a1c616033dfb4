/*
 * Read-only model of one activity. Counts and status are kept as strings, so callers compare them
 * as text or parse them into numbers.
 */
package com.example.masterpieces.bean.find;

/**
 * One activity; status "0" means it is over, enroll_num equal to total_num means it is full.
 */
public class ActivityDetails {
    private String title;
    private String content;
    private String image;
    private String start_time;
    private String end_time;
    private String address;
    /**
     * Text, so equals on "10" and "010" fails; parse both counts before comparing with total_num.
     */
    private String enroll_num;
    private String total_num;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getAddress() {
        return address;
    }

    public String getEnroll_num() {
        return enroll_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getStatus() {
        return status;
    }
}
