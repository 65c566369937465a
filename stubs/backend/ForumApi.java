/*
 * Registers the community paths on the server. Posts live in the store's posts map with their
 * likes, replies and view counts, topics come from the seed, and a nearby-people list is built
 * from the users. Feeds walk the posts in reverse store order, or sorted by like count, and keep
 * those that pass a filter. Each kept post becomes a row with its author's fields and counts for
 * the caller, and the result is cut into a page of ten.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The backend stand-in's community: posts with pictures or a video, topics, likes and replies,
 * and the people the home page shows.
 */
class ForumApi {

    interface Filter {
        boolean keep(JsonObject post, JsonObject me);
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("app/forum/addDynamic", call -> {
            JsonObject added = new JsonObject();
            int id = add(store, call);
            for (JsonElement topic : server.seed("topics", call).getAsJsonArray()) {
                if (topic.getAsJsonObject().get("id").getAsInt() == call.num("circle_id")) {
                    store.posts.get(id).add("circle_title", topic.getAsJsonObject().get("name"));
                }
            }
            added.addProperty("dynamic_id", id);
            return added;
        });
        feed(server, "app/forum/popularDynamic", (post, me) -> true, true);
        feed(server, "app/forum/homeDynamic", (post, me) -> !Store.str(me, "province_name").isEmpty()
                && Store.str(server.store.users.get(post.get("user_id").getAsInt()), "province_name").equals(Store.str(me, "province_name")), false);
        feed(server, "app/topic/getMoreForum", null, false);
        feed(server, "app/forum/vicinityDynamic", null, false);
        feed(server, "app/topic/userLike", (post, me) -> post.get("user_id").getAsInt() != me.get("user_id").getAsInt()
                && !post.getAsJsonArray("likes").contains(me.get("user_id")), false);
        feed(server, "app/forum/dynamicListByUid", null, false);
        server.route("app/forum/myDynamicList", call -> {
            int me = call.me();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject post : newest(store)) {
                if (post.get("user_id").getAsInt() == me) {
                    JsonObject row = new JsonObject();
                    row.add("dynamic_id", post.get("dynamic_id"));
                    row.addProperty("publish_time", time(post));
                    row.addProperty("dynamic_text", Store.str(post, "title").isEmpty() ? Store.str(post, "content") : Store.str(post, "title"));
                    row.addProperty("dynamic_is_video", post.getAsJsonArray("video_list").size() > 0 ? 1 : 0);
                    mine.add(row);
                }
            }
            return BackendServer.page(mine, call.num("page"), server.gson());
        });
        server.route("app/forum/detailDynamic", call -> {
            JsonObject post = post(store, call);
            post.addProperty("look_num", post.get("look_num").getAsInt() + 1);
            JsonObject detail = new JsonObject();
            detail.add("detail", row(store, post, call.user(), call.base));
            JsonObject extra = new JsonObject();
            extra.addProperty("object_domain", call.base);
            detail.add("extra", extra);
            return detail;
        });
        server.route("app/forum/dynamicDoLike", call -> {
            JsonArray likes = post(store, call).getAsJsonArray("likes");
            if (!likes.contains(call.user().get("user_id"))) {
                likes.add(call.user().get("user_id"));
            }
            return null;
        });
        server.route("app/forum/dynamicUndoLike", call -> {
            post(store, call).getAsJsonArray("likes").remove(call.user().get("user_id"));
            return null;
        });
        server.route("app/forum/addReply4Dynamic", call -> {
            JsonObject reply = new JsonObject();
            reply.add("user_id", call.user().get("user_id"));
            reply.addProperty("content", call.str("content"));
            reply.addProperty("reply_time", new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date()));
            post(store, call).getAsJsonArray("replies").add(reply);
            return null;
        });
        server.route("app/forum/replayList4Dynamic", call -> {
            List<JsonObject> replies = new ArrayList<>();
            for (JsonElement element : post(store, call).getAsJsonArray("replies")) {
                JsonObject reply = element.getAsJsonObject().deepCopy();
                JsonObject author = store.users.get(reply.get("user_id").getAsInt());
                if (author != null) {
                    for (String key : new String[]{"avatar", "user_nickname", "sex", "age", "city_name_now",
                            "province_name_now", "city_name", "province_name"}) {
                        reply.add(key, author.get(key));
                    }
                }
                replies.add(reply);
            }
            return BackendServer.page(replies, call.num("page"), server.gson());
        });
        server.route("app/forum/myDynamicDelete", call -> {
            JsonObject post = post(store, call);
            if (post.get("user_id").getAsInt() != call.me()) {
                throw new BackendServer.ApiError(403, "只能删除自己的帖子");
            }
            store.posts.remove(post.get("dynamic_id").getAsInt());
            return null;
        });
        server.route("app/forum/getCircleResult", call -> {
            JsonObject topics = new JsonObject();
            topics.add("circle_list", server.seed("topics", call));
            return topics;
        });
        server.route("app/topic/getTopicBanner", call -> {
            JsonObject topic = server.seed("topics", call).getAsJsonArray().get(0).getAsJsonObject();
            JsonArray forum = new JsonArray();
            JsonObject me = call.user();
            for (JsonObject post : popular(store)) {
                if (forum.size() < 5) {
                    forum.add(row(store, post, me, call.base));
                }
            }
            JsonObject res = new JsonObject();
            res.add("circle_info", topic);
            res.add("forum", forum);
            JsonObject banner = new JsonObject();
            banner.add("res", res);
            JsonObject extra = new JsonObject();
            extra.addProperty("object_domain", call.base);
            banner.add("extra", extra);
            return banner;
        });
        server.route("app/forum/videoDynamic", call -> {
            List<JsonObject> videos = new ArrayList<>();
            JsonObject me = call.user();
            for (JsonObject post : newest(store)) {
                if (post.getAsJsonArray("video_list").size() > 0) {
                    JsonObject row = row(store, post, me, call.base);
                    if (row.get("dynamic_id").getAsString().equals(call.str("dynamic_id"))) {
                        videos.add(0, row);
                    } else {
                        videos.add(row);
                    }
                }
            }
            return BackendServer.page(videos, 1, server.gson());
        });

        server.route("app/index/getNum", call -> {
            JsonObject num = new JsonObject();
            num.addProperty("num", store.users.size());
            return num;
        });
        server.route("app/index/vicinityUser", call -> {
            List<JsonObject> people = new ArrayList<>();
            JsonObject me = call.user();
            if (call.has("longitude") && call.has("latitude")) {
                me.addProperty("longitude", call.str("longitude"));
                me.addProperty("latitude", call.str("latitude"));
            }
            for (JsonObject user : store.users.values()) {
                if (user != me && user.get("info_complete").getAsInt() == 1
                        && (!call.has("sex") || Store.str(user, "sex").equals(call.str("sex")))) {
                    JsonObject card = UserApi.profile(user);
                    card.addProperty("distance", distance(me, user));
                    for (JsonObject room : store.rooms.values()) {
                        if (room.get("host_id").equals(user.get("user_id"))) {
                            card.add("room_id", room.get("live_id"));
                            card.add("room_type", room.get("type"));
                        }
                    }
                    card.addProperty("show_photo", Store.str(user, "avatar"));
                    JsonArray album = new JsonArray();
                    for (JsonElement photo : user.getAsJsonArray("album")) {
                        album.add(Store.str(photo.getAsJsonObject(), "object"));
                    }
                    card.add("album", album);
                    people.add(card);
                }
            }
            return BackendServer.page(people, call.num("page"), server.gson());
        });
    }

    /**
     * A paged list of posts, newest (or most liked) first; without a filter, the request's own
     * keys narrow it: circle_id, city_name, user_id.
     */
    private static void feed(final BackendServer server, String path, final Filter filter, final boolean popular) {
        server.route(path, call -> {
            JsonObject me = call.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject post : popular ? popular(server.store) : newest(server.store)) {
                boolean keep = filter != null ? filter.keep(post, me)
                        : (!call.has("circle_id") || Store.str(post, "circle_id").equals(call.str("circle_id")))
                        && (!call.has("city_name") || Store.str(post, "city_name").contains(call.str("city_name")))
                        && (!call.has("user_id") || Store.str(post, "user_id").equals(call.str("user_id")));
                if (keep) {
                    rows.add(row(server.store, post, me, call.base));
                }
            }
            return BackendServer.page(rows, call.num("page"), server.gson());
        });
    }

    /**
     * The community's posts, newest first; 相亲角 entries are not among them.
     */
    private static List<JsonObject> newest(Store store) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonObject post : store.posts.values()) {
            if (post.get("type").getAsInt() != XqApi.CORNER) {
                posts.add(0, post);
            }
        }
        return posts;
    }
    /**
     * Stores the request as a new post of the caller's and returns its id.
     */
    static int add(Store store, BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject me = call.user();
        JsonObject post = new JsonObject();
        int id = store.newPostId();
        post.addProperty("dynamic_id", id);
        post.add("user_id", me.get("user_id"));
        for (String key : new String[]{"title", "content", "city_name", "province_name"}) {
            post.addProperty(key, call.str(key));
        }
        post.addProperty("circle_id", call.has("circle_id") ? call.num("circle_id") : 0);
        post.addProperty("type", call.num("type"));
        post.addProperty("create_time", System.currentTimeMillis());
        post.add("picture_list", media(call.str("picture"), false));
        post.add("video_list", media(call.str("video"), true));
        post.add("likes", new JsonArray());
        post.add("replies", new JsonArray());
        post.addProperty("look_num", 0);
        store.posts.put(id, post);
        return id;
    }


    private static List<JsonObject> popular(Store store) {
        List<JsonObject> posts = newest(store);
        Collections.sort(posts, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return b.getAsJsonArray("likes").size() - a.getAsJsonArray("likes").size();
            }
        });
        return posts;
    }

    private static JsonObject post(Store store, BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject post = store.posts.get(call.num("dynamic_id"));
        if (post == null) {
            throw new BackendServer.ApiError(404, "帖子不存在");
        }
        return post;
    }

    /**
     * A post as a list shows it to me: its author, whether I like it, its counts.
     */
    static JsonObject row(Store store, JsonObject post, JsonObject me, String base) {
        JsonObject row = post.deepCopy();
        JsonObject author = store.users.get(post.get("user_id").getAsInt());
        if (author != null) {
            for (String key : new String[]{"avatar", "user_nickname", "sex", "age", "daren_status", "is_vip",
                    "auth_status", "city_name_now", "province_name_now", "signature"}) {
                row.add(key, author.get(key));
            }
        }
        row.remove("likes");
        row.remove("replies");
        row.addProperty("is_like", post.getAsJsonArray("likes").contains(me.get("user_id")) ? 1 : 0);
        row.addProperty("like_num", post.getAsJsonArray("likes").size());
        row.addProperty("reply_num", post.getAsJsonArray("replies").size());
        row.addProperty("online_status", store.tokens.containsValue(post.get("user_id").getAsInt()) ? 1 : 0);
        row.addProperty("dynamic_auth_status", 1);
        row.addProperty("publish_time", time(post));
        row.addProperty("create_time", time(post));
        return row;
    }

    /**
     * How far apart two users' last positions are, "1.2km"; "" while either has none.
     */
    private static String distance(JsonObject a, JsonObject b) {
        if (!a.has("latitude") || !b.has("latitude")) {
            return "";
        }
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLon = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return String.format(java.util.Locale.CHINA, "%.1fkm", 2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    private static String time(JsonObject post) {
        return Store.time(post.get("create_time").getAsLong());
    }

    /**
     * Uploaded files' keys ("k1,k2") as the post's picture or video list.
     */
    private static JsonArray media(String keys, boolean video) {
        JsonArray list = new JsonArray();
        for (String key : keys.split(",")) {
            if (!key.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("object", key);
                if (video) {
                    item.addProperty("cover_img", "");
                    JsonObject size = new JsonObject();
                    size.addProperty("width", 720);
                    size.addProperty("height", 1280);
                    item.add("extra_info", size);
                } else {
                    item.addProperty("thumb_img", key);
                }
                list.add(item);
            }
        }
        return list;
    }
}
