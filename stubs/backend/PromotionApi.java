package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The backend stand-in's invitations: a user's invite code is the user's id; a new user may give
 * an inviter's code within three days of signing up. No bonus is earned here, as no order is
 * ever paid.
 */
class PromotionApi {
    private static final long THREE_DAYS = 3L * 24 * 60 * 60 * 1000;

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("app/promotion/getSharePhoto", call -> server.seed("share_photo", call));
        server.route("app/promotion/getMyInviteData", call -> {
            JsonObject me = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("total_money", "0.00");
            data.addProperty("total_user", String.valueOf(ProfileApi.list(me, "invitees").size()));
            data.addProperty("invite_code", Store.str(me, "prom_custom_uid"));
            return data;
        });
        server.route("app/user/getMyInviteData", call -> {
            JsonArray invitees = ProfileApi.list(call.user(), "invitees");
            int second = 0;
            int makers = 0;
            int high = 0;
            int ace = 0;
            for (JsonElement id : invitees) {
                JsonObject invitee = store.users.get(id.getAsInt());
                if (invitee != null) {
                    second += ProfileApi.list(invitee, "invitees").size();
                    boolean maker = invitee.get("daren_status").getAsInt() == 2;
                    int level = WalletApi.number(invitee, "maker_level");
                    makers += maker ? 1 : 0;
                    // Levels 4 to 6 are the senior matchmakers (高级), 7 the ace (王牌).
                    high += maker && level >= 4 && level <= 6 ? 1 : 0;
                    ace += maker && level == 7 ? 1 : 0;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("invite_total_num", invitees.size() + second);
            data.addProperty("invite1_num", invitees.size());
            data.addProperty("invite2_num", second);
            data.addProperty("maker_total_num", makers);
            data.addProperty("high_maker_total_num", high);
            data.addProperty("ace_maker_total_num", ace);
            return data;
        });
        server.route("app/promotion/getInviteUserRanking", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : ProfileApi.list(call.user(), "invitees")) {
                JsonObject invitee = store.users.get(id.getAsInt());
                if (invitee != null) {
                    JsonObject row = new JsonObject();
                    row.add("user_nickname", invitee.get("user_nickname"));
                    row.add("avatar", invitee.get("avatar"));
                    row.add("create_time", invitee.get("invited_time"));
                    rows.add(0, row);
                }
            }
            return BackendServer.page(rows, call.num("page"), server.gson());
        });
        server.route("app/promotion/getInviteBonusRanking", call -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : store.users.values()) {
                if (ProfileApi.list(user, "invitees").size() > 0) {
                    JsonObject row = new JsonObject();
                    row.add("user_nickname", user.get("user_nickname"));
                    row.add("avatar", user.get("avatar"));
                    row.addProperty("total", String.valueOf(ProfileApi.list(user, "invitees").size()));
                    row.addProperty("total_money", "0.00");
                    rows.add(row);
                }
            }
            Collections.sort(rows, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return b.get("total").getAsInt() - a.get("total").getAsInt();
                }
            });
            return BackendServer.page(rows, call.num("page"), server.gson());
        });
        server.route("app/promotion/getInviteUser", call -> {
            JsonObject me = call.user();
            JsonObject state = new JsonObject();
            state.addProperty("is_invite_code", me.has("inviter") ? 1 : 0);
            state.addProperty("is_beyong_3", pastThreeDays(me) ? 1 : 0);
            JsonObject result = new JsonObject();
            result.add("list", state);
            return result;
        });
        server.route("app/promotion/addInviteUser", call -> {
            JsonObject me = call.user();
            JsonObject inviter = store.userBy("prom_custom_uid", call.str("invite_code"));
            if (inviter == null || inviter == me) {
                throw new BackendServer.ApiError(400, "邀请码不存在");
            }
            if (me.has("inviter")) {
                throw new BackendServer.ApiError(400, "已填写过邀请码");
            }
            if (pastThreeDays(me)) {
                throw new BackendServer.ApiError(400, "注册已超过三天");
            }
            me.add("inviter", inviter.get("user_id"));
            me.addProperty("invited_time", Store.time(System.currentTimeMillis()));
            ProfileApi.list(inviter, "invitees").add(me.get("user_id"));
            return null;
        });
    }

    private static boolean pastThreeDays(JsonObject user) {
        return System.currentTimeMillis() - user.get("reg_time").getAsLong() > THREE_DAYS;
    }
}
