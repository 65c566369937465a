/*
 * Carries one page of live entries as a page_size value plus a list of LiveList records, each with
 * a nested Daren_infoEntity. All members are plain getters and setters with no checks, so int
 * fields read 0 and references read null until set. LiveList is a static nested class and can be
 * created on its own. Daren_infoEntity is an inner class of LiveList and needs a LiveList instance
 * to be built, as in liveList.new Daren_infoEntity().
 */
package com.lanrobex.livelive.model;

import java.util.List;

public class LikeListModel {

    /**
     * Kept independent of live_list: nothing here makes page_size match live_list.size(), so a
     * caller must not assume the two agree.
     */
    private int page_size;
    /**
     * Null until set; the given list is stored as is, not copied.
     */
    private List<LiveList> live_list;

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

        private Daren_infoEntity daren_info;
        private int live_id;
        /**
         * Stored as a raw int with no limit on which values it may take, so any meaning given to
         * 0, 1 or other numbers is decided by the code that reads it.
         */
        private int is_shangmai;
        private int lianmai_coin;
        private int vod_type;
        private int type;
        private int status;

        public void setIs_shangmai(int is_shangmai) {
            this.is_shangmai = is_shangmai;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        public void setDaren_info(Daren_infoEntity daren_info) {
            this.daren_info = daren_info;
        }

        public void setLianmai_coin(int lianmai_coin) {
            this.lianmai_coin = lianmai_coin;
        }

        public void setVod_type(int vod_type) {
            this.vod_type = vod_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIs_shangmai() {
            return is_shangmai;
        }

        public int getLive_id() {
            return live_id;
        }

        public Daren_infoEntity getDaren_info() {
            return daren_info;
        }

        public int getLianmai_coin() {
            return lianmai_coin;
        }

        public int getVod_type() {
            return vod_type;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public class Daren_infoEntity {
            private int id;
            private int daren_status;

            private int sex;
            private String user_nickname;
            private String avatar;

            public int getDaren_status() {
                return daren_status;
            }

            public void setDaren_status(int daren_status) {
                this.daren_status = daren_status;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setUser_nickname(String user_nickname) {
                this.user_nickname = user_nickname;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getSex() {
                return sex;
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
}
