/*
 * Listens for IM messages and, for each one with a JSON body, stores its conversation row and the
 * message, notifies for messages not sent by this user, and passes the row to the view. Only one
 * presenter is meant to listen: constructing a new one unregisters the one before it.
 */
package com.lanrobex.livelive.message;

import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.MessageDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.message.db.RealmMessageUtils;
import com.lanrobex.livelive.message.interf.ConversationView;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * Stores every message that arrives (its conversation row one more unread) and tells the view;
 * the newest presenter is the one listening.
 */
public class ConversationPresenter implements TIMMessageListener {
    /**
     * The presenter last constructed; read and replaced under the class lock.
     */
    private static ConversationPresenter current;
    private final ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
        synchronized (ConversationPresenter.class) {
            if (current != null) {
                TIMManager.getInstance().removeMessageListener(current);
            }
            current = this;
        }
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * Messages that either factory rejects are skipped whole, so neither a row nor a message is
     * saved for them. The flag given to saveConver is true only for messages not sent by this
     * user, the same ones that raise a notification.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            IMConversationDB conversation = ConversationFactory.getMessage(message, false);
            MessageDB stored = MessageFactory.getMessage(message, false);
            if (conversation == null || stored == null) {
                continue;
            }
            RealmConverUtils.saveConver(conversation, !message.isSelf());
            RealmMessageUtils.saveMessage(stored);
            if (!message.isSelf()) {
                PushUtil.getInstance().pushNotify(conversation.getOtherPartyName(), conversation.getLastMessage());
            }
            view.updateMessage(conversation);
        }
        return false;
    }
}
