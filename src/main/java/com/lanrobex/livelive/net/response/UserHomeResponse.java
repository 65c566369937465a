/*
 * Wraps one user's profile under user_info: ids, sex, age, verification flags, height, marital and
 * salary values, job, places, and a photo album. Profile values are read-only. The album entries
 * also have setters, so they can be built or changed locally, not only parsed.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * A user's home page (app/user/getUserHomeByUid).
 */
public class UserHomeResponse {
    /**
     * Null when the answer has no user_info key; check it before reading any profile value.
     */
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        private int user_id;
        /**
         * A separate id from user_id, read as given; both default to 0 when absent.
         */
        private int prom_custom_uid;
        private int sex;
        private int age;
        private int daren_status;
        private int is_vip;
        /**
         * Four verification flags are kept as independent ints, each defaulting to 0 when its key
         * is missing.
         */
        private int mobile_verify;
        private int vx_verify;
        private int real_name_verify;
        private int qrcode_verify;
        /**
         * Height and marital status are ints here, unlike the String fields of the same names in
         * PopularDynamicResponse.
         */
        private int shengao;
        private int merry;
        /**
         * salary_start and salary_end bound one range and both read 0 when absent.
         */
        private int salary_start;
        private int salary_end;
        private String user_nickname;
        private String avatar;
        private String zhiye;
        private String province_name;
        private String province_name_now;
        private String city_name_now;
        /**
         * Null when the user has no album key; each entry holds a URL and an object key.
         */
        private List<AlbumBean> album;

        public int getUser_id() {
            return user_id;
        }

        public int getProm_custom_uid() {
            return prom_custom_uid;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getDaren_status() {
            return daren_status;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getMobile_verify() {
            return mobile_verify;
        }

        public int getVx_verify() {
            return vx_verify;
        }

        public int getReal_name_verify() {
            return real_name_verify;
        }

        public int getQrcode_verify() {
            return qrcode_verify;
        }

        public int getShengao() {
            return shengao;
        }

        public int getMerry() {
            return merry;
        }

        public int getSalary_start() {
            return salary_start;
        }

        public int getSalary_end() {
            return salary_end;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getZhiye() {
            return zhiye;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getProvince_name_now() {
            return province_name_now;
        }

        public String getCity_name_now() {
            return city_name_now;
        }

        public List<AlbumBean> getAlbum() {
            return album;
        }

        /**
         * Has the same two keys as OssImageResponse, so values from an uploaded picture can be
         * copied in through the setters below.
         */
        public static class AlbumBean {
            private String full_url;
            private String object;

            public String getFull_url() {
                return full_url;
            }

            /**
             * The setters let a caller fill an entry by hand; object can be set but has no getter
             * here.
             */
            public void setFull_url(String full_url) {
                this.full_url = full_url;
            }

            public void setObject(String object) {
                this.object = object;
            }
        }
    }
}
