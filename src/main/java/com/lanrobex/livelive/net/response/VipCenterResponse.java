/*
 * Only the nested ListBean carries data: one package with a recommend flag, subject, price and
 * per-day cost, as strings sent by the server.
 */
package com.lanrobex.livelive.net.response;

/**
 * VIP packages.
 */
public class VipCenterResponse {

    public static class ListBean {
        private int recommend;
        private String subject;
        /**
         * money and day_cost are Strings and are shown as formatted, not computed from each other.
         */
        private String money;
        private String day_cost;

        public int getRecommend() {
            return recommend;
        }

        public String getSubject() {
            return subject;
        }

        public String getMoney() {
            return money;
        }

        public String getDay_cost() {
            return day_cost;
        }
    }
}
