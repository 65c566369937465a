/*
 * Holds six invite and maker counts as ints behind plain getters and setters. Nothing checks that
 * invite1_num plus invite2_num matches invite_total_num, or that the maker counts relate to each
 * other. Each number is read back exactly as set and defaults to 0.
 */
package com.lanrobex.livelive.model;

public class MyInviteDataModel {
    private int invite_total_num;
    private int invite1_num;
    private int invite2_num;
    /**
     * maker_total_num, high_maker_total_num and ace_maker_total_num are independent; none is
     * computed from the others.
     */
    private int maker_total_num;
    private int high_maker_total_num;
    private int ace_maker_total_num;

    public int getInvite_total_num() {
        return invite_total_num;
    }

    public void setInvite_total_num(int invite_total_num) {
        this.invite_total_num = invite_total_num;
    }

    public int getInvite1_num() {
        return invite1_num;
    }

    public void setInvite1_num(int invite1_num) {
        this.invite1_num = invite1_num;
    }

    public int getInvite2_num() {
        return invite2_num;
    }

    public void setInvite2_num(int invite2_num) {
        this.invite2_num = invite2_num;
    }

    public int getMaker_total_num() {
        return maker_total_num;
    }

    public void setMaker_total_num(int maker_total_num) {
        this.maker_total_num = maker_total_num;
    }

    public int getHigh_maker_total_num() {
        return high_maker_total_num;
    }

    public void setHigh_maker_total_num(int high_maker_total_num) {
        this.high_maker_total_num = high_maker_total_num;
    }

    public int getAce_maker_total_num() {
        return ace_maker_total_num;
    }

    public void setAce_maker_total_num(int ace_maker_total_num) {
        this.ace_maker_total_num = ace_maker_total_num;
    }
}
