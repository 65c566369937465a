/*
 * Holds a list of user entries: id, nickname, sex, age, two city names, VIP and daren flags, and
 * avatar. Each value is read-only through a getter. The fields can only be filled by a parser that
 * sets private fields directly.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Visitors, friends, users found.
 */
public class GuanZhuResponse {
    /**
     * Null when the answer carries no list key; an empty JSON array gives an empty list instead.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String nickname;
        private int sex;
        private int age;
        /**
         * city_name_now and city_name are separate keys, each null when missing; show one without
         * assuming the other is set.
         */
        private String city_name_now;
        private String city_name;
        /**
         * Both flags are plain ints that default to 0 when the key is absent, so a missing key
         * reads the same as a sent 0.
         */
        private int is_vip;
        private int daren_status;
        private String avatar;

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getCity_name_now() {
            return city_name_now;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getDaren_status() {
            return daren_status;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
