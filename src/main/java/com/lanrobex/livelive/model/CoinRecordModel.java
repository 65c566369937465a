/*
 * Carries one page of coin records, each with a subject, a creation time and a coin amount, plus
 * the page size reported beside the list.
 */
package com.lanrobex.livelive.model;

import java.util.List;

/**
 * Coin records.
 */
public class CoinRecordModel {
    private List<RecordBean> list;
    private int page_size;

    public List<RecordBean> getList() {
        return list;
    }

    public int getPage_size() {
        return page_size;
    }

    public static class RecordBean {
        private String subject;
        private String create_time;
        /**
         * The amount is kept as text, so any arithmetic on it needs parsing first.
         */
        private String coin;

        public String getSubject() {
            return subject;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCoin() {
            return coin;
        }
    }
}
