package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The backend stand-in's messaging: the IM stand-in logs in with the signature handed out at
 * login, sends, and pulls what was sent to it (im/...); the app's socket pulls what the server
 * pushes to a user (app/socket/pull).
 */
class ImApi {

    static void register(final BackendServer server) {
        final Store store = server.store;
        server.route("im/login", call -> {
            identify(store, call);
            return null;
        });
        server.route("im/send", call -> {
            String from = identify(store, call);
            if (!store.users.containsKey(call.num("to"))) {
                throw new BackendServer.ApiError(6011, "对方不存在");
            }
            return store.deliver(from, call.str("to"), call.body.getAsJsonArray("elems"));
        });
        server.waitingRoute("im/pull", call -> drain(store.inbox(identify(store, call))));
        server.waitingRoute("app/socket/pull", call -> {
            if (store.replaced.remove(call.token)) {
                JsonObject kick = new JsonObject();
                kick.addProperty("code", "kick");
                return drain(new java.util.ArrayList<>(java.util.Collections.singletonList(kick)));
            }
            return drain(store.socket(call.me()));
        });
    }

    /**
     * The IM identifier, once its signature is checked.
     */
    private static String identify(Store store, BackendServer.Call call) throws BackendServer.ApiError {
        JsonObject user = store.users.get(call.num("identifier"));
        if (user == null || !Store.str(user, "trtc_user_sig").equals(call.str("user_sig"))) {
            throw new BackendServer.ApiError(70001, "签名无效");
        }
        return call.str("identifier");
    }

    private static JsonObject drain(List<JsonObject> queue) {
        JsonArray list = new JsonArray();
        for (JsonObject item : queue) {
            list.add(item);
        }
        queue.clear();
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }
}
