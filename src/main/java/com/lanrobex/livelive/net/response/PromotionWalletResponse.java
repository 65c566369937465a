/*
 * Mutable holder for bonus figures, with coin counts as ints and the money amount and note texts
 * as Strings; no value is validated or derived from another, and ints default to 0 while Strings
 * default to null.
 */
package com.lanrobex.livelive.net.response;

public class PromotionWalletResponse {

    private int bonus_coin;
    /**
     * A String beside the int bonus_coin; neither is computed from the other here, so the two can
     * disagree.
     */
    private String bonus_money;
    private int total_bonus_coin;
    private String coin_note;
    private String proportion_desc;

    public int getBonus_coin() {
        return bonus_coin;
    }

    public void setBonus_coin(int bonus_coin) {
        this.bonus_coin = bonus_coin;
    }

    public String getBonus_money() {
        return bonus_money;
    }

    public void setBonus_money(String bonus_money) {
        this.bonus_money = bonus_money;
    }

    public int getTotal_bonus_coin() {
        return total_bonus_coin;
    }

    public void setTotal_bonus_coin(int total_bonus_coin) {
        this.total_bonus_coin = total_bonus_coin;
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
}
