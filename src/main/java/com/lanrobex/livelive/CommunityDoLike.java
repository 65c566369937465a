package com.lanrobex.livelive;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.utils.NToast;

import org.json.JSONException;

/**
 * Likes and unlikes posts (app/forum/dynamicDoLike, app/forum/dynamicUndoLike); callers update
 * their rows at once, so only a failure is shown.
 */
public class CommunityDoLike {
    private static final CommunityDoLike INSTANCE = new CommunityDoLike();

    public static CommunityDoLike getInstance() {
        return INSTANCE;
    }

    /**
     * isXqj: the post is a 相亲角 entry rather than a community post.
     */
    public void dynamicDoLike(int dynamicId, boolean isXqj) {
        send("app/forum/dynamicDoLike", dynamicId, isXqj);
    }

    public void dynamicUndoLike(int dynamicId, boolean isXqj) {
        send("app/forum/dynamicUndoLike", dynamicId, isXqj);
    }

    private void send(String path, int dynamicId, boolean isXqj) {
        String params = "";
        try {
            params = new JsonBuilder().put("dynamic_id", dynamicId).put("type", isXqj ? 2 : 1).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest(path, params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(App.getContext(), msg);
            }
        });
    }
}
