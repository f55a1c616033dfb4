package com.example.masterpieces.bean.mine;

/**
 * Uploaded file; filepath is the address to send back in later calls.
 */
public class FileInfoBean {
    /**
     * Sent back unchanged in later calls.
     */
    private String filepath;

    public String getFilepath() {
        return filepath;
    }
}
