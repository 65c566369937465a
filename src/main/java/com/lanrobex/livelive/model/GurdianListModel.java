/*
 * Carries a gift-value ranking in three independent lists: ranked users with location and coin
 * total, a first section of icon and total pairs, and userinfo entries with each user's gift coin
 * total. Nothing here links an entry in one list to an entry in another, and every list is null
 * when never assigned. Values are read-only once built, apart from a ranked entry's avatar.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Gift-value ranking of a user.
 */
public class GurdianListModel {
    private List<ListEntity> list;
    /**
     * An int that stays 0 when never assigned, so 0 cannot be told apart from a missing page size.
     */
    private int page_size;
    private List<FirstEntity> first;
    private List<UserinfoEntity> userinfo;

    public List<ListEntity> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public List<FirstEntity> getFirst() {
        return first;
    }

    public List<UserinfoEntity> getUserinfo() {
        return userinfo;
    }

    public static class ListEntity {
        private int user_id;
        private int sex;
        private String age;
        private String avatar;
        private String user_nickname;
        private String province_name_now;
        /**
         * The coin total is a string, not a number; sorting or summing needs parsing, and text
         * that does not parse would fail at that point.
         */
        private String total_coin;

        public int getUser_id() {
            return user_id;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * The avatar is the only field of a ranked entry that can be replaced after the object is
         * built.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getProvince_name_now() {
            return province_name_now;
        }

        public String getTotal_coin() {
            return total_coin;
        }
    }

    public static class FirstEntity {
        private String icon_img;
        private String total;

        public String getIcon_img() {
            return icon_img;
        }

        public String getTotal() {
            return total;
        }
    }

    public static class UserinfoEntity {
        private int id;
        private int sex;
        private String avatar;
        private String user_nickname;
        /**
         * Like total_coin above, this total is kept as text.
         */
        private String gift_total_coin;

        public int getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getGift_total_coin() {
            return gift_total_coin;
        }
    }
}
