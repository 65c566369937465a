/*
 * Keeps each user's one 相亲角 entry as a forum post of type 10. Saving again removes the old post
 * before adding the new one, and copies the request's own and find_ fields onto the user. The list
 * pins the post whose id is asked for. It filters the other posts by user, by age range (0 means
 * no bound) and by place (不限 takes any), in reverse of store.posts' iteration order. Each detail
 * view adds one look. Recommended members skip the caller, come as a single first page, and use
 * the first picture as their photo, or the avatar when there is none.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's 相亲角: each user's one entry (a post of type 10, so likes and replies go
 * the posts' way), the own and partner details it shows from the author's profile, the members
 * recommended on the home page.
 */
class XqApi {
    static final int CORNER = 10;
    /**
     * The entry's own details a save may set; the partner's are those named find_...
     */
    private static final List<String> OWN = Arrays.asList("signature", "age", "shengao", "merry", "children",
            "salary_start", "salary_end", "province_name", "city_name", "district_name", "province_name_now",
            "city_name_now", "district_name_now", "xingge", "house", "car");

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("app/forum/addXiangqinjiao", call -> {
            JsonObject me = call.user();
            JsonObject old = entryOf(store, me.get("user_id").getAsInt());
            if (old != null) {
                store.posts.remove(old.get("dynamic_id").getAsInt());
            }
            keep(me, call.body);
            call.body.addProperty("type", CORNER);
            call.body.addProperty("content", call.str("signature"));
            JsonObject post = store.posts.get(ForumApi.add(store, call));
            post.addProperty("find_signature", call.str("find_signature"));
            JsonObject added = new JsonObject();
            added.add("dynamic_id", post.get("dynamic_id"));
            return added;
        });
        server.route("app/user/updateFindInfo4Xqj", call -> keep(call.user(), call.body));
        server.route("app/user/modifyFindUserInfo", call -> keep(call.user(), call.body));
        server.route("app/user/getFigure", call -> server.seed("figure", call));
        server.route("app/forum/checkUserXiangqingjiao", call -> {
            JsonObject sent = new JsonObject();
            sent.addProperty("is_send", entryOf(store, call.me()) != null ? 1 : 0);
            return sent;
        });
        server.route("app/forum/xiangqinjiaoList", call -> {
            JsonObject me = call.user();
            List<JsonObject> rows = new ArrayList<>();
            JsonObject pinned = null;
            for (JsonObject post : entries(store)) {
                JsonObject author = store.users.get(post.get("user_id").getAsInt());
                if (post.get("dynamic_id").getAsString().equals(call.str("dynamic_id"))) {
                    pinned = ForumApi.row(store, post, me, call.base);
                } else if (matches(call, post, author)) {
                    rows.add(ForumApi.row(store, post, me, call.base));
                }
            }
            JsonObject page = BackendServer.page(rows, call.num("page"), server.gson());
            page.add("user", pinned == null ? new JsonObject() : pinned);
            return page;
        });
        server.route("app/forum/detailXiangqinjiao", call -> {
            JsonObject post = store.posts.get(call.num("dynamic_id"));
            if (post == null || post.get("type").getAsInt() != CORNER) {
                throw new BackendServer.ApiError(2201, "相亲角不存在");
            }
            post.addProperty("look_num", post.get("look_num").getAsInt() + 1);
            JsonObject detail = UserApi.profile(store.users.get(post.get("user_id").getAsInt()));
            for (Map.Entry<String, JsonElement> e : ForumApi.row(store, post, call.user(), call.base).entrySet()) {
                detail.add(e.getKey(), e.getValue());
            }
            JsonObject result = new JsonObject();
            result.add("detail", detail);
            return result;
        });
        server.route("app/index/getRecommendUser", call -> {
            int me = call.me();
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject post : entries(store)) {
                JsonObject author = store.users.get(post.get("user_id").getAsInt());
                if (author.get("user_id").getAsInt() != me) {
                    JsonObject member = UserApi.card(author);
                    member.add("user_nickname", author.get("user_nickname"));
                    member.add("province_name", author.get("province_name"));
                    member.add("dynamic_id", post.get("dynamic_id"));
                    String photo = post.getAsJsonArray("picture_list").size() > 0
                            ? Store.str(post.getAsJsonArray("picture_list").get(0).getAsJsonObject(), "object")
                            : Store.str(author, "avatar");
                    member.addProperty("show_photo", photo.isEmpty() || photo.startsWith("http") ? photo : call.base + "/" + photo);
                    members.add(member);
                }
            }
            return BackendServer.page(members, 1, server.gson());
        });
    }

    /**
     * The request's own and partner details, kept on the user as the profile shows them.
     */
    private static Object keep(JsonObject user, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if ((OWN.contains(e.getKey()) || e.getKey().startsWith("find_")) && !e.getValue().isJsonNull()) {
                user.add(e.getKey(), e.getValue());
            }
        }
        return null;
    }

    private static boolean matches(BackendServer.Call call, JsonObject post, JsonObject author) {
        int age = Store.str(author, "age").isEmpty() ? 0 : author.get("age").getAsInt();
        return (!call.has("user_id") || Store.str(post, "user_id").equals(call.str("user_id")))
                && (!call.has("find_age_start") || call.num("find_age_start") == 0 || age >= call.num("find_age_start"))
                && (!call.has("find_age_end") || call.num("find_age_end") == 0 || age <= call.num("find_age_end"))
                && place(call, "find_city_name_now", author, "city_name_now")
                && place(call, "find_city_name", author, "city_name");
    }

    /**
     * Whether the author's place is the one asked for; none asked, or 不限, takes any.
     */
    private static boolean place(BackendServer.Call call, String asked, JsonObject author, String key) {
        return !call.has(asked) || "不限".equals(call.str(asked))
                || Store.str(author, key).equals(call.str(asked));
    }

    static List<JsonObject> entries(Store store) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject post : store.posts.values()) {
            if (post.get("type").getAsInt() == CORNER) {
                entries.add(0, post);
            }
        }
        return entries;
    }

    private static JsonObject entryOf(Store store, int userId) {
        for (JsonObject post : entries(store)) {
            if (post.get("user_id").getAsInt() == userId) {
                return post;
            }
        }
        return null;
    }
}
