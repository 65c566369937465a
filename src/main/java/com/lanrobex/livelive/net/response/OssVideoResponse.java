package com.lanrobex.livelive.net.response;

/**
 * An uploaded video: its key, URL and cover.
 */
public class OssVideoResponse {
    private String object;
    private String full_url;
    private String cover_img;

    public String getObject() {
        return object;
    }

    public String getFull_url() {
        return full_url;
    }

    public String getCover_img() {
        return cover_img;
    }
}
