/*
 * Carries one page of an invite-reward ranking, each entry with an avatar, a nickname and two
 * totals kept as text, plus the page size.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Invite rewards ranking.
 */
public class InviteRewardModel {
    private List<ListBean> list;
    private int page_size;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public static class ListBean {
        private String avatar;
        private String user_nickname;
        private String total;
        private String total_money;

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Both totals have setters while avatar and nickname do not, so only the totals can change
         * after the entry is built.
         */
        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }
    }
}
