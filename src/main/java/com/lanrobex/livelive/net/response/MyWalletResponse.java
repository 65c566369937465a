/*
 * Mutable holder for wallet figures, with coin counts as ints and the money amount and descriptive
 * texts as Strings, each read and written through a plain getter and setter. Nothing in the class
 * computes one figure from another or checks them against each other. It does not implement
 * Serializable, so it cannot go through Java serialization as it stands.
 */
package com.lanrobex.livelive.net.response;

public class MyWalletResponse {

    /**
     * Every int field starts at 0, so a wallet that was never filled in reads as zero everywhere
     * rather than failing.
     */
    private int coin;
    private int withdraw_coin;
    /**
     * Money is held as a String, not a number; arithmetic on it needs parsing first, and no link
     * to withdraw_coin is computed here.
     */
    private String withdraw_money;
    private int total_coin;
    private String coin_note;
    private String proportion_desc;
    /**
     * The three totals are stored as given; nothing here checks that they add up to total_coin or
     * match any other field.
     */
    private int income_total_coin;
    private int payout_total_coin;
    private int withdraw_total_coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getWithdraw_coin() {
        return withdraw_coin;
    }

    public void setWithdraw_coin(int withdraw_coin) {
        this.withdraw_coin = withdraw_coin;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    public String getCoin_note() {
        return coin_note;
    }

    public void setCoin_note(String coin_note) {
        this.coin_note = coin_note;
    }

    public String getProportion_desc() {
        return proportion_desc;
    }

    public void setProportion_desc(String proportion_desc) {
        this.proportion_desc = proportion_desc;
    }

    public int getIncome_total_coin() {
        return income_total_coin;
    }

    public void setIncome_total_coin(int income_total_coin) {
        this.income_total_coin = income_total_coin;
    }

    public int getPayout_total_coin() {
        return payout_total_coin;
    }

    public void setPayout_total_coin(int payout_total_coin) {
        this.payout_total_coin = payout_total_coin;
    }

    public int getWithdraw_total_coin() {
        return withdraw_total_coin;
    }

    public void setWithdraw_total_coin(int withdraw_total_coin) {
        this.withdraw_total_coin = withdraw_total_coin;
    }
}
