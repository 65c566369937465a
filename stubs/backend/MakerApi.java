package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's matchmakers (红娘/月老): applying (it waits for review), the centre's
 * summary, the ratings that link-mic guests give, the rules. No gift is ever sent here (the
 * rooms' gift panel is not part of the app), so the gift lists are empty.
 */
class MakerApi {

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("app/public/getDarenCommentsRule", call -> server.seed("daren_comments_rule", call));
        server.route("app/public/getSevenPlayWayRule", call -> server.seed("seven_play_way_rule", call));
        server.route("app/user/getDarenAuth", call -> {
            JsonObject me = call.user();
            JsonObject auth = new JsonObject();
            auth.addProperty("life_photo", Store.str(me, "life_photo"));
            auth.addProperty("status", Store.str(me, "daren_status"));
            auth.addProperty("mobile", Store.str(me, "daren_mobile"));
            return auth;
        });
        server.route("app/user/verifyDaren", call -> {
            JsonObject me = call.user();
            if (me.get("daren_status").getAsInt() == 2) {
                throw new BackendServer.ApiError(400, "你已经是红娘了");
            }
            if (!call.has("life_photo") || !call.has("mobile")) {
                throw new BackendServer.ApiError(400, "请上传生活照并填写手机号");
            }
            me.addProperty("life_photo", call.str("life_photo"));
            me.addProperty("daren_mobile", call.str("mobile"));
            me.addProperty("daren_status", 1);
            return null;
        });
        server.route("app/user/getMakerInfo", call -> {
            JsonObject me = call.user();
            JsonObject info = new JsonObject();
            for (String key : new String[]{"user_id", "user_nickname", "avatar", "daren_status"}) {
                info.add(key, me.get(key));
            }
            info.addProperty("maker_level", Store.str(me, "maker_level").isEmpty() ? 0 : me.get("maker_level").getAsInt());
            JsonObject master = me.has("inviter") ? store.users.get(me.get("inviter").getAsInt()) : null;
            info.addProperty("has_master", master == null ? 0 : 1);
            if (master != null) {
                info.add("master_uid", master.get("user_id"));
                info.add("master_user_nickname", master.get("user_nickname"));
                info.add("master_daren_status", master.get("daren_status"));
                info.add("master_sex", master.get("sex"));
                info.addProperty("master_level", Store.str(master, "maker_level").isEmpty() ? 0 : master.get("maker_level").getAsInt());
            }
            info.addProperty("maker_rule", server.seed("maker_rule", call).getAsString());
            info.addProperty("day_income", WalletApi.sumSince(me, "income_records", WalletApi.since(java.util.Calendar.DATE)));
            info.addProperty("week_income", WalletApi.sumSince(me, "income_records", WalletApi.since(java.util.Calendar.WEEK_OF_YEAR)));
            info.addProperty("month_income", WalletApi.sumSince(me, "income_records", WalletApi.since(java.util.Calendar.MONTH)));
            int income = Store.str(me, "income_total_coin").isEmpty() ? 0 : me.get("income_total_coin").getAsInt();
            info.addProperty("withdraw_money", String.format(java.util.Locale.US, "%.2f", income / 10.0));
            return info;
        });
        server.route("app/comments", call -> {
            int host = call.has("user_id") ? call.num("user_id") : call.me();
            String type = call.str("type");
            List<JsonObject> rows = new ArrayList<>();
            int good = 0;
            int middle = 0;
            int bad = 0;
            int sum = 0;
            for (JsonObject record : store.lianmaiRecords) {
                if (record.get("host_id").getAsInt() != host || !record.has("score")) {
                    continue;
                }
                int score = record.get("score").getAsInt();
                String kind = score == 5 ? "haoping" : score >= 3 ? "zhongping" : "chaping";
                good += score == 5 ? 1 : 0;
                middle += kind.equals("zhongping") ? 1 : 0;
                bad += kind.equals("chaping") ? 1 : 0;
                sum += score;
                if (type.isEmpty() || type.equals(kind)) {
                    JsonObject guest = store.users.get(record.get("viewer_id").getAsInt());
                    JsonObject row = new JsonObject();
                    row.add("id", record.get("id"));
                    row.addProperty("score", score);
                    row.add("create_time", record.get("create_time"));
                    row.add("user_id", record.get("viewer_id"));
                    row.add("user_nickname", guest == null ? null : guest.get("user_nickname"));
                    row.add("avatar", guest == null ? null : guest.get("avatar"));
                    rows.add(0, row);
                }
            }
            JsonObject result = BackendServer.page(rows, call.num("page"), server.gson());
            int total = good + middle + bad;
            result.addProperty("total", total);
            result.addProperty("total_haoping", good);
            result.addProperty("total_zhongping", middle);
            result.addProperty("total_chaping", bad);
            result.addProperty("avg", total == 0 ? 0 : Math.round((float) sum / total));
            return result;
        });
        server.route("app/user/myThreeRoomGift", call -> BackendServer.page(new ArrayList<JsonObject>(), call.num("page"), server.gson()));
        server.route("app/gift/getReceiveGifts", call -> {
            JsonObject gifts = BackendServer.page(new ArrayList<JsonObject>(), call.num("page"), server.gson());
            gifts.add("first", new com.google.gson.JsonArray());
            gifts.add("userinfo", new com.google.gson.JsonArray());
            return gifts;
        });
    }
}
