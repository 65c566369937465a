package com.lanrobex.livelive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in on this machine, with the permissions the app
 * asks for at start granted.
 */
public abstract class AppTestBase {
    protected BackendServer backend;
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    /**
     * Opens a screen; it is closed after the test, so that nothing of it outlives the test.
     */
    protected <T extends android.app.Activity> T open(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        screens.add(0, controller);
        return controller.get();
    }

    /**
     * The controller of a screen opened with open().
     */
    protected org.robolectric.android.controller.ActivityController<?> controllerOf(android.app.Activity screen) {
        for (org.robolectric.android.controller.ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                return controller;
            }
        }
        return null;
    }

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        System.setProperty("livelive.domain", "http://localhost:" + backend.start(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopBackend() {
        com.tencent.imsdk.TIMManager.getInstance().logout(new com.tencent.imsdk.TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        backend.stop();
        System.clearProperty("livelive.domain");
    }

    /**
     * A user with a complete profile, logged in on this device as the login screens leave it.
     */
    protected com.google.gson.JsonObject loginAs(String nickname) {
        com.google.gson.JsonObject user = backend.store.newUser();
        user.addProperty("user_nickname", nickname);
        user.addProperty("info_complete", 1);
        return logIn(user);
    }

    /**
     * Logs the user in on this device, as the login screens leave it.
     */
    protected com.google.gson.JsonObject logIn(com.google.gson.JsonObject user) {
        String nickname = user.get("user_nickname").getAsString();
        String token = backend.store.login(user);
        String id = user.get("user_id").getAsString();
        com.lanrobex.livelive.utils.UserInfoUtil.setFIRST_INIT(false);
        com.lanrobex.livelive.utils.UserInfoUtil.setMiTencentId(id);
        com.lanrobex.livelive.utils.UserInfoUtil.setMiPlatformId(id);
        com.lanrobex.livelive.utils.UserInfoUtil.setName(nickname);
        com.lanrobex.livelive.utils.UserInfoUtil.setSignature(user.get("trtc_user_sig").getAsString());
        com.lanrobex.livelive.utils.UserInfoUtil.setToken_InfoComplete(token, 1);
        return user;
    }

    /**
     * Logs this device's user in to IM, as the login screens do.
     */
    protected void loginIm() throws Exception {
        final boolean[] ready = new boolean[1];
        new com.lanrobex.livelive.LoginHelper(new com.lanrobex.livelive.Interface.ILoginView() {
            @Override
            public void onLoginSDKSuccess() {
                ready[0] = true;
            }

            @Override
            public void onLoginSDKFailed(int code, String msg) {
            }
        }).loginSDK(com.lanrobex.livelive.utils.UserInfoUtil.getMiTencentId(), com.lanrobex.livelive.utils.UserInfoUtil.getSignature());
        waitFor("IM login", () -> ready[0]);
    }

    /**
     * An IM message as the app sends it: its JSON body in one custom element.
     */
    protected static com.google.gson.JsonArray imMessage(int type, String content, String fromName) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("type", type);
        body.addProperty("content", content);
        body.addProperty("from_name", fromName);
        com.google.gson.JsonObject elem = new com.google.gson.JsonObject();
        elem.addProperty("type", "custom");
        elem.addProperty("data", java.util.Base64.getEncoder().encodeToString(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        com.google.gson.JsonArray elems = new com.google.gson.JsonArray();
        elems.add(elem);
        return elems;
    }

    /**
     * Answers the picture picker that the screen has just started with small pictures.
     */
    protected static void choosePicture(android.app.Activity screen, String... names) throws java.io.IOException {
        android.content.Intent picker = shadowOf(screen).getNextStartedActivity();
        java.util.ArrayList<String> chosen = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
            }
            chosen.add(photo.getAbsolutePath());
        }
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra("result", chosen));
    }

    /**
     * A post of the logged-in user's, with the pictures' uploaded keys, as the publish screen sends
     * it; its id.
     */
    protected static int publishPost(String title, int circle, String... pictures) throws Exception {
        return publish(new com.lanrobex.livelive.http.JsonBuilder().put("circle_id", circle).put("title", title)
                .put("picture", String.join(",", pictures)));
    }

    /**
     * A post of the logged-in user's in the newcomers' topic with the uploaded video; its id.
     */
    protected static int publishVideoPost(String title, String video) throws Exception {
        return publish(new com.lanrobex.livelive.http.JsonBuilder().put("circle_id", 1).put("title", title).put("video", video));
    }

    private static int publish(com.lanrobex.livelive.http.JsonBuilder post) throws Exception {
        final int[] id = {0};
        com.lanrobex.livelive.http.OKHttpUtils.getInstance().getRequest("app/forum/addDynamic",
                post.put("content", "").put("type", 1).build(), new com.lanrobex.livelive.Interface.RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        id[0] = new com.google.gson.JsonParser().parse(result).getAsJsonObject().get("dynamic_id").getAsInt();
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
        waitFor("the post", () -> id[0] > 0);
        return id[0];
    }

    /**
     * The logged-in user's 相亲角 entry, sent as the publish screen sends it.
     */
    protected static void sendCornerEntry(com.lanrobex.livelive.http.JsonBuilder entry) throws Exception {
        final boolean[] sent = {false};
        com.lanrobex.livelive.http.OKHttpUtils.getInstance().getRequest("app/forum/addXiangqinjiao",
                entry.put("type", 10).put("picture", "files/banner.png").build(), new com.lanrobex.livelive.Interface.RequestCallback() {
                    @Override
                    public void onSuccess(String result) {
                        sent[0] = true;
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
        waitFor("the entry", () -> sent[0]);
    }

    /**
     * A public three-person room opened by the host with this token, as another device opens it;
     * its id.
     */
    protected static String launchRoom(String hostToken) throws Exception {
        return onOtherDevice(hostToken, "app/live/launchLive",
                "{\"title\":\"周末相亲\",\"type\":1,\"num_type\":1,\"live_mode\":1,\"lianmai_coin\":0}").getString("live_id");
    }

    /**
     * Joins the room as this device's user, as the room lists do; what joinLive answered.
     */
    protected static String joinRoom(String liveId) throws Exception {
        final String[] joined = new String[1];
        com.lanrobex.livelive.http.OKHttpUtils.getInstance().getRequest("app/live/joinLive",
                new com.lanrobex.livelive.http.JsonBuilder().put("live_id", liveId).build(), new com.lanrobex.livelive.Interface.RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        joined[0] = data;
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
        waitFor("the room joined", () -> joined[0] != null);
        return joined[0];
    }

    /**
     * A call made by the user with this token from another device; what it answered.
     */
    protected static org.json.JSONObject onOtherDevice(String token, String path, String body) throws Exception {
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(System.getProperty("livelive.domain") + "/" + path).header("token", token)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body)).build()).execute()) {
            return new org.json.JSONObject(response.body().string()).optJSONObject("data");
        }
    }

    /**
     * Opens a room from the room dialog just shown: the first mic price, then open.
     */
    protected static void confirmRoomDialog(android.support.v4.app.FragmentActivity screen) throws Exception {
        waitFor("the room dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_) != null);
        android.app.Dialog room = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        room.findViewById(R.id.tv_price).performClick();
        final android.widget.ListView[] list = new android.widget.ListView[1];
        waitFor("the mic prices", () -> {
            android.support.v4.app.DialogFragment prices = (android.support.v4.app.DialogFragment)
                    screen.getSupportFragmentManager().findFragmentByTag("LiveClassDialogFragment");
            list[0] = prices == null || prices.getDialog() == null ? null : findList(prices.getDialog().getWindow().getDecorView());
            return list[0] != null && list[0].getCount() == 3;
        });
        list[0].performItemClick(list[0].getChildAt(0), 0, 0);
        room.findViewById(R.id.tv_open_).performClick();
    }

    private static android.widget.ListView findList(android.view.View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ListView list = findList(((android.view.ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Lays the list out as a screen of 1080x1920 px shows it, so its rows are bound.
     */
    protected static void layOut(android.support.v7.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * The row at this position of the list, laid out as a screen shows it.
     */
    protected static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets the main thread run (and the backend answer) until the condition holds.
     */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        assertTrue("timed out waiting for " + what, condition.call());
    }

    /**
     * Runs what is due on the main thread now, and what comes due within ms.
     */
    protected static void runFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
