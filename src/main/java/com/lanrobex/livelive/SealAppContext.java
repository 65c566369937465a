package com.lanrobex.livelive;

import com.lanrobex.livelive.message.db.IMConversationDB;
import com.lanrobex.livelive.message.db.MessageDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.message.db.RealmMessageUtils;

/**
 * Keeps the media messages (gifts) of the chats.
 */
public class SealAppContext {
    private static final SealAppContext INSTANCE = new SealAppContext();

    public static SealAppContext getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a media message and its conversation row; one not sent by me counts as unread.
     */
    public boolean mediaMessage(IMConversationDB conversation, MessageDB message, boolean self) {
        if (conversation == null || message == null) {
            return false;
        }
        RealmConverUtils.saveConver(conversation, !self);
        RealmMessageUtils.saveMessage(message);
        return true;
    }
}
