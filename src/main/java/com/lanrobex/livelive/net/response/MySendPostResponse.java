/*
 * Serializable holder for a list of ListBean records plus an ExtraBean with one String; both
 * static nested classes are plain data with getters and setters and no checks. extra and list stay
 * null until set, and getList returns the stored list itself rather than a copy, so edits through
 * it change this object.
 */
package com.lanrobex.livelive.net.response;

import java.io.Serializable;
import java.util.List;

public class MySendPostResponse implements Serializable {

    private MySendPostResponse.ExtraBean extra;
    /**
     * Null and empty differ: null means setList was never called or was given null, while an empty
     * list was set explicitly.
     */
    private List<MySendPostResponse.ListBean> list;

    public MySendPostResponse.ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(MySendPostResponse.ExtraBean extra) {
        this.extra = extra;
    }

    public List<MySendPostResponse.ListBean> getList() {
        return list;
    }

    public void setList(List<MySendPostResponse.ListBean> list) {
        this.list = list;
    }

    public static class ExtraBean implements Serializable {

        private String object_domain;

        public String getObject_domain() {
            return object_domain;
        }

        public void setObject_domain(String object_domain) {
            this.object_domain = object_domain;
        }
    }

    public static class ListBean implements Serializable {

        private int dynamic_id;
        /**
         * A String, so any date format is stored unparsed, and sorting by it compares text, not
         * time.
         */
        private String publish_time;
        private String dynamic_text;
        /**
         * Kept as an int, not a boolean, so values other than 0 and 1 are stored as given.
         */
        private int dynamic_is_video;

        public int getDynamic_id() {
            return dynamic_id;
        }

        public void setDynamic_id(int dynamic_id) {
            this.dynamic_id = dynamic_id;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public String getDynamic_text() {
            return dynamic_text;
        }

        public void setDynamic_text(String dynamic_text) {
            this.dynamic_text = dynamic_text;
        }

        public int getDynamic_is_video() {
            return dynamic_is_video;
        }

        public void setDynamic_is_video(int dynamic_is_video) {
            this.dynamic_is_video = dynamic_is_video;
        }
    }
}
