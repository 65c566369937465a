/*
 * Keeps one notification for incoming messages, reposted under a single id on each new message,
 * with a count of how many arrived since the last reset().
 */
package com.lanrobex.livelive.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lanrobex.livelive.App;
import com.lanrobex.livelive.R;

/**
 * The notification of messages that arrived while the conversation list was not looked at;
 * reset() clears it.
 */
public class PushUtil {
    private static final PushUtil INSTANCE = new PushUtil();
    private static final int ID = 1;
    private static final String CHANNEL = "messages";
    private int count;

    public static PushUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Raises the count and reposts: the first message is titled with its sender, later ones with
     * the total, so the third reads 收到3条新消息. From API 26 the channel is created on every call.
     */
    public void pushNotify(String from, String text) {
        count++;
        NotificationManager manager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(ID, new NotificationCompat.Builder(App.getContext(), CHANNEL)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(count > 1 ? "收到" + count + "条新消息" : from)
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }

    public void reset() {
        // Zeroing the count makes the next message titled with its sender again.
        count = 0;
        ((NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID);
    }
}
