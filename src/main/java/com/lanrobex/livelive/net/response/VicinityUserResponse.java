/*
 * Holds the nearby-people list. Each entry carries profile data, a room id and type, online
 * status, a distance string, wished-for age and city, and an album of plain strings. Each entry
 * can also stand for a banner row instead of a person, through the two public fields at its end.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Nearby people (app/index/vicinityUser).
 */
public class VicinityUserResponse {
    /**
     * Null when the key is absent; banner rows are not part of what the server sends here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        /**
         * room_id and room_type are read as given and default to 0 when absent.
         */
        private int room_id;
        private int room_type;
        private int online_status;
        private int sex;
        private int age;
        private int is_vip;
        private int daren_status;
        private String user_nickname;
        /**
         * Distance is a ready string, shown as sent and not a number to sort on.
         */
        private String distance;
        private String city_name_now;
        private String province_name;
        private String show_photo;
        /**
         * The wished-for age bounds are Strings while age is an int, so parse them before
         * comparing, e.g. "20" and "30" around an age of 25.
         */
        private String find_age_start;
        private String find_age_end;
        private String find_city_name_now;
        private String find_city_name;
        /**
         * A list of plain strings, unlike the album objects in UserHomeResponse.
         */
        private List<String> album;

        public int getUser_id() {
            return user_id;
        }

        public int getRoom_id() {
            return room_id;
        }

        public int getRoom_type() {
            return room_type;
        }

        public int getOnline_status() {
            return online_status;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getDaren_status() {
            return daren_status;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getDistance() {
            return distance;
        }

        public String getCity_name_now() {
            return city_name_now;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getShow_photo() {
            return show_photo;
        }

        public String getFind_age_start() {
            return find_age_start;
        }

        public String getFind_age_end() {
            return find_age_end;
        }

        public String getFind_city_name_now() {
            return find_city_name_now;
        }

        public String getFind_city_name() {
            return find_city_name;
        }

        public List<String> getAlbum() {
            return album;
        }

        /**
         * The banner row that the list shows among the people; isBanner marks it.
         */
        public BannerResponse mBanners;
        /**
         * False unless set, so every parsed entry counts as a person until code marks one as the
         * banner row.
         */
        public boolean isBanner;
    }
}
