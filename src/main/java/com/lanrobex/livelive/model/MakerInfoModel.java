/*
 * Collects one user's profile and earnings figures together with a second set of master_* fields
 * and a has_master flag. Every member is a plain getter or setter, so ints read 0 and strings read
 * null until set. Nothing here links has_master to the master_* values; each one is stored
 * independently.
 */
package com.lanrobex.livelive.model;

public class MakerInfoModel {
    private int user_id;
    private int master_level;
    /**
     * master_level and maker_level are separate ints; setting one does not change the other.
     */
    private int maker_level;
    private int master_sex;

    public int getMaster_sex() {
        return master_sex;
    }

    public void setMaster_sex(int master_sex) {
        this.master_sex = master_sex;
    }

    public int getMaster_level() {
        return master_level;
    }

    public void setMaster_level(int master_level) {
        this.master_level = master_level;
    }

    public int getMaker_level() {
        return maker_level;
    }

    public void setMaker_level(int maker_level) {
        this.maker_level = maker_level;
    }

    public String getMaster_user_nickname() {
        return master_user_nickname;
    }

    public void setMaster_user_nickname(String master_user_nickname) {
        this.master_user_nickname = master_user_nickname;
    }

    public int getMaster_uid() {
        return master_uid;
    }

    public void setMaster_uid(int master_uid) {
        this.master_uid = master_uid;
    }

    public int getMaster_daren_status() {
        return master_daren_status;
    }

    public void setMaster_daren_status(int master_daren_status) {
        this.master_daren_status = master_daren_status;
    }

    /**
     * Declared after their accessors; field order has no effect on behaviour.
     */
    private String master_user_nickname;
    private int master_uid;
    private int master_daren_status;

    private String user_nickname;
    /**
     * maker_rule is held as a single String with no parsing or length limit.
     */
    private String maker_rule;
    /**
     * month_income, day_income, week_income and withdraw_money are Strings, so they are kept
     * exactly as given and must be parsed before any comparison or sum; an empty or non-numeric
     * string would fail such a parse.
     */
    private String month_income;
    private String day_income;
    private String avatar;
    private String week_income;
    private int daren_status;
    /**
     * Int flag with no allowed range enforced here; a value never set reads as 0.
     */
    private int has_master;
    private String withdraw_money;


    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setMaker_rule(String maker_rule) {
        this.maker_rule = maker_rule;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setWeek_income(String week_income) {
        this.week_income = week_income;
    }

    public void setDaren_status(int daren_status) {
        this.daren_status = daren_status;
    }

    public void setHas_master(int has_master) {
        this.has_master = has_master;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getMaker_rule() {
        return maker_rule;
    }

    public String getMonth_income() {
        return month_income;
    }

    public String getDay_income() {
        return day_income;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getWeek_income() {
        return week_income;
    }

    public int getDaren_status() {
        return daren_status;
    }

    public int getHas_master() {
        return has_master;
    }
}
