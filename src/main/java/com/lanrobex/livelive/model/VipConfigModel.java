/*
 * Holds a set of configuration values, every scalar one a String, plus four nested objects that
 * each group one plan's values with a vip_name. Setters store and getters return values unchanged,
 * so numbers arrive as text, and callers must parse them and cope with null when a field was never
 * set. The top-level c_ and h_ fields reuse the names found inside the nested objects, for example
 * c_month_d at both levels. The two copies are separate storage and are never synchronised here.
 * The nested types are non-static inner classes, so each instance is bound to an enclosing
 * VipConfigModel.
 */
package com.lanrobex.livelive.model;

/**
 * Even fields named as percentages or prices are Strings, so a value such as "30" must be parsed
 * before use. It could also be empty or non-numeric.
 */
public class VipConfigModel {


    /**
     * The chat3 percentage fields are stored independently. Nothing checks that related
     * percentages add up to a total or lie within 0 to 100.
     */
    private String chat3_maker_percent;
    private String private_chat;
    private String add_chat;
    private String chat3_platform_percent;

    public void setVip_h_month(Vip_h_monthEntity vip_h_month) {
        this.vip_h_month = vip_h_month;
    }

    public Vip_h_monthEntity getVip_h_month() {
        return vip_h_month;
    }
    /**
     * The twelve c_ and h_ fields combine a prefix, a period (month or 3month) and a suffix (_d,
     * _n or _p). Each combination also exists inside the matching nested entity with its own
     * value.
     */
    private String c_3month_p;

    public String getChat3_maker_percent() {
        return chat3_maker_percent;
    }

    public String getPrivate_chat() {
        return private_chat;
    }

    public void setPrivate_chat(String private_chat) {
        this.private_chat = private_chat;
    }

    public String getAdd_chat() {
        return add_chat;
    }

    public String getChat3_platform_percent() {
        return chat3_platform_percent;
    }

    public void setC_3month_p(String c_3month_p) {
        this.c_3month_p = c_3month_p;
    }

    public String getC_3month_p() {
        return c_3month_p;
    }
    private String c_month_p;

    public void setC_month_p(String c_month_p) {
        this.c_month_p = c_month_p;
    }

    public String getC_month_p() {
        return c_month_p;
    }
    private String c_month_n;

    public void setC_month_n(String c_month_n) {
        this.c_month_n = c_month_n;
    }

    public String getC_month_n() {
        return c_month_n;
    }
    private String month3_earning;

    public void setMonth3_earning(String month3_earning) {
        this.month3_earning = month3_earning;
    }

    public String getMonth3_earning() {
        return month3_earning;
    }
    /**
     * Null until setVip_month is called, so getVip_month().getC_month_p() on a fresh model throws
     * NullPointerException.
     */
    private Vip_monthEntity vip_month;

    public Vip_monthEntity getVip_month() {
        return vip_month;
    }

    public void setVip_month(Vip_monthEntity vip_month) {
        this.vip_month = vip_month;
    }
    /**
     * chat_price_30, chat_price_15 and chat_price_7 are three separate strings. None is computed
     * from another.
     */
    private String chat_price_30;
    private String h_3month_d;

    public String getH_3month_d() {
        return h_3month_d;
    }
    private Vip_3monthEntity vip_3month;

    public Vip_3monthEntity getVip_3month() {
        return vip_3month;
    }

    private String h_month_d;
    private String c_month_d;

    public void setC_month_d(String c_month_d) {
        this.c_month_d = c_month_d;
    }

    public String getC_month_d() {
        return c_month_d;
    }
    private String add_friend;
    private String month_earning;

    public String getMonth_earning() {
        return month_earning;
    }

    public void setMonth_earning(String month_earning) {
        this.month_earning = month_earning;
    }
    private String c_3month_d;
    public String getAdd_friend() {
        return add_friend;
    }

    public void setH_3month_d(String h_3month_d) {
        this.h_3month_d = h_3month_d;
    }
    /**
     * The same null rule applies to vip_h_month, vip_3month and vip_h_3month: each stays null
     * until its own setter runs.
     */
    private Vip_h_monthEntity vip_h_month;
    private String h_month_n;
    /**
     * The chat7 group has four fields: chat7_platform_percent, chat7_own_percent,
     * chat7_maker_percent and chat7_maker_own_percent. Each is set and read on its own.
     */
    private String chat7_platform_percent;

    public String getChat7_platform_percent() {
        return chat7_platform_percent;
    }

    public void setChat7_platform_percent(String chat7_platform_percent) {
        this.chat7_platform_percent = chat7_platform_percent;
    }

    public String getH_month_p() {
        return h_month_p;
    }

    public void setH_month_p(String h_month_p) {
        this.h_month_p = h_month_p;
    }

    public String getH_3month_n() {
        return h_3month_n;
    }

    public void setH_3month_n(String h_3month_n) {
        this.h_3month_n = h_3month_n;
    }
    private String h_3month_n;

    public void setChat7_own_percent(String chat7_own_percent) {
        this.chat7_own_percent = chat7_own_percent;
    }
    private String c_3month_n;

    public void setC_3month_n(String c_3month_n) {
        this.c_3month_n = c_3month_n;
    }

    public void setH_3month_p(String h_3month_p) {
        this.h_3month_p = h_3month_p;
    }

    public String getH_3month_p() {
        return h_3month_p;
    }

    public void setOver_price(String over_price) {
        this.over_price = over_price;
    }

    public void setChat7_maker_own_percent(String chat7_maker_own_percent) {
        this.chat7_maker_own_percent = chat7_maker_own_percent;
    }

    public String getReg_day() {
        return reg_day;
    }

    public void setReg_day(String reg_day) {
        this.reg_day = reg_day;
    }

    /**
     * chat7_own_percent is declared well after its setter, and chat_price_7 before its accessors.
     * Declaration position does not affect either.
     */
    private String chat7_own_percent;
    private String chat_price_7;



    public void setAdd_chat(String add_chat) {
        this.add_chat = add_chat;
    }
    private String h_month_p;

    public void setAdd_friend(String add_friend) {
        this.add_friend = add_friend;
    }

    public void setH_month_n(String h_month_n) {
        this.h_month_n = h_month_n;
    }

    public String getH_month_n() {
        return h_month_n;
    }
    private String chat_price_15;

    public String getChat7_maker_own_percent() {
        return chat7_maker_own_percent;
    }

    public void setChat3_maker_percent(String chat3_maker_percent) {
        this.chat3_maker_percent = chat3_maker_percent;
    }
    /**
     * over_price is kept as text like the other amounts. Nothing compares it against the chat
     * prices.
     */
    private String over_price;
    private String chat7_maker_own_percent;
    private String h_3month_p;

    public String getH_month_d() {
        return h_month_d;
    }

    public void setH_month_d(String h_month_d) {
        this.h_month_d = h_month_d;
    }

    public void setChat_price_15(String chat_price_15) {
        this.chat_price_15 = chat_price_15;
    }

    public String getChat7_own_percent() {
        return chat7_own_percent;
    }

    public void setVip_3month(Vip_3monthEntity vip_3month) {
        this.vip_3month = vip_3month;
    }
    private String chat7_maker_percent;

    public String getChat7_maker_percent() {
        return chat7_maker_percent;
    }

    public void setChat7_maker_percent(String chat7_maker_percent) {
        this.chat7_maker_percent = chat7_maker_percent;
    }

    public String getChat_price_7() {
        return chat_price_7;
    }

    public void setChat3_platform_percent(String chat3_platform_percent) {
        this.chat3_platform_percent = chat3_platform_percent;
    }

    public String getChat_price_30() {
        return chat_price_30;
    }

    public void setChat_price_7(String chat_price_7) {
        this.chat_price_7 = chat_price_7;
    }
    private Vip_h_3monthEntity vip_h_3month;

    public void setVip_h_3month(Vip_h_3monthEntity vip_h_3month) {
        this.vip_h_3month = vip_h_3month;
    }

    public Vip_h_3monthEntity getVip_h_3month() {
        return vip_h_3month;
    }
    /**
     * reg_day is a String, so any day count it holds must be parsed to a number by the caller.
     */
    private String reg_day;

    public void setChat_price_30(String chat_price_30) {
        this.chat_price_30 = chat_price_30;
    }

    public String getC_3month_n() {
        return c_3month_n;
    }

    public String getOver_price() {
        return over_price;
    }

    public void setC_3month_d(String c_3month_d) {
        this.c_3month_d = c_3month_d;
    }

    public String getC_3month_d() {
        return c_3month_d;
    }

    public String getChat_price_15() {
        return chat_price_15;
    }

    /**
     * Non-static, so an instance needs an outer object, as in config.new Vip_h_3monthEntity(). Its
     * h_3month_ fields are separate from the outer fields of the same name.
     */
    public class Vip_h_3monthEntity {
        private String h_3month_p;

        public void setH_3month_d(String h_3month_d) {
            this.h_3month_d = h_3month_d;
        }

        public String getH_3month_p() {
            return h_3month_p;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }
        private String h_3month_d;
        private String vip_name;
        private String h_3month_n;

        public void setH_3month_n(String h_3month_n) {
            this.h_3month_n = h_3month_n;
        }

        public void setH_3month_p(String h_3month_p) {
            this.h_3month_p = h_3month_p;
        }

        public String getVip_name() {
            return vip_name;
        }

        public String getH_3month_d() {
            return h_3month_d;
        }

        public String getH_3month_n() {
            return h_3month_n;
        }
    }

    /**
     * Inner class like the others. Its h_month_d, h_month_p and h_month_n do not read or write the
     * outer h_month_ fields.
     */
    public class Vip_h_monthEntity {

        public void setH_month_d(String h_month_d) {
            this.h_month_d = h_month_d;
        }

        public void setH_month_p(String h_month_p) {
            this.h_month_p = h_month_p;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        private String h_month_d;
        private String h_month_p;
        private String h_month_n;

        public void setH_month_n(String h_month_n) {
            this.h_month_n = h_month_n;
        }

        public String getH_month_n() {
            return h_month_n;
        }

        private String vip_name;

        public String getH_month_d() {
            return h_month_d;
        }

        public String getH_month_p() {
            return h_month_p;
        }

        public String getVip_name() {
            return vip_name;
        }
    }

    /**
     * Groups the c_3month_ values with a vip_name. Setting these does not touch the outer
     * c_3month_ fields.
     */
    public class Vip_3monthEntity {
        private String c_3month_d;

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public void setC_3month_n(String c_3month_n) {
            this.c_3month_n = c_3month_n;
        }

        public String getC_3month_d() {
            return c_3month_d;
        }
        private String vip_name;
        private String c_3month_n;

        public void setC_3month_d(String c_3month_d) {
            this.c_3month_d = c_3month_d;
        }

        public void setC_3month_p(String c_3month_p) {
            this.c_3month_p = c_3month_p;
        }
        private String c_3month_p;

        public String getC_3month_n() {
            return c_3month_n;
        }

        public String getC_3month_p() {
            return c_3month_p;
        }

        public String getVip_name() {
            return vip_name;
        }
    }

    /**
     * Groups the c_month_ values with a vip_name. It is reached through getVip_month, which
     * returns null until it is set.
     */
    public class Vip_monthEntity {
        private String c_month_d;
        private String c_month_p;

        public void setC_month_d(String c_month_d) {
            this.c_month_d = c_month_d;
        }

        public void setC_month_n(String c_month_n) {
            this.c_month_n = c_month_n;
        }

        public void setVip_name(String vip_name) {
            this.vip_name = vip_name;
        }

        public String getC_month_p() {
            return c_month_p;
        }

        public String getC_month_n() {
            return c_month_n;
        }

        public String getC_month_d() {
            return c_month_d;
        }

        /**
         * Stores the value as given, without trimming or parsing, like every other setter here.
         */
        public void setC_month_p(String c_month_p) {

            this.c_month_p = c_month_p;
        }

        public String getVip_name() {
            return vip_name;
        }

        /**
         * vip_name and c_month_n are declared after the accessors that use them, which Java allows
         * inside a class body.
         */
        private String vip_name;
        private String c_month_n;
    }
}
