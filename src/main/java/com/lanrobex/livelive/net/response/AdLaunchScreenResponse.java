/*
 * Carries launch-screen ads as a list of image and link pairs; the list is null when never
 * assigned, so callers check it before use.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * The launch ad (app/ad/adLaunchScreen).
 */
public class AdLaunchScreenResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public String getLink() {
            return link;
        }
    }
}
