/*
 * Turns socket messages into listener callbacks on the main thread: codes 0 to 2 mean connect,
 * disconnect and text, and code 3 logs out of the IM SDK and broadcasts logout success.
 */
package com.lanrobex.livelive.socket;

import android.os.Handler;
import android.os.Message;

import com.lanrobex.livelive.App;
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.tencent.imsdk.TIMManager;

public class SocketHandler extends Handler {
    private SocketMsgListener mListener;

    public SocketHandler() {
        // Using the main looper puts every callback on the UI thread, whichever thread sends the
        // message.
        super(App.getContext().getApplicationContext().getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        // Without a listener even code 3 is dropped, so no logout happens.
        if (mListener == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                mListener.onConnect();
                break;
            case 1:
                mListener.onDisConnect();
                break;
            case 2:
                mListener.onMessage((String) msg.obj);
                break;
            case 3:
                TIMManager.getInstance().logout(null);
                BroadcastManager.getInstance(App.getInstance()).sendBroadcast("LOGIN_MIQ_ING","logOutSuccess");
                break;
        }
    }

    public void setSocketMsgListener(SocketMsgListener listener) {
        mListener = listener;
    }

}
