package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent IM's message (see TIMManager here): its elements, who sent it, when, and
 * in which conversation.
 */
public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    String msgId = "";
    String sender = "";
    long timestamp;
    boolean self;
    TIMConversation conversation;
    private TIMMessageOfflinePushSettings pushSettings;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int index) {
        return elems.get(index);
    }

    public long getElementCount() {
        return elems.size();
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Seconds since 1970.
     */
    public long timestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * The settings are only stored in this stub and no offline push is sent, unlike the SDK.
     */
    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        pushSettings = settings;
    }
}
