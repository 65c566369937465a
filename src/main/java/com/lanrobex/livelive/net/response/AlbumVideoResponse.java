/*
 * Holds no data of its own and only groups two nested types: album items with a full URL and an
 * object string, and video items that add a cover image.
 */
package com.lanrobex.livelive.net.response;

/**
 * Pictures and videos of an album, as uploaded.
 */
public class AlbumVideoResponse {

    /**
     * Every field of an album item can be both read and replaced.
     */
    public static class AlbumBean {
        private String full_url;
        private String object;

        public String getFull_url() {
            return full_url;
        }

        public void setFull_url(String full_url) {
            this.full_url = full_url;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }
    }

    public static class VideoBean {
        private String cover_img;
        private String full_url;
        private String object;

        /**
         * cover_img and full_url have setters but no getters, so from outside only object can be
         * read back.
         */
        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setFull_url(String full_url) {
            this.full_url = full_url;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }
    }
}
