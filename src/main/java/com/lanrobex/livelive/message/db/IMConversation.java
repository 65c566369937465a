/*
 * Serializable holder handed to the chat screen as the "IMConversation" extra; plain fields with
 * getters and setters and no logic.
 */
package com.lanrobex.livelive.message.db;

import java.io.Serializable;

/**
 * What opens a chat: who I am, who the other party is (by platform and IM id), and the
 * conversation's id ("myId@@otherId").
 */
public class IMConversation implements Serializable {
    private int type;
    /**
     * Platform id of this user; with otherPartyId it forms the conversation id when none is given.
     */
    private String userId;
    /**
     * Sent in every outgoing body as from_name, and also passed to the offline push settings with
     * the text.
     */
    private String userName;
    /**
     * Sent in every outgoing body as from_avatar.
     */
    private String userAvatar;
    /**
     * The C2C peer that messages are sent to, while otherPartyId is what server requests use.
     */
    private String otherPartyIMId;
    private String otherPartyId;
    /**
     * Shown in the chat header and sent as to_name.
     */
    private String otherPartyName;
    /**
     * Shown as the header avatar and sent as to_avatar.
     */
    private String otherPartyAvatar;
    private String conversationId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getOtherPartyIMId() {
        return otherPartyIMId;
    }

    public void setOtherPartyIMId(String otherPartyIMId) {
        this.otherPartyIMId = otherPartyIMId;
    }

    public String getOtherPartyId() {
        return otherPartyId;
    }

    public void setOtherPartyId(String otherPartyId) {
        this.otherPartyId = otherPartyId;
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

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
