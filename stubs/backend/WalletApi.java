/*
 * Serves the wallet routes from the calling user's JSON: seeded config answers, balances,
 * verification flags and paged records, newest first. Coins convert to yuan at ten coins per yuan,
 * so 25 income coins show as money "2.50". remain_withdraw_money is that same figure.
 * month_withdraw_money sums the withdrawals made since the first of the month. A withdrawal may
 * not exceed the income coins; it deducts them at once and is stored with a fixed status of 1.
 * focusWx always answers zeros.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The backend stand-in's wallet and the 我 tab: coins and income (both start at nothing, and
 * orders stay unpaid), withdrawals checked against the income, the VIP prices, the verification
 * states, the official account's QR code.
 */
class WalletApi {

    static void register(final BackendServer server) {
        server.route("app/user/getVipConfig", call -> server.seed("vip_config", call));
        server.route("app/user/getRechargeAmountList", call -> server.seed("recharge", call));
        server.route("app/user/withdraw_config", call -> server.seed("withdraw_config", call));
        server.route("app/user/getQrcode", call -> server.seed("qrcode", call));
        server.route("app/user/myWallet", call -> {
            JsonObject me = call.user();
            JsonObject wallet = new JsonObject();
            wallet.addProperty("total_coin", number(me, "total_coin"));
            wallet.addProperty("income_total_coin", number(me, "income_total_coin"));
            wallet.addProperty("money", String.format(Locale.US, "%.2f", number(me, "income_total_coin") / 10.0));
            wallet.addProperty("month_withdraw_money", sumSince(me, "withdrawals", since(java.util.Calendar.MONTH)));
            wallet.addProperty("remain_withdraw_money", String.format(Locale.US, "%.2f", number(me, "income_total_coin") / 10.0));
            wallet.addProperty("proportion_desc", "<p>10金币收益可提现1元</p>");
            return wallet;
        });
        server.route("app/user/getMyVerify", call -> {
            JsonObject me = call.user();
            JsonObject verify = new JsonObject();
            verify.addProperty("mobile_verify", Store.str(me, "mobile").isEmpty() ? 0 : 1);
            verify.addProperty("vx_verify", Store.str(me, "openid").isEmpty() ? 0 : 1);
            verify.addProperty("real_name_verify", number(me, "real_name_verify"));
            verify.addProperty("qrcode_verify", Store.str(me, "qr_code").isEmpty() ? 0 : 1);
            return verify;
        });
        server.route("app/user/focusWx", call -> {
            JsonObject focus = new JsonObject();
            focus.addProperty("is_focus", 0);
            focus.addProperty("maker_task", 0);
            focus.addProperty("maker_task_done", 0);
            return focus;
        });
        server.route("app/user/qrCode", call -> {
            call.user().addProperty("qr_code", call.str("qr_code"));
            return null;
        });
        server.route("app/user/getMoneyList", call -> records(server, call, "coin_records"));
        server.route("app/user/getIncomeList", call -> records(server, call, "income_records"));
        server.route("app/user/getWithdrawList", call -> records(server, call, "withdrawals"));
        server.route("app/user/withdraw", call -> {
            JsonObject me = call.user();
            double money = Double.parseDouble(call.str("money"));
            int coins = (int) Math.round(money * 10);
            if (money <= 0 || coins > number(me, "income_total_coin")) {
                throw new BackendServer.ApiError(400, "可提现金额不足");
            }
            me.addProperty("income_total_coin", number(me, "income_total_coin") - coins);
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("money", call.str("money"));
            withdrawal.addProperty("withdraw_name", call.str("realname"));
            withdrawal.addProperty("withdraw_account", call.str("withdraw_account"));
            withdrawal.addProperty("status", 1);
            withdrawal.addProperty("create_time", Store.time(System.currentTimeMillis()));
            ProfileApi.list(me, "withdrawals").add(withdrawal);
            return null;
        });
    }

    static int number(JsonObject user, String key) {
        return Store.str(user, key).isEmpty() ? 0 : user.get(key).getAsInt();
    }

    /**
     * Adds a record of the kind (coin_records: "coin", income_records: "coin_zh") to the user's.
     */
    static void record(JsonObject user, String kind, String subject, String amount) {
        JsonObject record = new JsonObject();
        record.addProperty("subject", subject);
        record.addProperty("create_time", Store.time(System.currentTimeMillis()));
        record.addProperty(kind.equals("coin_records") ? "coin" : "coin_zh", amount);
        ProfileApi.list(user, kind).add(record);
    }

    /**
     * What the user's records of one kind (income_records in coins, withdrawals in yuan) made from
     * the moment given on come to, in yuan.
     */
    static String sumSince(JsonObject user, String kind, long since) {
        double sum = 0;
        for (JsonElement element : ProfileApi.list(user, kind)) {
            JsonObject record = element.getAsJsonObject();
            try {
                if (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(Store.str(record, "create_time")).getTime() >= since) {
                    sum += kind.equals("withdrawals") ? Double.parseDouble(Store.str(record, "money"))
                            : Integer.parseInt(Store.str(record, "coin_zh").replaceAll("[^0-9]", "")) / 10.0;
                }
            } catch (java.text.ParseException ignored) {
            }
        }
        return String.format(Locale.US, "%.2f", sum);
    }

    /**
     * The start of this day (Calendar.DATE), week (WEEK_OF_YEAR, from Monday) or month (MONTH).
     */
    static long since(int period) {
        java.util.Calendar start = java.util.Calendar.getInstance(Locale.CHINA);
        start.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        start.set(java.util.Calendar.HOUR_OF_DAY, 0);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        if (period == java.util.Calendar.WEEK_OF_YEAR) {
            start.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        } else if (period == java.util.Calendar.MONTH) {
            start.set(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return start.getTimeInMillis();
    }

    /**
     * A page of the caller's records of one kind, newest first.
     */
    private static Object records(BackendServer server, BackendServer.Call call, String key) throws BackendServer.ApiError {
        List<JsonElement> newest = new ArrayList<>();
        for (JsonElement record : ProfileApi.list(call.user(), key)) {
            newest.add(0, record);
        }
        return BackendServer.page(newest, call.num("page"), server.gson());
    }
}
