/*
 * Receives socket connect, disconnect and text events relayed by SocketHandler.
 */
package com.lanrobex.livelive.socket;

public interface SocketMsgListener {
    public void onConnect();

    public void onDisConnect();

    public void onMessage(String msg);
}
