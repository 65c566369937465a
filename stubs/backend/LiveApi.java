package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's live rooms: a matchmaker opens one (everyone else is told through the
 * socket), others join it (with its password, if it has one), leave it, and the host closes it
 * (those still in it are told through the socket).
 * The picture itself is not rebuilt; only who is in which room.
 */
class LiveApi {
    static void register(final BackendServer server) {
        final Store store = server.store;
        final Map<Integer, JsonObject> rooms = store.rooms;
        final int[] nextId = {1};
        server.route("app/live/getLivePermission", call -> {
            int matchmaker = call.user().get("daren_status").getAsInt() == 2 ? 1 : 0;
            JsonObject permission = new JsonObject();
            permission.addProperty("is_can_live", matchmaker);
            permission.addProperty("is_can_seven_live", matchmaker);
            return permission;
        });
        server.route("app/live/getLianmaiCoinList", call -> server.seed("lianmai_coin", call));
        server.route("app/live/launchLive", call -> {
            JsonObject host = call.user();
            if (host.get("daren_status").getAsInt() != 2) {
                throw new BackendServer.ApiError(4101, "成为红娘或月老后才能开房");
            }
            JsonObject room = new JsonObject();
            int id = nextId[0]++;
            room.addProperty("live_id", id);
            room.add("host_id", host.get("user_id"));
            for (String key : new String[]{"title", "in_password", "cover_img", "city_name"}) {
                room.addProperty(key, call.str(key));
            }
            for (String key : new String[]{"type", "live_mode", "num_type", "lianmai_coin"}) {
                room.addProperty(key, call.num(key));
            }
            room.add("viewers", new JsonArray());
            room.addProperty("start_time", System.currentTimeMillis() / 1000);
            rooms.put(id, room);
            for (JsonObject user : store.users.values()) {
                if (user != host) {
                    store.socket(user.get("user_id").getAsInt()).add(invitation(host, room));
                }
            }
            return view(store, room);
        });
        BackendServer.Route join = call -> {
            JsonObject room = rooms.get(call.num("live_id"));
            if (room == null) {
                throw new BackendServer.ApiError(4102, "直播已结束");
            }
            if (room.get("type").getAsInt() == 2 && !Store.str(room, "in_password").equals(call.str("in_password"))) {
                throw new BackendServer.ApiError(4103, "房间密码错误");
            }
            JsonArray viewers = room.getAsJsonArray("viewers");
            if (!viewers.contains(call.user().get("user_id"))) {
                viewers.add(call.user().get("user_id"));
            }
            return view(store, room);
        };
        server.route("app/live/joinLive", join);
        server.route("app/live/joinLive4Lubo", join);
        server.route("app/live/exitLive", call -> {
            JsonObject room = rooms.get(call.num("live_id"));
            if (room != null) {
                room.getAsJsonArray("viewers").remove(call.user().get("user_id"));
                endMic(store, room, call.me());
            }
            return null;
        });
        server.route("app/live/closeLive", call -> {
            JsonObject room = rooms.get(call.num("live_id"));
            if (room != null && room.get("host_id").getAsInt() == call.me()) {
                rooms.remove(call.num("live_id"));
                room.addProperty("end_time", System.currentTimeMillis() / 1000);
                ProfileApi.list(call.user(), "lives").add(room);
                endMic(store, room, 0);
                JsonObject data = new JsonObject();
                data.addProperty("cmd", "live_close");
                data.add("live_id", room.get("live_id"));
                for (JsonElement viewer : room.getAsJsonArray("viewers")) {
                    store.socket(viewer.getAsInt()).add(appGlobal(data));
                }
            }
            return null;
        });
        server.route("app/live/getThreeLivingList", call -> {
            List<JsonObject> three = new ArrayList<>();
            int seven = 0;
            for (JsonObject room : rooms.values()) {
                if (room.get("num_type").getAsInt() == 2) {
                    seven += room.getAsJsonArray("viewers").size();
                } else {
                    three.add(view(store, room));
                }
            }
            JsonObject result = new JsonObject();
            result.add("live_list", BackendServer.page(three, call.num("page"), server.gson()).get("list"));
            result.addProperty("page_size", 10);
            result.addProperty("seven_online_viewer", String.valueOf(seven));
            return result;
        });
        server.route("app/live/getSevenLivingList", call -> {
            List<JsonObject> seven = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                if (room.get("num_type").getAsInt() == 2) {
                    seven.add(view(store, room));
                }
            }
            JsonObject result = BackendServer.page(seven, call.num("page"), server.gson());
            result.add("live_list", result.remove("list"));
            return result;
        });
        server.route("app/live/getGuessYouLike", call -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                open.add(0, view(store, room));
            }
            JsonObject result = BackendServer.page(open, call.num("page"), server.gson());
            result.add("live_list", result.remove("list"));
            return result;
        });
        server.route("app/live/inviteLianmai", call -> {
            JsonObject room = rooms.get(call.num("live_id"));
            if (room == null || room.get("host_id").getAsInt() != call.me()) {
                throw new BackendServer.ApiError(4104, "只有房主可以邀请连麦");
            }
            if (!room.getAsJsonArray("viewers").contains(call.body.get("viewer_uid"))) {
                throw new BackendServer.ApiError(4105, "对方已离开房间");
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", store.lianmaiRecords.size() + 1);
            record.add("live_id", room.get("live_id"));
            record.add("host_id", room.get("host_id"));
            record.addProperty("viewer_id", call.num("viewer_uid"));
            record.addProperty("start_time", System.currentTimeMillis() / 1000);
            store.lianmaiRecords.add(record);
            return null;
        });
        server.route("app/live/lianmaiRecord", call -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject record : store.lianmaiRecords) {
                if (record.get("viewer_id").getAsInt() == call.me()) {
                    JsonObject host = store.users.get(record.get("host_id").getAsInt());
                    long start = record.get("start_time").getAsLong();
                    long end = record.has("end_time") ? record.get("end_time").getAsLong() : System.currentTimeMillis() / 1000;
                    JsonObject row = new JsonObject();
                    row.add("id", record.get("id"));
                    row.add("user_nickname", host.get("user_nickname"));
                    row.add("avatar", host.get("avatar"));
                    row.addProperty("start_time", Store.time(start * 1000));
                    row.addProperty("live_time", RoomData.minutes(end - start));
                    row.addProperty("is_can_comment", 1);
                    row.addProperty("is_comment", record.has("score") ? 1 : 0);
                    mine.add(0, row);
                }
            }
            return BackendServer.page(mine, call.num("page"), server.gson());
        });
        server.route("app/comments/add", call -> {
            int id = call.num("lianmai_record_id");
            if (id < 1 || id > store.lianmaiRecords.size()
                    || store.lianmaiRecords.get(id - 1).get("viewer_id").getAsInt() != call.me()) {
                throw new BackendServer.ApiError(404, "连麦记录不存在");
            }
            JsonObject record = store.lianmaiRecords.get(id - 1);
            if (record.has("score")) {
                throw new BackendServer.ApiError(400, "已经评价过了");
            }
            record.addProperty("score", call.has("score") ? call.num("score") : 5);
            record.addProperty("create_time", Store.time(System.currentTimeMillis()));
            return null;
        });
        server.route("app/user/myThreeRoom", call -> {
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonElement done : ProfileApi.list(call.user(), "lives")) {
                sessions.add(done.getAsJsonObject());
            }
            for (JsonObject room : rooms.values()) {
                if (room.get("host_id").getAsInt() == call.me()) {
                    sessions.add(room);
                }
            }
            return RoomData.of(sessions, call.str("start_time"), call.num("type"));
        });
        server.route("app/live/getCanInviteViewerList", call -> {
            JsonObject room = rooms.get(call.num("live_id"));
            List<JsonObject> viewers = new ArrayList<>();
            for (JsonElement id : room == null ? new JsonArray() : room.getAsJsonArray("viewers")) {
                JsonObject user = store.users.get(id.getAsInt());
                if (user != null && Store.str(user, "sex").equals(call.str("sex"))) {
                    JsonObject row = UserApi.card(user);
                    row.add("user_nickname", user.get("user_nickname"));
                    boolean linked = false;
                    for (JsonObject record : store.lianmaiRecords) {
                        linked |= record.get("live_id").equals(room.get("live_id")) && record.get("viewer_id").equals(id);
                    }
                    row.addProperty("is_lianmai", linked ? 1 : 0);
                    viewers.add(row);
                }
            }
            return BackendServer.page(viewers, call.num("page"), server.gson());
        });
    }

    /**
     * A room as lists and the player show it: its host (daren_info), its guests on the mic
     * (shangmai_user, the first as guests_info) and how many watch.
     */
    private static JsonObject view(Store store, JsonObject room) {
        JsonObject view = room.deepCopy();
        view.remove("in_password");
        view.remove("viewers");
        JsonObject host = store.users.get(room.get("host_id").getAsInt());
        JsonObject daren = new JsonObject();
        daren.add("id", host.get("user_id"));
        daren.add("user_id", host.get("user_id"));
        daren.add("avatar", host.get("avatar"));
        daren.add("user_nickname", host.get("user_nickname"));
        daren.add("sex", host.get("sex"));
        view.add("daren_info", daren);
        int watching = room.getAsJsonArray("viewers").size();
        view.addProperty("viewer", watching);
        view.addProperty("online_viewer", watching);
        // The guests on the mic: viewers invited to it who are still in the room.
        JsonArray guests = new JsonArray();
        for (JsonObject record : store.lianmaiRecords) {
            if (record.get("live_id").equals(room.get("live_id")) && room.getAsJsonArray("viewers").contains(record.get("viewer_id"))) {
                JsonObject user = store.users.get(record.get("viewer_id").getAsInt());
                JsonObject guest = new JsonObject();
                for (String key : new String[]{"user_id", "user_nickname", "avatar", "sex", "age", "city_name_now", "province_name"}) {
                    guest.add(key, user.get(key));
                }
                guest.add("id", user.get("user_id"));
                guests.add(guest);
            }
        }
        view.add("shangmai_user", guests);
        if (guests.size() > 0) {
            view.add("guests_info", guests.get(0));
        }
        return view;
    }

    /**
     * Ends the time on the mic in the room of the viewer given, or of every guest (0).
     */
    private static void endMic(Store store, JsonObject room, int viewer) {
        for (JsonObject record : store.lianmaiRecords) {
            if (record.get("live_id").equals(room.get("live_id")) && !record.has("end_time")
                    && (viewer == 0 || record.get("viewer_id").getAsInt() == viewer)) {
                record.addProperty("end_time", System.currentTimeMillis() / 1000);
            }
        }
    }

    private static JsonObject invitation(JsonObject host, JsonObject room) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", host.get("user_id").getAsString());
        user.add("sex", host.get("sex"));
        user.add("nickname", host.get("user_nickname"));
        user.add("avatar", host.get("avatar"));
        JsonObject live = new JsonObject();
        live.add("num_type", room.get("num_type"));
        live.add("live_id", room.get("live_id"));
        JsonObject content = new JsonObject();
        content.addProperty("text", Store.str(host, "user_nickname") + "开启了相亲房间，快来看看吧");
        content.add("user_info", user);
        content.add("live_info", live);
        JsonObject data = new JsonObject();
        data.addProperty("cmd", "liver_launch_live");
        data.add("content", content);
        return appGlobal(data);
    }

    /**
     * A notice as the app's socket hands it on: code app_global, and its data.
     */
    private static JsonObject appGlobal(JsonObject data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("code", "app_global");
        frame.add("data", data);
        return frame;
    }
}
