/*
 * Realm model of one stored message, keyed by msgKey so the same message saved twice stays one
 * row. MessageFactory builds it, and the chat screen queries it by conversationId and sorts by
 * timestamp.
 */
package com.lanrobex.livelive.message.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One message of a conversation, as its owner (userIMId) keeps it. type 0 is text, 10 a media
 * message (a gift or a shared picture, as JSON in content).
 */
public class MessageDB extends RealmObject {
    /**
     * Login user, ":" and the IM message id, so two accounts on one device keep separate copies of
     * the same message.
     */
    @PrimaryKey
    private String msgKey;
    /**
     * Same value as the key of the message's conversation row.
     */
    private String conversationId;
    private String userIMId;
    private String sender;
    private String content;
    /**
     * Milliseconds, from the IM timestamp in seconds times 1000.
     */
    private long timestamp;
    /**
     * True when sent from this device or marked as own by the IM SDK; the chat list aligns such
     * messages to the end.
     */
    private boolean self;
    /**
     * Body type; the chat list shows type 10 as [礼物].
     */
    private int type;

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getUserIMId() {
        return userIMId;
    }

    public void setUserIMId(String userIMId) {
        this.userIMId = userIMId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
