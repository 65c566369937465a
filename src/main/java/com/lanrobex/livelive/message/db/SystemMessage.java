/*
 * Plain holder, not a Realm model, with only the fields a notices row shows.
 */
package com.lanrobex.livelive.message.db;

/**
 * The system notices' row of the conversation list, kept apart from the chats.
 */
public class SystemMessage {
    private String conversationId;
    private int type;
    /**
     * A long like IMConversationDB's unreadCount, so the count copies across without a cast.
     */
    private long unreadCount;
    private long timestamp;
    private String lastMessage;
    private String otherPartyName;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getOtherPartyName() {
        return otherPartyName;
    }

    public void setOtherPartyName(String otherPartyName) {
        this.otherPartyName = otherPartyName;
    }
}
