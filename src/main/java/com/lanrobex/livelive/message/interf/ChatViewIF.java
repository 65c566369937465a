/*
 * Callbacks that a chat screen implements: a stored message update, plus success or failure (with
 * error code and message) of sending an IM message.
 */
package com.lanrobex.livelive.message.interf;

import com.lanrobex.livelive.message.db.MessageDB;
import com.tencent.imsdk.TIMMessage;

public interface ChatViewIF  extends MvpView {
    void updateMessage(MessageDB msg);
    void onSuccess(TIMMessage message);
    void onSendMessageFail(int errorCode, String errorMsg, TIMMessage timMessage);
}
