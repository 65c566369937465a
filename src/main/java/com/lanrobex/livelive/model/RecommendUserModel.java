/*
 * Wraps a list of ListBean records describing recommended users, each with an id, sex, nickname,
 * photo, age, two province names and a dynamic_id. All members are plain getters and setters. list
 * is null until set, and ListBean fields read 0 or null until assigned.
 */
package com.lanrobex.livelive.model;

import java.util.List;

public class RecommendUserModel {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The explicit 0 matches Java's default for int, so an unset user_id and one set to 0 look
         * the same.
         */
        private int user_id =0;
        private int sex;
        private String user_nickname;
        private String show_photo;
        private int age;
        private String province_name;
        /**
         * dynamic_id is a String, unlike the int user_id, so comparing it with an int id needs a
         * parse first.
         */
        private String dynamic_id;
        /**
         * province_name and province_name_now are stored separately; setting one never fills the
         * other.
         */
        private String province_name_now;

        public String getDynamic_id() {
            return dynamic_id;
        }

        public void setDynamic_id(String dynamic_id) {
            this.dynamic_id = dynamic_id;
        }

        public void setProvince_name_now(String province_name_now) {
            this.province_name_now = province_name_now;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setShow_photo(String show_photo) {
            this.show_photo = show_photo;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getProvince_name_now() {
            return province_name_now;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getSex() {
            return sex;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getShow_photo() {
            return show_photo;
        }

        public int getAge() {
            return age;
        }

        public String getProvince_name() {
            return province_name;
        }
    }
}
