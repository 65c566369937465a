package com.tencent.imsdk;

/**
 * Stand-in for Tencent IM's conversation (see TIMManager here): the chat with one peer.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, message, callback);
    }
}
