/*
 * Holds four withdrawal figures as Strings, month_withdraw_money, remain_withdraw_money,
 * month_withdraw_total and withdraw_money, each with an accessor pair that stores and returns the
 * text unchanged.
 */
package com.lanrobex.livelive.model;

public class IncomeInfoDetModel {

    /**
     * No field is derived from another: remain_withdraw_money is set directly rather than
     * computed, and amounts stay text, so callers parse them before doing arithmetic.
     */
    private String month_withdraw_money;
    private String remain_withdraw_money;
    private String month_withdraw_total;
    private String withdraw_money;

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public String getMonth_withdraw_money() {
        return month_withdraw_money;
    }

    public void setMonth_withdraw_money(String month_withdraw_money) {
        this.month_withdraw_money = month_withdraw_money;
    }

    public String getRemain_withdraw_money() {
        return remain_withdraw_money;
    }

    public void setRemain_withdraw_money(String remain_withdraw_money) {
        this.remain_withdraw_money = remain_withdraw_money;
    }

    public String getMonth_withdraw_total() {
        return month_withdraw_total;
    }

    public void setMonth_withdraw_total(String month_withdraw_total) {
        this.month_withdraw_total = month_withdraw_total;
    }
}
