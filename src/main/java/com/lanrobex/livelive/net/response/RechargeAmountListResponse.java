/*
 * Holder for one note String and a list of ListBean entries, each entry storing five Strings and
 * no numeric types. list is null until setList runs, and getList hands back that same list, not a
 * copy.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

public class RechargeAmountListResponse {

    private String coin_note;
    private List<ListBean> list;

    public String getCoin_note() {
        return coin_note;
    }

    public void setCoin_note(String coin_note) {
        this.coin_note = coin_note;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be built without an outer instance; unlike the beans in
     * CommunityReplyDetailResponse it is not Serializable.
     */
    public static class ListBean {

        /**
         * coin and money are Strings too, so summing or ordering entries needs parsing; compared
         * as text, "100" sorts before "20".
         */
        private String coin;
        private String coin_zh;
        private String extra_coin_zh;
        private String extra_money;
        private String money;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getExtra_coin_zh() {
            return extra_coin_zh;
        }

        public void setExtra_coin_zh(String extra_coin_zh) {
            this.extra_coin_zh = extra_coin_zh;
        }

        public String getExtra_money() {
            return extra_money;
        }

        public void setExtra_money(String extra_money) {
            this.extra_money = extra_money;
        }

        public String getCoin_zh() {
            return coin_zh;
        }

        public void setCoin_zh(String coin_zh) {
            this.coin_zh = coin_zh;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
