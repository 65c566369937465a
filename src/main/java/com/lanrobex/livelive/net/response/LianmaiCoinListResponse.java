/*
 * Holds the price options as a list of coin amounts, each paired with a display name.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Mic prices a host can choose (app/live/getLianmaiCoinList).
 */
public class LianmaiCoinListResponse {
    /**
     * The bean type is DataBean although the key is list; null when the key is absent.
     */
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public static class DataBean {
        /**
         * coin is the numeric amount to send back; name is only the text shown for it.
         */
        private int coin;
        private String name;

        public int getCoin() {
            return coin;
        }

        public String getName() {
            return name;
        }
    }
}
