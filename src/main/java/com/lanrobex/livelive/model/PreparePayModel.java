/*
 * Carries a prepared order: its trade number and a nested block of payment parameters. Both are
 * read-only from outside, and pay_data is null when never assigned, so callers check it before
 * reading its fields.
 */
package com.lanrobex.livelive.model;

/**
 * A prepared order: its trade number and the pay SDK's parameters.
 */
public class PreparePayModel {
    private String trade_no;
    private PayDataBean pay_data;

    public String getTrade_no() {
        return trade_no;
    }

    public PayDataBean getPay_data() {
        return pay_data;
    }

    public static class PayDataBean {
        private String appid;
        private String noncestr;
        private String packagex;
        /**
         * Spelled packagex because package is a Java keyword.
         */
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;
        /**
         * A text field with no counterpart in PayParamsEntity.
         */
        private String pay_info;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackagex() {
            return packagex;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPay_info() {
            return pay_info;
        }
    }
}
