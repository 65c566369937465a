/*
 * Carries one page of replies to a post, each with the replying user's id, avatar, nickname, sex
 * and age, the reply content and time, and two location pairs. The page size comes beside the list
 * and is 0 when never assigned.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * A post's replies (app/forum/replayList4Dynamic).
 */
public class CommunityInfoResponse {
    private List<ListBean> list;
    private int page_size;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public static class ListBean {
        private int user_id;
        private String avatar;
        private String user_nickname;
        private String content;
        private int sex;
        private String reply_time;
        private int age;
        /**
         * Location appears twice, as a _now city and province and a plain city and province,
         * stored independently, so one pair can be filled while the other is null.
         */
        private String city_name_now;
        private String province_name_now;
        private String city_name;
        private String province_name;

        public int getUser_id() {
            return user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getContent() {
            return content;
        }

        public int getSex() {
            return sex;
        }

        public String getReply_time() {
            return reply_time;
        }

        /**
         * Age is an int here, unlike the string age in GurdianListModel, so it reads 0 when never
         * assigned.
         */
        public int getAge() {
            return age;
        }

        public String getCity_name_now() {
            return city_name_now;
        }

        public String getProvince_name_now() {
            return province_name_now;
        }

        /**
         * Of the location fields only the two provinces have setters; both cities stay as loaded.
         */
        public void setProvince_name_now(String province_name_now) {
            this.province_name_now = province_name_now;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }
}
