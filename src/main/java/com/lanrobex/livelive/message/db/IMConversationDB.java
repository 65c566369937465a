/*
 * Realm model of a conversation-list row. Its primary key is conversationId, so Realm keeps at
 * most one row per id. ConversationFactory fills every field but unreadCount from each IM message,
 * and the chat screen looks rows up by the same id.
 */
package com.lanrobex.livelive.message.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A row of the conversation list of one user (userIMId): the other party, the last message and
 * its time, and how many are unread. type 0 is a chat, 2 the system notices.
 */
public class IMConversationDB extends RealmObject {
    @PrimaryKey
    private String conversationId;
    /**
     * The IM login user; ConversationFactory sets userId to the same value.
     */
    private String userIMId;
    private String userId;
    /**
     * ConversationFactory sets this and otherPartyIMId both to the IM peer.
     */
    private String otherPartyId;
    private String otherPartyIMId;
    private String otherPartyName;
    private String otherPartyAvatar;
    /**
     * Preview text: the body's content, or [礼物] for a type 10 body.
     */
    private String lastMessage;
    /**
     * Milliseconds: the IM timestamp in seconds times 1000.
     */
    private long timestamp;
    /**
     * ConversationFactory never sets this, so rows it builds carry 0.
     */
    private long unreadCount;
    /**
     * 0 for a chat and 2 for system notices, as ConversationFactory chooses from the conversation
     * type.
     */
    private int type;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtherPartyId() {
        return otherPartyId;
    }

    public void setOtherPartyId(String otherPartyId) {
        this.otherPartyId = otherPartyId;
    }

    public String getOtherPartyIMId() {
        return otherPartyIMId;
    }

    public void setOtherPartyIMId(String otherPartyIMId) {
        this.otherPartyIMId = otherPartyIMId;
    }

    public String getOtherPartyName() {
        return otherPartyName;
    }

    public void setOtherPartyName(String otherPartyName) {
        this.otherPartyName = otherPartyName;
    }

    public String getOtherPartyAvatar() {
        return otherPartyAvatar;
    }

    public void setOtherPartyAvatar(String otherPartyAvatar) {
        this.otherPartyAvatar = otherPartyAvatar;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
