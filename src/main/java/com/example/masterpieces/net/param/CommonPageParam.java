package com.example.masterpieces.net.param;

/**
 * Paging body (page, limit) sent with the common fields and the sid.
 */
public class CommonPageParam extends BaseSidParam {
    private String page;
    private String limit;

    /**
     * page and limit are strings, so callers pass e.g. "1" and "20".
     */
    public CommonPageParam(String page, String limit) {
        this.page = page;
        this.limit = limit;
    }
}
