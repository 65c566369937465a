/*
 * Carries a list of mic records, each with an id, a nickname, an avatar, a start time, a live time
 * and two int fields about commenting.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Mic records.
 */
public class ShangMaiModel {
    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {
        private int id;
        private String user_nickname;
        private String avatar;
        /**
         * Both times are strings, so any duration arithmetic needs parsing first.
         */
        private String start_time;
        private String live_time;
        /**
         * Held as an int rather than a boolean, so callers compare it with numbers; it stays 0
         * when never assigned.
         */
        private int is_can_comment;
        private int is_comment;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getLive_time() {
            return live_time;
        }

        public int getIs_can_comment() {
            return is_can_comment;
        }

        public int getIs_comment() {
            return is_comment;
        }
    }
}
