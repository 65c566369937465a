package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend stand-in's paths around a profile: visitors and friends, the questionnaire's
 * answers as others see them, WeChat binding, real-name verification (it waits for review), call
 * settings, my videos, a user's WeChat QR code (paid for in coins).
 */
class ProfileApi {
    /**
     * What a user's WeChat code costs, once, in coins; it goes to their income.
     */
    static final int WEIXIN_COIN = 10;

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("app/message/lookMeList", call -> people(server, call, list(call.user(), "visitors")));
        server.route("app/message/friendList", call -> {
            JsonObject me = call.user();
            JsonArray friends = new JsonArray();
            for (JsonElement id : me.getAsJsonArray("follows")) {
                JsonObject other = store.users.get(id.getAsInt());
                if (other != null && other.getAsJsonArray("follows").contains(me.get("user_id"))) {
                    friends.add(id);
                }
            }
            return people(server, call, friends);
        });
        server.route("app/question/getAnswerByUid", call -> {
            JsonObject user = store.users.get(call.num("user_id"));
            List<JsonObject> answers = new ArrayList<>();
            if (user != null && user.has("answers")) {
                for (JsonElement answer : user.getAsJsonArray("answers")) {
                    JsonObject chosen = answer.getAsJsonObject();
                    for (JsonElement question : server.seed("questions", call).getAsJsonArray()) {
                        if (Store.str(question.getAsJsonObject(), "id").equals(Store.str(chosen, "question_id"))) {
                            JsonObject row = new JsonObject();
                            row.add("question_name", question.getAsJsonObject().get("name"));
                            for (JsonElement option : question.getAsJsonObject().getAsJsonArray("option")) {
                                if (Store.str(option.getAsJsonObject(), "id").equals(Store.str(chosen, "option_id"))) {
                                    row.add("option_name", option.getAsJsonObject().get("name"));
                                }
                            }
                            row.add("avatar", user.get("avatar"));
                            answers.add(row);
                        }
                    }
                }
            }
            return BackendServer.page(answers, 1, server.gson());
        });
        server.route("app/user/bindingWeixin", call -> {
            JsonObject other = store.userBy("openid", call.str("openid"));
            if (other != null && other != call.user()) {
                throw new BackendServer.ApiError(400, "该微信已绑定其他账号");
            }
            call.user().addProperty("openid", call.str("openid"));
            return null;
        });
        server.route("app/user/realNameVerify", call -> {
            call.user().addProperty("real_name_verify", 1);
            call.user().addProperty("real_name", call.str("real_name"));
            return null;
        });
        server.route("app/user/setChatPrice", call -> {
            call.user().addProperty("open_video", call.num("open_video"));
            call.user().addProperty("open_speech", call.num("open_speech"));
            return null;
        });
        server.route("app/forum/myVideoDynamic", call -> {
            JsonObject me = call.user();
            List<JsonObject> videos = new ArrayList<>();
            for (JsonObject post : store.posts.values()) {
                if (post.get("user_id").equals(me.get("user_id")) && post.getAsJsonArray("video_list").size() > 0) {
                    videos.add(0, ForumApi.row(store, post, me, call.base));
                }
            }
            return BackendServer.page(videos, 1, server.gson());
        });
        server.route("app/chat/getWeixin", call -> {
            JsonObject other = store.users.get(call.num("user_id"));
            if (other == null || Store.str(other, "qr_code").isEmpty()) {
                throw new BackendServer.ApiError(400, "对方还没有上传微信二维码");
            }
            JsonObject me = call.user();
            JsonArray bought = list(me, "weixin_bought");
            if (!bought.contains(other.get("user_id"))) {
                if (WalletApi.number(me, "total_coin") < WEIXIN_COIN) {
                    throw new BackendServer.ApiError(400, "金币不足，请先充值");
                }
                bought.add(other.get("user_id"));
                me.addProperty("total_coin", WalletApi.number(me, "total_coin") - WEIXIN_COIN);
                other.addProperty("income_total_coin", WalletApi.number(other, "income_total_coin") + WEIXIN_COIN);
                WalletApi.record(me, "coin_records", "查看" + Store.str(other, "user_nickname") + "的微信", "-" + WEIXIN_COIN);
                WalletApi.record(other, "income_records", Store.str(me, "user_nickname") + "查看了你的微信", "+" + WEIXIN_COIN + "金币");
            }
            JsonObject qr = new JsonObject();
            qr.add("weixin_qrcode", other.get("qr_code"));
            return qr;
        });
    }

    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static Object people(BackendServer server, BackendServer.Call call, JsonArray ids) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject user = server.store.users.get(id.getAsInt());
            if (user != null) {
                cards.add(0, UserApi.card(user));
            }
        }
        return BackendServer.page(cards, call.num("page"), server.gson());
    }
}
