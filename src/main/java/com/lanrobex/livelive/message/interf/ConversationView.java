/*
 * Callback for a screen that receives updates to a stored conversation record.
 */
package com.lanrobex.livelive.message.interf;

import com.lanrobex.livelive.message.db.IMConversationDB;

public interface ConversationView  extends MvpView {
    void updateMessage(IMConversationDB msg);
}
