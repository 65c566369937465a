/*
 * Carries a list of withdraw records, each with an amount, a creation time, an int status, a
 * withdraw name and account, and an error message.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Withdraw records.
 */
public class WithDrawRecordModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String money;
        private String create_time;
        /**
         * Status values are not named here; callers compare raw ints, and 0 is also what an
         * unassigned field holds.
         */
        private int status;
        private String withdraw_name;
        private String withdraw_account;
        /**
         * A string that stays null when never assigned.
         */
        private String err_msg;

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public String getWithdraw_name() {
            return withdraw_name;
        }

        public String getWithdraw_account() {
            return withdraw_account;
        }

        public String getErr_msg() {
            return err_msg;
        }
    }
}
