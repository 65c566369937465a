/*
 * Represents a page of live rooms: page_size plus a list of LiveList entries, each with a
 * Daren_infoEntity and a list of ShangMaiUser records. Every member is a plain getter or setter,
 * so ints start at 0 and references, including both lists, start null. LiveList and ShangMaiUser
 * are static nested classes that can be created on their own, while Daren_infoEntity is an inner
 * class of LiveList. ShangMaiUser carries the same id, avatar and user_nickname trio as
 * Daren_infoEntity, yet the two are unrelated types.
 */
package com.lanrobex.livelive.model;

import java.util.List;

public class LiveRoomModel {
    private List<LiveList> live_list;
    /**
     * Not tied to live_list; its value may differ from live_list.size().
     */
    private int page_size;

    public List<LiveList> getLive_list() {
        return live_list;
    }

    public void setLive_list(List<LiveList> live_list) {
        this.live_list = live_list;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public static class LiveList {
        private int live_id;

        /**
         * in_coin is declared further down; placing its accessors here has no effect on behaviour.
         */
        public void setIn_coin(int in_coin) {
            this.in_coin = in_coin;
        }

        public int getIn_coin() {
            return in_coin;
        }

        private Daren_infoEntity daren_info;
        /**
         * online_viewer, viewer, total_viewer and watch_num are four separate counters; none is
         * derived from another, so each must be set on its own.
         */
        private int online_viewer;
        private int live_mode;
        private int type;
        private int watch_num;
        private int viewer;
        private int like_num;
        private String city_name;
        private int total_viewer;
        private int total_coin_num;
        private int in_coin;
        /**
         * start_time is an int with no unit fixed here; the code that fills it and the code that
         * reads it must agree on one.
         */
        private int start_time;
        private int vod_type;
        /**
         * Null until set, not an empty list; loops over getShangmai_user() need a null check
         * first.
         */
        private List<ShangMaiUser> shangmai_user;

        public int getVod_type() {
            return vod_type;
        }

        public void setVod_type(int vod_type) {
            this.vod_type = vod_type;
        }

        public List<ShangMaiUser> getShangmai_user() {
            return shangmai_user;
        }

        public void setShangmai_user(List<ShangMaiUser> shangmai_user) {
            this.shangmai_user = shangmai_user;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public void setTotal_viewer(int total_viewer) {
            this.total_viewer = total_viewer;
        }

        public void setDaren_info(Daren_infoEntity daren_info) {
            this.daren_info = daren_info;
        }

        public void setLive_mode(int live_mode) {
            this.live_mode = live_mode;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOnline_viewer(int online_viewer) {
            this.online_viewer = online_viewer;
        }

        public int getLive_id() {
            return live_id;
        }

        public int getTotal_viewer() {
            return total_viewer;
        }

        public Daren_infoEntity getDaren_info() {
            return daren_info;
        }

        public int getLive_mode() {
            return live_mode;
        }

        public int getType() {
            return type;
        }

        public int getOnline_viewer() {
            return online_viewer;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setViewer(int viewer) {
            this.viewer = viewer;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setTotal_coin_num(int total_coin_num) {
            this.total_coin_num = total_coin_num;
        }


        public void setWatch_num(int watch_num) {
            this.watch_num = watch_num;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getViewer() {
            return viewer;
        }

        public int getLike_num() {
            return like_num;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getTotal_coin_num() {
            return total_coin_num;
        }


        public int getWatch_num() {
            return watch_num;
        }

        /**
         * Inner class: construct it through an existing LiveList, e.g. liveList.new
         * Daren_infoEntity().
         */
        public class Daren_infoEntity {
            private int id;
            private String avatar;
            private String user_nickname;

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getId() {
                return id;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }

    /**
     * Declared directly inside LiveRoomModel rather than inside LiveList, and static, so any code
     * can create it without an enclosing instance.
     */
    public static class ShangMaiUser {
        private int id;
        /**
         * Both strings share one declaration and both default to null.
         */
        private String avatar, user_nickname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
