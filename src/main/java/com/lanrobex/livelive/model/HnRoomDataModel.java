/*
 * Wraps a single ListEntity holding ten String values: day_live_time, day_live_income, and eight
 * day_live_* fields split into public and private, each with suffix 0_8, 8_13, 13_20 or 20_24. The
 * outer class only stores and returns that entity. The entity's accessors store and return their
 * strings unchanged, so no total is computed and nothing checks that the eight split values add up
 * to day_live_time.
 */
package com.lanrobex.livelive.model;

public class HnRoomDataModel {
    /**
     * list is null until setList runs, so calling a ListEntity getter on getList() of an unset
     * model throws NullPointerException.
     */
    private ListEntity list;

    public void setList(ListEntity list) {
        this.list = list;
    }

    public ListEntity getList() {
        return list;
    }

    /**
     * ListEntity is an inner, non-static class, so each instance belongs to an enclosing
     * HnRoomDataModel; code outside must create it as outer.new ListEntity().
     */
    public class ListEntity {
        /**
         * The suffixes 0_8, 8_13, 13_20 and 20_24 meet end to end from 0 to 24 with no gap or
         * overlap, and each range has one public and one private field.
         */
        private String day_live_public_20_24_time;
        private String day_live_private_0_8_time;
        private String day_live_private_8_13_time;
        /**
         * All values here are Strings, so sums, comparisons or charts need parsing by the caller,
         * and any field never set reads as null.
         */
        private String day_live_time;
        /**
         * day_live_income is stored separately and is not derived from any of the time fields.
         */
        private String day_live_income;
        private String day_live_private_20_24_time;
        private String day_live_private_13_20_time;
        private String day_live_public_8_13_time;
        private String day_live_public_13_20_time;
        private String day_live_public_0_8_time;

        public void setDay_live_public_20_24_time(String day_live_public_20_24_time) {
            this.day_live_public_20_24_time = day_live_public_20_24_time;
        }

        public void setDay_live_private_0_8_time(String day_live_private_0_8_time) {
            this.day_live_private_0_8_time = day_live_private_0_8_time;
        }

        public void setDay_live_private_8_13_time(String day_live_private_8_13_time) {
            this.day_live_private_8_13_time = day_live_private_8_13_time;
        }

        public void setDay_live_time(String day_live_time) {
            this.day_live_time = day_live_time;
        }

        public void setDay_live_income(String day_live_income) {
            this.day_live_income = day_live_income;
        }

        public void setDay_live_private_20_24_time(String day_live_private_20_24_time) {
            this.day_live_private_20_24_time = day_live_private_20_24_time;
        }

        public void setDay_live_private_13_20_time(String day_live_private_13_20_time) {
            this.day_live_private_13_20_time = day_live_private_13_20_time;
        }

        public void setDay_live_public_8_13_time(String day_live_public_8_13_time) {
            this.day_live_public_8_13_time = day_live_public_8_13_time;
        }

        public void setDay_live_public_13_20_time(String day_live_public_13_20_time) {
            this.day_live_public_13_20_time = day_live_public_13_20_time;
        }

        public void setDay_live_public_0_8_time(String day_live_public_0_8_time) {
            this.day_live_public_0_8_time = day_live_public_0_8_time;
        }

        public String getDay_live_public_20_24_time() {
            return day_live_public_20_24_time;
        }

        public String getDay_live_private_0_8_time() {
            return day_live_private_0_8_time;
        }

        public String getDay_live_private_8_13_time() {
            return day_live_private_8_13_time;
        }

        public String getDay_live_time() {
            return day_live_time;
        }

        public String getDay_live_income() {
            return day_live_income;
        }

        public String getDay_live_private_20_24_time() {
            return day_live_private_20_24_time;
        }

        public String getDay_live_private_13_20_time() {
            return day_live_private_13_20_time;
        }

        public String getDay_live_public_8_13_time() {
            return day_live_public_8_13_time;
        }

        public String getDay_live_public_13_20_time() {
            return day_live_public_13_20_time;
        }

        public String getDay_live_public_0_8_time() {
            return day_live_public_0_8_time;
        }
    }
}
