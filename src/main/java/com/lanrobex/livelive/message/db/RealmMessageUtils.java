/*
 * Wraps message writes in Realm transactions passed to RealmConverUtils.run.
 */
package com.lanrobex.livelive.message.db;

import io.realm.Realm;

/**
 * Writes to the messages of the conversations.
 */
public class RealmMessageUtils {
    public static void saveMessage(final MessageDB message) {
        RealmConverUtils.run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealmOrUpdate replaces a row with the same msgKey instead of adding a
                // second one.
                realm.copyToRealmOrUpdate(message);
            }
        });
    }

    public static void deleteCoverMessageMsg(final String conversationId) {
        RealmConverUtils.run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes every stored message with this conversationId, whichever account stored
                // it.
                realm.where(MessageDB.class).equalTo("conversationId", conversationId).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void cancel() {
        RealmConverUtils.cancel();
    }
}
