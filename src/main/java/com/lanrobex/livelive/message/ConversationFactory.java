/*
 * Builds the conversation-list row that an IM message updates. It shares body parsing with
 * MessageFactory and hands it conversationId, so a stored message and its row carry the same id
 * for the same login user.
 */
package com.lanrobex.livelive.message;

import com.lanrobex.livelive.message.db.IMConversationDB;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.json.JSONObject;

/**
 * The conversation-list row that an IM message updates, on this user's side: a chat is
 * "me@@other", the system notices "system_notice" + me.
 */
public class ConversationFactory {

    /**
     * Null when the message has no JSON body. If either self or isSelf() is true the other party
     * is the recipient, so the to_ name and avatar are used, else the from_ ones. The IM timestamp
     * is in seconds: 1234 becomes 1234000 ms.
     */
    public static IMConversationDB getMessage(TIMMessage message, boolean self) {
        JSONObject body = MessageFactory.body(message);
        if (body == null) {
            return null;
        }
        String me = TIMManager.getInstance().getLoginUser();
        boolean sent = self || message.isSelf();
        IMConversationDB conversation = new IMConversationDB();
        conversation.setConversationId(conversationId(message, me));
        conversation.setUserIMId(me);
        conversation.setUserId(me);
        conversation.setOtherPartyId(message.getConversation().getPeer());
        conversation.setOtherPartyIMId(message.getConversation().getPeer());
        conversation.setOtherPartyName(body.optString(sent ? "to_name" : "from_name"));
        conversation.setOtherPartyAvatar(body.optString(sent ? "to_avatar" : "from_avatar"));
        conversation.setLastMessage(summary(body));
        conversation.setTimestamp(message.timestamp() * 1000);
        // System conversations get type 2, every other kind 0.
        conversation.setType(message.getConversation().getType() == TIMConversationType.System ? 2 : 0);
        return conversation;
    }

    static String conversationId(TIMMessage message, String me) {
        if (message.getConversation().getType() == TIMConversationType.System) {
            return "system_notice" + me;
        }
        return me + "@@" + message.getConversation().getPeer();
    }

    private static String summary(JSONObject body) {
        // A type 10 body previews as [礼物] instead of its content.
        return body.optInt("type") == 10 ? "[礼物]" : body.optString("content");
    }
}
