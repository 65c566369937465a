package com.lanrobex.livelive.net.response;

/**
 * An uploaded picture: its key and its URL.
 */
public class OssImageResponse {
    private String object;
    private String full_url;

    public String getObject() {
        return object;
    }

    public String getFull_url() {
        return full_url;
    }
}
