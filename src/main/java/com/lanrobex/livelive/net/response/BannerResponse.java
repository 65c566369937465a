/*
 * Carries one scene's banners as a list of int banner ids with image strings; the list is returned
 * as held and is null when never assigned.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Banners of one scene (app/ad/getBanner).
 */
public class BannerResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int banner_id;
        private String img;

        public int getBanner_id() {
            return banner_id;
        }

        public String getImg() {
            return img;
        }
    }
}
