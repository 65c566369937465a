package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.UUID;

/**
 * The backend stand-in's users: logins, profiles, the questionnaire, uploads, orders (never paid:
 * payment is not rebuilt) and what the app shows of itself (ads, agreements, version).
 */
class UserApi {
    private static final Random RANDOM = new Random();

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("app/ad/getBanner", call -> server.seed(call.num("scene_id") == 2 ? "banner_nearby" : "banner_home", call));
        server.route("app/ad/getBannerContent", call -> {
            for (String scene : new String[]{"banner_home", "banner_nearby"}) {
                for (JsonElement banner : server.seed(scene, call).getAsJsonObject().getAsJsonArray("list")) {
                    if (banner.getAsJsonObject().get("banner_id").getAsInt() == call.num("banner_id")) {
                        return banner;
                    }
                }
            }
            throw new BackendServer.ApiError(404, "没有这个广告");
        });
        server.route("app/user/getUserProtocol", call -> server.seed("user_protocol", call));
        server.route("app/user/getPrivacyProtocol", call -> server.seed("privacy_protocol", call));
        server.route("app/user/getPlatformProtocol", call -> server.seed("platform_protocol", call));
        server.route("app/public/checkVersion", call -> server.seed("version", call));
        server.route("app/question/getQuestion", call -> {
            JsonObject user = call.user();
            JsonObject questions = new JsonObject();
            questions.add("question", user.has("answers") ? new JsonArray() : server.seed("questions", call));
            return questions;
        });
        server.route("app/question/answerQuestion", call -> {
            call.user().add("answers", call.body.getAsJsonArray("answer"));
            return null;
        });

        server.route("app/login/oauth", call -> {
            JsonObject user = store.userBy("openid", call.str("openid"));
            if (user == null) {
                user = welcome(store, store.newUser());
                user.addProperty("openid", call.str("openid"));
                user.addProperty("user_nickname", call.str("nickname"));
                user.addProperty("avatar", call.str("avatar"));
                user.addProperty("sex", call.num("sex"));
            }
            return auth(store, user);
        });
        server.route("app/login/mobileQuickLogin", call -> {
            String token = call.str("accessToken");
            // Any access token that begins with "phone:" is accepted here, and the rest of it is
            // taken as the mobile number. Nothing is checked with a carrier, whereas a real
            // one-tap login exchanges the token with the carrier's service to learn the number.
            if (!token.startsWith("phone:")) {
                throw new BackendServer.ApiError(4001, "一键登录失败，请使用验证码登录");
            }
            return auth(store, byMobile(store, token.substring(6)));
        });
        server.route("app/login/sendCode", call -> sendCode(store, call.str("mobile")));
        server.route("app/user/sendCode", call -> sendCode(store, call.str("mobile")));
        server.route("app/login/mobileLogin", call -> {
            checkCode(store, call);
            return auth(store, byMobile(store, call.str("mobile")));
        });
        server.route("app/user/bindMobile", call -> {
            checkCode(store, call);
            call.user().addProperty("mobile", call.str("mobile"));
            return null;
        });

        server.route("app/user/getUserInfo", call -> withAlbumUrls(profile(call.user()), call.base));
        server.route("app/user/completeInfo", call -> {
            JsonObject user = call.user();
            for (String key : new String[]{"avatar", "user_nickname", "province_name_now", "city_name_now", "province_name", "city_name"}) {
                user.addProperty(key, call.str(key));
            }
            user.addProperty("sex", call.num("sex"));
            user.addProperty("age", call.num("age"));
            user.addProperty("info_complete", 1);
            return null;
        });
        server.route("app/user/editUserInfo", call -> {
            JsonObject user = call.user();
            for (String key : new String[]{"avatar", "user_nickname", "zhiye", "signature"}) {
                if (call.has(key)) {
                    user.addProperty(key, call.str(key));
                }
            }
            return null;
        });
        server.route("app/user/editAlbum", call -> {
            JsonArray album = new JsonArray();
            for (String object : call.str("album").split(",")) {
                if (!object.isEmpty()) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("object", object);
                    album.add(photo);
                }
            }
            call.user().add("album", album);
            return null;
        });
        server.route("app/user/getUserHomeByUid", call -> {
            JsonObject user = store.users.get(call.num("user_id"));
            if (user == null) {
                throw new BackendServer.ApiError(404, "用户不存在");
            }
            JsonArray visitors = ProfileApi.list(user, "visitors");
            JsonObject visitor = call.token == null || !store.tokens.containsKey(call.token) ? null : call.user();
            if (visitor != null && visitor != user) {
                visitors.remove(visitor.get("user_id"));
                visitors.add(visitor.get("user_id"));
            }
            JsonObject home = new JsonObject();
            home.add("user_info", withAlbumUrls(profile(user), call.base));
            return home;
        });
        server.route("app/user/follow", call -> {
            JsonObject me = call.user();
            JsonArray follows = me.getAsJsonArray("follows");
            JsonPrimitive id = new JsonPrimitive(call.num("user_id"));
            if (!follows.contains(id)) {
                follows.add(id);
            }
            return null;
        });
        server.route("app/user/searchUser", call -> {
            JsonArray found = new JsonArray();
            String keyword = call.str("keyword");
            for (JsonObject user : store.users.values()) {
                if (Store.str(user, "user_id").equals(keyword) || Store.str(user, "user_nickname").contains(keyword)) {
                    found.add(card(user));
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", found);
            return result;
        });
        server.route("app/chat/getChatUser", call -> {
            JsonObject user = store.users.get(call.num("chat_user_id"));
            if (user == null) {
                throw new BackendServer.ApiError(404, "用户不存在");
            }
            JsonObject card = profile(user);
            JsonArray follows = call.user().getAsJsonArray("follows");
            card.addProperty("is_follow", follows.contains(user.get("user_id")) ? 1 : 0);
            card.addProperty("weixin_coin", ProfileApi.WEIXIN_COIN);
            return card;
        });
        server.route("app/user/cancellation", call -> {
            JsonObject user = call.user();
            store.users.remove(user.get("user_id").getAsInt());
            store.tokens.remove(call.token);
            return null;
        });
        server.route("app/message/home", call -> {
            JsonObject home = new JsonObject();
            home.addProperty("look_me_num", ProfileApi.list(call.user(), "visitors").size());
            return home;
        });

        server.route("app/upload/cosUpload", call -> {
            call.user();
            byte[] file = Multipart.part(call.raw, call.contentType, "file");
            String name = Multipart.fileName(call.raw, call.contentType, "file");
            String key = "upload/" + UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.')));
            server.files.put(key, file);
            JsonObject uploaded = new JsonObject();
            uploaded.addProperty("object", "files/" + key);
            uploaded.addProperty("full_url", call.base + "/files/" + key);
            return uploaded;
        });

        server.route("app/pay/vipPreparePay", call -> order(store, call, "vip"));
        server.route("app/pay/chatPreparePay", call -> order(store, call, "chat"));
        server.route("app/pay/rechargePreparePay", call -> order(store, call, "coin"));
        server.route("app/pay/getPayResult", call -> {
            JsonObject order = store.orders.get(call.str("trade_no"));
            if (order == null || order.get("user_id").getAsInt() != call.me()) {
                throw new BackendServer.ApiError(404, "订单不存在");
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", order.get("paid").getAsInt());
            result.addProperty("msg", "订单未支付");
            return result;
        });
    }

    private static JsonObject welcome(Store store, JsonObject user) {
        JsonObject notice = new JsonObject();
        notice.addProperty("type", 2);
        notice.addProperty("content", "欢迎加入相亲交友！完善资料后，更容易遇到对的人。");
        notice.addProperty("from_name", "系统通知");
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "custom");
        elem.addProperty("data", java.util.Base64.getEncoder().encodeToString(notice.toString().getBytes(StandardCharsets.UTF_8)));
        JsonArray elems = new JsonArray();
        elems.add(elem);
        store.deliver("system", Store.str(user, "user_id"), elems);
        return user;
    }

    private static JsonObject byMobile(Store store, String mobile) {
        JsonObject user = store.userBy("mobile", mobile);
        if (user == null) {
            user = welcome(store, store.newUser());
            user.addProperty("mobile", mobile);
        }
        return user;
    }

    private static Object sendCode(Store store, String mobile) throws BackendServer.ApiError {
        if (mobile.length() != 11) {
            throw new BackendServer.ApiError(4002, "手机号格式不正确");
        }
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        store.smsCodes.put(mobile, code);
        // The code is only printed to standard output in this stub; a real backend sends it to the
        // phone as a text message.
        System.out.println("SMS to " + mobile + ": 验证码 " + code);
        return null;
    }

    private static void checkCode(Store store, BackendServer.Call call) throws BackendServer.ApiError {
        String code = store.smsCodes.get(call.str("mobile"));
        if (code == null || !code.equals(call.str("code"))) {
            throw new BackendServer.ApiError(4003, "验证码错误");
        }
        store.smsCodes.remove(call.str("mobile"));
    }

    private static JsonObject auth(Store store, JsonObject user) {
        store.login(user);
        JsonObject info = new JsonObject();
        for (String key : new String[]{"user_id", "user_nickname", "avatar", "trtc_user_sig", "mobile", "token", "info_complete"}) {
            info.add(key, user.get(key));
        }
        JsonObject auth = new JsonObject();
        auth.add("user_info", info);
        return auth;
    }

    /**
     * A user as others and the user see them: everything but the session and the private lists.
     */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        for (String key : new String[]{"token", "trtc_user_sig", "openid", "follows", "answers", "coin_records",
                "income_records", "withdrawals", "weixin_bought", "visitors", "qr_code", "real_name",
                "invitees", "inviter", "invited_time", "reg_time", "lives", "longitude", "latitude"}) {
            profile.remove(key);
        }
        return profile;
    }

    private static JsonObject withAlbumUrls(JsonObject profile, String base) {
        for (JsonElement photo : profile.getAsJsonArray("album")) {
            JsonObject picture = photo.getAsJsonObject();
            picture.addProperty("full_url", base + "/" + Store.str(picture, "object"));
        }
        return profile;
    }

    /**
     * A user in a list of people.
     */
    static JsonObject card(JsonObject user) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"user_id", "sex", "age", "city_name_now", "city_name", "is_vip", "daren_status", "avatar"}) {
            card.add(key, user.get(key));
        }
        card.add("nickname", user.get("user_nickname"));
        return card;
    }

    private static JsonObject order(Store store, BackendServer.Call call, String kind) throws BackendServer.ApiError {
        JsonObject order = new JsonObject();
        String tradeNo = kind + System.nanoTime();
        for (String key : call.body.keySet()) {
            order.add(key, call.body.get(key));
        }
        // What the server decides comes after the body, so no request sets it: orders start unpaid.
        order.addProperty("trade_no", tradeNo);
        order.addProperty("user_id", call.me());
        order.addProperty("paid", 0);
        order.addProperty("kind", kind);
        store.orders.put(tradeNo, order);
        JsonObject payData = new JsonObject();
        payData.addProperty("pay_info", "trade_no=" + tradeNo);
        payData.addProperty("appid", "wx-livelive");
        payData.addProperty("partnerid", "livelive");
        payData.addProperty("prepayid", tradeNo);
        payData.addProperty("packagex", "Sign=WXPay");
        payData.addProperty("noncestr", UUID.randomUUID().toString());
        payData.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The pay request carries fixed app and partner ids and an empty sign. WeChat Pay needs a
        // request signed by the merchant, so this data cannot start a real payment.
        payData.addProperty("sign", "");
        JsonObject prepared = new JsonObject();
        prepared.addProperty("trade_no", tradeNo);
        prepared.add("pay_data", payData);
        return prepared;
    }
}
