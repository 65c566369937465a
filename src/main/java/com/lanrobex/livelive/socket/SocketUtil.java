/*
 * Keeps one background thread polling the pull endpoint and turns each reply into handler
 * messages. The thread runs only while it is the one stored in reader, so disconnect ends it by
 * clearing that field and interrupting it. Handler messages are 0 when a pull first succeeds, 1
 * when a connected session fails, 2 carrying each ordinary frame as JSON text, and 3 for a kick
 * frame. keepConnected decides whether a failure retries after three seconds or ends the thread.
 */
package com.lanrobex.livelive.socket;

import android.os.Message;

import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Const;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.utils.UserInfoUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's line to the server for what it pushes (app/socket/pull, waited on while connected):
 * frames with code "app_global" are broadcast on LOGIN_MIQ_ING, and "kick" (this account logged
 * in elsewhere) logs the user out. isLL(true) keeps reconnecting after a failure; close() ends it.
 */
public class SocketUtil implements SocketMsgListener {
    /**
     * Created lazily by getInstance under the class lock, so every caller shares one client, one
     * handler and one reader thread.
     */
    private static SocketUtil instance;
    /**
     * A pull may stay open up to 40 seconds; past that the call fails and is handled like any
     * other failure.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(40, TimeUnit.SECONDS).build();
    private SocketHandler handler;
    /**
     * Volatile because the reader thread checks it after each failure while other threads set it.
     */
    private volatile boolean keepConnected;
    /**
     * Null means no poller runs; a cleared or replaced value tells the old thread to stop at its
     * next check.
     */
    private volatile Thread reader;

    public static synchronized SocketUtil getInstance() {
        if (instance == null) {
            instance = new SocketUtil();
        }
        return instance;
    }

    /**
     * Returns this so it can be chained before connect.
     */
    public SocketUtil isLL(boolean keepConnected) {
        this.keepConnected = keepConnected;
        return this;
    }

    public synchronized void connect() {
        // Only one reader at a time: connect while one is running does nothing.
        if (reader != null) {
            return;
        }
        if (handler == null) {
            handler = new SocketHandler();
            handler.setSocketMsgListener(this);
        }
        reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read();
            }
        });
        // Daemon, so the poller alone does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    /**
     * Clearing the field first makes the old thread's loop check and post-pull check fail; the
     * interrupt cuts short its retry sleep.
     */
    public synchronized void disconnect() {
        Thread running = reader;
        reader = null;
        if (running != null) {
            running.interrupt();
        }
    }

    public void close() {
        // Turned off before disconnecting, so a pull that fails after this point ends the thread
        // instead of scheduling a retry.
        keepConnected = false;
        disconnect();
    }

    private void read() {
        // Marks whether 0 was sent since the last failure. Example: a success sends 0, a timeout
        // sends 1, the next success sends 0 again, and further successes send nothing.
        boolean connected = false;
        while (Thread.currentThread() == reader) {
            try {
                Request request = new Request.Builder().url(Const.getDomain() + "/app/socket/pull")
                        .header("token", UserInfoUtil.getToken())
                        .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
                JSONArray frames;
                try (Response response = client.newCall(request).execute()) {
                    JSONObject envelope = new JSONObject(response.body().string());
                    // A code other than 200, an unreadable body or a missing data.list lands in
                    // the same catch as a network failure.
                    if (envelope.optInt("code") != 200) {
                        throw new IllegalStateException(envelope.optString("msg"));
                    }
                    frames = envelope.getJSONObject("data").getJSONArray("list");
                }
                if (Thread.currentThread() != reader) {
                    break; // disconnected while waiting: what came is for the session that ended
                }
                if (!connected) {
                    connected = true;
                    handler.sendEmptyMessage(0);
                }
                for (int i = 0; i < frames.length(); i++) {
                    String frame = frames.getJSONObject(i).toString();
                    // Only the "code" field makes a frame a kick; every other frame goes on as
                    // message 2.
                    if ("kick".equals(frames.getJSONObject(i).optString("code"))) {
                        handler.sendEmptyMessage(3);
                    } else {
                        handler.sendMessage(Message.obtain(handler, 2, frame));
                    }
                }
            } catch (Exception e) {
                if (connected) {
                    connected = false;
                    handler.sendEmptyMessage(1);
                }
                // The thread clears reader only if it still owns it, so a newer thread is not
                // erased and a later connect can start afresh.
                if (!keepConnected) {
                    synchronized (this) {
                        if (reader == Thread.currentThread()) {
                            reader = null;
                        }
                    }
                    break;
                }
                try {
                    // An interrupt during the wait means disconnect and ends the loop.
                    Thread.sleep(3000);
                } catch (InterruptedException stop) {
                    break;
                }
            }
        }
    }

    @Override
    public void onConnect() {
    }

    @Override
    public void onDisConnect() {
    }

    @Override
    public void onMessage(String msg) {
        try {
            // Only app_global frames are rebroadcast, with the whole frame text as payload; text
            // that fails to parse is ignored.
            if ("app_global".equals(new JSONObject(msg).optString("code"))) {
                BroadcastManager.getInstance(App.getInstance()).sendBroadcast_("LOGIN_MIQ_ING", "app_global", msg);
            }
        } catch (Exception ignored) {
        }
    }
}
