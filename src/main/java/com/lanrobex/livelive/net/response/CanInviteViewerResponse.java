/*
 * Carries a list of viewers, each with an int user id, a nickname, an avatar and an is_lianmai
 * int; the list is returned as held, so a caller's changes to it also show here.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Viewers a host can invite to the mic.
 */
public class CanInviteViewerResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_id;
        private String user_nickname;
        private String avatar;
        /**
         * An int flag whose values are not named here; it is 0 when never assigned.
         */
        private int is_lianmai;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIs_lianmai() {
            return is_lianmai;
        }
    }
}
