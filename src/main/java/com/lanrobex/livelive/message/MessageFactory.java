package com.lanrobex.livelive.message;

import com.lanrobex.livelive.message.db.MessageDB;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The stored form of an IM message. Each message carries one element of JSON:
 * {type (0 text, 2 notice, 10 media), content, from_name, from_avatar, to_name, to_avatar}.
 */
public class MessageFactory {

    /**
     * self: the message was sent from this device. Null when the message is not of this app.
     */
    public static MessageDB getMessage(TIMMessage message, boolean self) {
        JSONObject body = body(message);
        if (body == null) {
            return null;
        }
        String me = TIMManager.getInstance().getLoginUser();
        MessageDB db = new MessageDB();
        db.setMsgKey(me + ":" + message.getMsgId());
        db.setConversationId(ConversationFactory.conversationId(message, me));
        db.setUserIMId(me);
        db.setSender(message.getSender());
        db.setContent(body.optString("content"));
        db.setTimestamp(message.timestamp() * 1000);
        db.setSelf(self || message.isSelf());
        db.setType(body.optInt("type"));
        return db;
    }

    /**
     * The message's JSON element, or null.
     */
    static JSONObject body(TIMMessage message) {
        if (message.getElementCount() == 0 || !(message.getElement(0) instanceof TIMCustomElem)) {
            return null;
        }
        try {
            return new JSONObject(new String(((TIMCustomElem) message.getElement(0)).getData(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
