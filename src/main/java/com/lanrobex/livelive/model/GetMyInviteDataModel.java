/*
 * Holds invite summary values, four Strings (total_money, total_user, vip_day, invite_code) and
 * one int, daren_status, each with a getter and setter that store or return the value unchanged.
 */
package com.lanrobex.livelive.model;

public class GetMyInviteDataModel {

    /**
     * total_money, total_user and vip_day stay as text, not numbers, so any arithmetic needs
     * parsing by the caller; unset ones read as null.
     */
    private String total_money;
    private String total_user;
    private String vip_day;
    private String invite_code;
    /**
     * daren_status reads 0 until setDaren_status is called.
     */
    private int daren_status;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setTotal_user(String total_user) {
        this.total_user = total_user;
    }

    public void setVip_day(String vip_day) {
        this.vip_day = vip_day;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setDaren_status(int daren_status) {
        this.daren_status = daren_status;
    }

    public String getTotal_user() {
        return total_user;
    }

    public String getVip_day() {
        return vip_day;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public int getDaren_status() {
        return daren_status;
    }
}
