package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The backend stand-in's state, in memory: users and their sessions, posts, messages waiting to
 * be pulled, orders. Guarded by the server's lock.
 */
public class Store {
    public final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Integer, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> imInbox = new HashMap<>();
    final Map<Integer, List<JsonObject>> socketFrames = new HashMap<>();
    /**
     * Sessions replaced by a new login, by their old token: the device holding one is told to log out.
     */
    final java.util.Set<String> replaced = new java.util.HashSet<>();
    public final Map<String, JsonObject> orders = new HashMap<>();
    /**
     * Open live rooms, by id.
     */
    final Map<Integer, JsonObject> rooms = new LinkedHashMap<>();
    /**
     * Link-mic invitations, by id from 1: the room, its host, the viewer and the viewer's rating.
     */
    public final List<JsonObject> lianmaiRecords = new ArrayList<>();
    /**
     * Reports sent from the report page, each its form's query ("who=user_id=..&be_user_id=..&reason=..").
     */
    public final List<String> reports = new ArrayList<>();
    private int nextUserId = 10000;
    private int nextPostId = 1;
    private long nextMessageId = 1;

    /**
     * Starts with the customer service account, user 10000, whom settings opens a chat with.
     */
    public Store() {
        newUser().addProperty("user_nickname", "在线客服");
    }

    /**
     * A moment as the app shows dates: "yyyy-MM-dd HH:mm".
     */
    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    public JsonObject newUser() {
        JsonObject user = new JsonObject();
        int id = nextUserId++;
        user.addProperty("user_id", id);
        user.addProperty("prom_custom_uid", id);
        user.addProperty("user_nickname", "用户" + id);
        user.addProperty("avatar", "");
        user.addProperty("sex", 0);
        user.addProperty("age", 0);
        user.addProperty("mobile", "");
        user.addProperty("info_complete", 0);
        user.addProperty("daren_status", 0);
        user.addProperty("is_vip", 0);
        user.addProperty("auth_status", 0);
        for (String key : new String[]{"province_name", "city_name", "district_name", "province_name_now",
                "city_name_now", "signature", "tags", "speech_introduction", "zhiye"}) {
            user.addProperty(key, "");
        }
        // The partner criteria, none chosen yet: 0 or "" each.
        for (String key : new String[]{"find_age_start", "find_age_end", "find_salary_start", "find_salary_end",
                "find_shengao_start", "find_shengao_end", "find_merry", "find_children", "find_house", "find_car"}) {
            user.addProperty(key, 0);
        }
        for (String key : new String[]{"find_province_name", "find_city_name", "find_province_name_now",
                "find_city_name_now", "find_zhiye"}) {
            user.addProperty(key, "");
        }
        user.add("album", new JsonArray());
        user.add("follows", new JsonArray());
        user.addProperty("trtc_user_sig", UUID.randomUUID().toString());
        user.addProperty("reg_time", System.currentTimeMillis());
        users.put(id, user);
        return user;
    }

    /**
     * A new session for the user; the device holding the old one is told to log out.
     */
    public String login(JsonObject user) {
        int id = user.get("user_id").getAsInt();
        if (user.has("token") && tokens.remove(user.get("token").getAsString()) != null) {
            replaced.add(user.get("token").getAsString());
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        user.addProperty("token", token);
        return token;
    }

    public JsonObject userBy(String key, String value) {
        for (JsonObject user : users.values()) {
            if (user.has(key) && value.equals(user.get(key).getAsString())) {
                return user;
            }
        }
        return null;
    }

    List<JsonObject> socket(int userId) {
        List<JsonObject> frames = socketFrames.get(userId);
        if (frames == null) {
            frames = new ArrayList<>();
            socketFrames.put(userId, frames);
        }
        return frames;
    }

    public List<JsonObject> inbox(String identifier) {
        List<JsonObject> inbox = imInbox.get(identifier);
        if (inbox == null) {
            inbox = new ArrayList<>();
            imInbox.put(identifier, inbox);
        }
        return inbox;
    }

    /**
     * Queues an IM message for the receiver and answers its id and time.
     */
    public JsonObject deliver(String from, String to, JsonArray elems) {
        JsonObject message = new JsonObject();
        message.addProperty("msg_id", String.valueOf(nextMessageId++));
        message.addProperty("from", from);
        message.addProperty("to", to);
        message.addProperty("time", System.currentTimeMillis() / 1000);
        message.add("elems", elems);
        inbox(to).add(message);
        return message;
    }

    int newPostId() {
        return nextPostId++;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
