package com.lanrobex.livelive.message.db;

import io.realm.Realm;
import io.realm.RealmAsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes to the messages of the conversations.
 */
public class RealmMessageUtils {
    private static final List<RealmAsyncTask> TASKS = new ArrayList<>();

    public static void saveMessage(final MessageDB message) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(message);
            }
        });
    }

    public static void deleteCoverMessageMsg(final String conversationId) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(MessageDB.class).equalTo("conversationId", conversationId).findAll().deleteAllFromRealm();
            }
        });
    }

    public static void cancel() {
        synchronized (TASKS) {
            for (RealmAsyncTask task : TASKS) {
                task.cancel();
            }
            TASKS.clear();
        }
    }

    private static void run(Realm.Transaction transaction) {
        RealmAsyncTask task = Realm.getDefaultInstance().executeTransactionAsync(transaction);
        synchronized (TASKS) {
            TASKS.add(task);
        }
    }
}
