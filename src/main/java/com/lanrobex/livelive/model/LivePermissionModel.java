/*
 * Holds two int permission flags, is_can_live and is_can_seven_live, through plain getters and
 * setters; both read 0 until set, and no value is checked.
 */
package com.lanrobex.livelive.model;

public class LivePermissionModel {
    private int is_can_live;
    private int is_can_seven_live;

    public int getIs_can_live() {
        return is_can_live;
    }

    public void setIs_can_live(int is_can_live) {
        this.is_can_live = is_can_live;
    }

    public int getIs_can_seven_live() {
        return is_can_seven_live;
    }

    public void setIs_can_seven_live(int is_can_seven_live) {
        this.is_can_seven_live = is_can_seven_live;
    }
}
