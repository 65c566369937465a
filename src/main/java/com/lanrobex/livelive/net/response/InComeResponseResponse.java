/*
 * Holds a list of income rows, each with a subject, a creation time and an amount, all kept as the
 * strings the server sends.
 */
package com.lanrobex.livelive.net.response;

import java.util.List;

/**
 * Income records.
 */
public class InComeResponseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String subject;
        private String create_time;
        /**
         * The amount is a String, so it is shown as formatted by the server and is not fit for
         * arithmetic without parsing.
         */
        private String coin_zh;

        public String getSubject() {
            return subject;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCoin_zh() {
            return coin_zh;
        }
    }
}
