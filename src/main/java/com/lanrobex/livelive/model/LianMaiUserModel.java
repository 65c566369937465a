/*
 * Holds a list of viewer entries, each pairing a user-info record with two stream-address records
 * of identical shape (rtmp, http_m3u8 and http_flv strings). Every type is a mutable bean with
 * plain getters and setters and no validation. Values come back exactly as set, and fields that
 * were never set stay null or 0. The nested entity classes are inner, not static, so code that
 * builds one directly must go through an instance of the enclosing class, e.g. outerModel.new
 * Viewer_b_live_quick_listEntity().
 */
package com.lanrobex.livelive.model;

import java.util.List;

public class LianMaiUserModel {

    /**
     * Stays null until setViewer_b_live_quick_list is called, so callers iterating it must check
     * for null first; the given list is stored by reference, so later changes to the caller's list
     * show through here.
     */
    private List<Viewer_b_live_quick_listEntity> viewer_b_live_quick_list;

    public void setViewer_b_live_quick_list(List<Viewer_b_live_quick_listEntity> viewer_b_live_quick_list) {
        this.viewer_b_live_quick_list = viewer_b_live_quick_list;
    }

    public List<Viewer_b_live_quick_listEntity> getViewer_b_live_quick_list() {
        return viewer_b_live_quick_list;
    }

    /**
     * Inner class: each instance is tied to a LianMaiUserModel instance, and its own three nested
     * entity classes in turn need an instance of this class to be created.
     */
    public class Viewer_b_live_quick_listEntity {
        private User_infoEntity user_info;
        /**
         * b_live_common_url and b_live_quick_url have separate types with identical fields, so a
         * value of one cannot be assigned to the other even though their contents match.
         */
        private B_live_common_urlEntity b_live_common_url;
        private B_live_quick_urlEntity b_live_quick_url;

        public void setUser_info(User_infoEntity user_info) {
            this.user_info = user_info;
        }

        public void setB_live_common_url(B_live_common_urlEntity b_live_common_url) {
            this.b_live_common_url = b_live_common_url;
        }

        public void setB_live_quick_url(B_live_quick_urlEntity b_live_quick_url) {
            this.b_live_quick_url = b_live_quick_url;
        }

        public User_infoEntity getUser_info() {
            return user_info;
        }

        public B_live_common_urlEntity getB_live_common_url() {
            return b_live_common_url;
        }

        public B_live_quick_urlEntity getB_live_quick_url() {
            return b_live_quick_url;
        }

        public class User_infoEntity {
            private String hometown;
            /**
             * Numeric fields default to 0 when never set, which a caller cannot tell apart from an
             * explicit 0.
             */
            private int user_id;
            private int sex;
            private String nickname;
            private String avatar;
            private int age;

            public void setHometown(String hometown) {
                this.hometown = hometown;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getHometown() {
                return hometown;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getSex() {
                return sex;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getAge() {
                return age;
            }
        }

        public class B_live_common_urlEntity {
            private String rtmp;
            private String http_m3u8;
            private String http_flv;

            public void setRtmp(String rtmp) {
                this.rtmp = rtmp;
            }

            public void setHttp_m3u8(String http_m3u8) {
                this.http_m3u8 = http_m3u8;
            }

            public void setHttp_flv(String http_flv) {
                this.http_flv = http_flv;
            }

            public String getRtmp() {
                return rtmp;
            }

            public String getHttp_m3u8() {
                return http_m3u8;
            }

            public String getHttp_flv() {
                return http_flv;
            }
        }

        /**
         * Same three fields as B_live_common_urlEntity, but the classes are unrelated; a change to
         * one class's fields is not picked up by the other.
         */
        public class B_live_quick_urlEntity {
            private String rtmp;
            private String http_m3u8;
            private String http_flv;

            public void setRtmp(String rtmp) {
                this.rtmp = rtmp;
            }

            public void setHttp_m3u8(String http_m3u8) {
                this.http_m3u8 = http_m3u8;
            }

            public void setHttp_flv(String http_flv) {
                this.http_flv = http_flv;
            }

            public String getRtmp() {
                return rtmp;
            }

            public String getHttp_m3u8() {
                return http_m3u8;
            }

            public String getHttp_flv() {
                return http_flv;
            }
        }
    }
}
