/*
 * Carries one page of invited users, each with a nickname, a creation time and an avatar, plus the
 * page size; only the avatar can be changed once built.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Users I invited.
 */
public class InviteListModel {
    private List<ListBean> list;
    private int page_size;

    /**
     * Returns the held list itself, so any change a caller makes to it also shows in this model.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public static class ListBean {
        private String user_nickname;
        private String create_time;
        private String avatar;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
