/*
 * Unlike the SDK, which keeps its own connection to Tencent's IM service, this stub speaks JSON
 * over HTTP to the configured backend and learns of new messages by calling im/pull again and
 * again on one daemon thread, which login starts and logout stops.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the Tencent IM SDK (not served), doing the real work through the backend
 * stand-in, so that users on this machine can chat: login checks the user's signature
 * (im/login), messages are sent with im/send, and while logged in a thread waits on im/pull for
 * new messages and hands them to the listeners on the main thread. The backend's address is the
 * app's setting: the system property livelive.domain, else LIVELIVE_DOMAIN, else this machine
 * on port 8080.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String identifier = "";
    private volatile String userSig = "";
    private volatile Thread poller;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return identifier;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void login(final String identifier, final String userSig, final TIMCallBack callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    call("im/login", new JSONObject().put("identifier", identifier).put("user_sig", userSig));
                } catch (Exception e) {
                    fail(callback, e);
                    return;
                }
                TIMManager.this.identifier = identifier;
                TIMManager.this.userSig = userSig;
                startPolling();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess();
                    }
                });
            }
        }).start();
    }

    public void logout(final TIMCallBack callback) {
        identifier = "";
        userSig = "";
        Thread running = poller;
        poller = null;
        if (running != null) {
            running.interrupt();
        }
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    void send(final TIMConversation conversation, final TIMMessage message, final TIMValueCallBack<TIMMessage> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray elems = new JSONArray();
                    for (int i = 0; i < message.getElementCount(); i++) {
                        elems.put(toJson(message.getElement(i)));
                    }
                    JSONObject sent = call("im/send", auth().put("to", conversation.getPeer()).put("elems", elems));
                    message.msgId = sent.optString("msg_id");
                    message.timestamp = sent.optLong("time");
                    message.sender = identifier;
                    message.self = true;
                    message.conversation = conversation;
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Every send failure reports code 6200 whatever its cause, where the
                            // SDK gives a code for each kind of failure.
                            callback.onError(6200, e.getMessage() == null ? "发送失败" : e.getMessage());
                        }
                    });
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(message);
                    }
                });
            }
        }).start();
    }

    private synchronized void startPolling() {
        if (poller != null) {
            return;
        }
        poller = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends once logout clears the identifier or replaces poller; a failed
                // pull waits two seconds before the next try.
                while (Thread.currentThread() == poller && !identifier.isEmpty()) {
                    try {
                        JSONArray received = call("im/pull", auth()).optJSONArray("list");
                        final List<TIMMessage> messages = new ArrayList<>();
                        for (int i = 0; received != null && i < received.length(); i++) {
                            messages.add(fromJson(received.getJSONObject(i)));
                        }
                        if (!messages.isEmpty()) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    for (TIMMessageListener listener : listeners) {
                                        listener.onNewMessages(messages);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException stop) {
                            return;
                        }
                    }
                }
            }
        });
        poller.setDaemon(true);
        poller.start();
    }

    private JSONObject auth() throws Exception {
        return new JSONObject().put("identifier", identifier).put("user_sig", userSig);
    }

    private static JSONObject toJson(TIMElem elem) throws Exception {
        return new JSONObject().put("type", "custom")
                .put("data", Base64.encodeToString(((TIMCustomElem) elem).getData(), Base64.NO_WRAP));
    }

    private TIMMessage fromJson(JSONObject json) throws Exception {
        TIMMessage message = new TIMMessage();
        message.msgId = json.optString("msg_id");
        message.sender = json.optString("from");
        message.timestamp = json.optLong("time");
        message.self = identifier.equals(message.sender);
        message.conversation = new TIMConversation("system".equals(message.sender)
                ? TIMConversationType.System : TIMConversationType.C2C, message.sender);
        JSONArray elems = json.getJSONArray("elems");
        for (int i = 0; i < elems.length(); i++) {
            TIMCustomElem custom = new TIMCustomElem();
            custom.setData(Base64.decode(elems.getJSONObject(i).optString("data"), Base64.NO_WRAP));
            message.addElement(custom);
        }
        return message;
    }

    private void fail(final TIMCallBack callback, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Every login failure reports code 6017, whatever its cause, with the backend's
                // msg as the text when there is one.
                callback.onError(6017, e.getMessage() == null ? "登录失败" : e.getMessage());
            }
        });
    }

    private JSONObject call(String path, JSONObject body) throws Exception {
        String domain = System.getProperty("livelive.domain");
        if (domain == null || domain.isEmpty()) {
            domain = System.getenv("LIVELIVE_DOMAIN");
        }
        if (domain == null || domain.isEmpty()) {
            domain = "http://localhost:8080";
        }
        Request request = new Request.Builder().url(domain.replaceAll("/$", "") + "/" + path)
                .post(RequestBody.create(JSON, body.toString())).build();
        try (Response response = client.newCall(request).execute()) {
            JSONObject envelope = new JSONObject(response.body().string());
            if (envelope.optInt("code") != 200) {
                throw new IOException(envelope.optString("msg"));
            }
            JSONObject data = envelope.optJSONObject("data");
            return data == null ? new JSONObject() : data;
        }
    }
}
