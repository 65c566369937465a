/*
 * Holds a wallet snapshot made of String amounts and int coin counts, filled through plain setters
 * and passed between Android components as a Parcelable. writeToParcel flattens the fourteen
 * fields into a Parcel in a fixed sequence. The CREATOR rebuilds an instance by handing the Parcel
 * to the protected constructor, which reads the fields back in that same sequence. The two
 * sequences are the only link between writer and reader, so adding, removing or reordering a field
 * means changing both at once.
 */
package com.lanrobex.livelive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No setter checks its input: the int counts start at 0 and the String fields at null until set,
 * and negative or null values are stored as given.
 */
public class WalletModel implements Parcelable {

    /**
     * These four Strings are written first, one after another, so they fill the first four slots
     * of the parcel.
     */
    private String maker_withdraw_money;
    private String remain_withdraw_money;
    private String month_withdraw_money;
    private String month_withdraw_total;

    private int total_coin;

    private int withdraw_total_coin;
    private String withdraw_money;
    private int withdraw_coin;
    private int payout_total_coin;
    private String coin_note;


    private int income_total_coin;
    private String proportion_desc;
    private int coin;

    /**
     * Declared after the other fields and written last, so it is also read back last.
     */
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }


    /**
     * Returns the same instance as the public static CREATOR field, which is the field the Android
     * framework looks up when it unparcels this class.
     */
    public static Creator<WalletModel> getCREATOR() {
        return CREATOR;
    }

    public void setMaker_withdraw_money(String maker_withdraw_money) {
        this.maker_withdraw_money = maker_withdraw_money;
    }

    public void setRemain_withdraw_money(String remain_withdraw_money) {
        this.remain_withdraw_money = remain_withdraw_money;
    }

    public void setMonth_withdraw_money(String month_withdraw_money) {
        this.month_withdraw_money = month_withdraw_money;
    }

    public void setMonth_withdraw_total(String month_withdraw_total) {
        this.month_withdraw_total = month_withdraw_total;
    }

    public String getMaker_withdraw_money() {
        return maker_withdraw_money;
    }

    public String getRemain_withdraw_money() {
        return remain_withdraw_money;
    }

    public String getMonth_withdraw_money() {
        return month_withdraw_money;
    }

    public String getMonth_withdraw_total() {
        return month_withdraw_total;
    }

    public void setTotal_coin(int total_coin) {
        this.total_coin = total_coin;
    }

    public void setWithdraw_total_coin(int withdraw_total_coin) {
        this.withdraw_total_coin = withdraw_total_coin;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public void setWithdraw_coin(int withdraw_coin) {
        this.withdraw_coin = withdraw_coin;
    }

    public void setPayout_total_coin(int payout_total_coin) {
        this.payout_total_coin = payout_total_coin;
    }

    public void setCoin_note(String coin_note) {
        this.coin_note = coin_note;
    }

    public void setIncome_total_coin(int income_total_coin) {
        this.income_total_coin = income_total_coin;
    }

    public void setProportion_desc(String proportion_desc) {
        this.proportion_desc = proportion_desc;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTotal_coin() {
        return total_coin;
    }

    public int getWithdraw_total_coin() {
        return withdraw_total_coin;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public int getWithdraw_coin() {
        return withdraw_coin;
    }

    public int getPayout_total_coin() {
        return payout_total_coin;
    }

    public String getCoin_note() {
        return coin_note;
    }

    public int getIncome_total_coin() {
        return income_total_coin;
    }

    public String getProportion_desc() {
        return proportion_desc;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is String ×4, int, int, String, int, int, String, int, String, int, String.
     * writeString accepts null, so unset String fields come back as null, and the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.maker_withdraw_money);
        dest.writeString(this.remain_withdraw_money);
        dest.writeString(this.month_withdraw_money);
        dest.writeString(this.month_withdraw_total);
        dest.writeInt(this.total_coin);
        dest.writeInt(this.withdraw_total_coin);
        dest.writeString(this.withdraw_money);
        dest.writeInt(this.withdraw_coin);
        dest.writeInt(this.payout_total_coin);
        dest.writeString(this.coin_note);
        dest.writeInt(this.income_total_coin);
        dest.writeString(this.proportion_desc);
        dest.writeInt(this.coin);
        dest.writeString(this.money);
    }

    public WalletModel() {
    }

    /**
     * Reads must follow the write order exactly. For example, swapping the reads of total_coin and
     * withdraw_total_coin would quietly exchange their values, and reading an int where a String
     * was written would shift every later value.
     */
    protected WalletModel(Parcel in) {
        this.maker_withdraw_money = in.readString();
        this.remain_withdraw_money = in.readString();
        this.month_withdraw_money = in.readString();
        this.month_withdraw_total = in.readString();
        this.total_coin = in.readInt();
        this.withdraw_total_coin = in.readInt();
        this.withdraw_money = in.readString();
        this.withdraw_coin = in.readInt();
        this.payout_total_coin = in.readInt();
        this.coin_note = in.readString();
        this.income_total_coin = in.readInt();
        this.proportion_desc = in.readString();
        this.coin = in.readInt();
        this.money = in.readString();
    }

    /**
     * Parcel reads and Intent extras use this to rebuild a WalletModel, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<WalletModel> CREATOR = new Parcelable.Creator<WalletModel>() {
        @Override
        public WalletModel createFromParcel(Parcel source) {
            return new WalletModel(source);
        }

        // Returns an array of nulls of the requested length, which the caller then fills.
        @Override
        public WalletModel[] newArray(int size) {
            return new WalletModel[size];
        }
    };
}
