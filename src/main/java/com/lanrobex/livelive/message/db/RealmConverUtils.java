package com.lanrobex.livelive.message.db;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes to the conversation list; each write is a transaction, so the list's listeners hear of
 * it.
 */
public class RealmConverUtils {
    private static final List<RealmAsyncTask> TASKS = new ArrayList<>();

    /**
     * Stores a conversation row; an incoming message (unread) adds one to the row's unread count.
     */
    public static void saveConver(final IMConversationDB conversation, final boolean unread) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                IMConversationDB stored = realm.where(IMConversationDB.class)
                        .equalTo("conversationId", conversation.getConversationId()).findFirst();
                long count = stored == null ? 0 : stored.getUnreadCount();
                conversation.setUnreadCount(unread ? count + 1 : count);
                realm.copyToRealmOrUpdate(conversation);
            }
        });
    }

    /**
     * Zeroes one conversation's unread count.
     */
    public static void clerRedCount_(final String conversationId) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (IMConversationDB row : realm.where(IMConversationDB.class)
                        .equalTo("conversationId", conversationId).findAll()) {
                    row.setUnreadCount(0);
                }
            }
        });
    }

    /**
     * Zeroes the unread counts of all of a user's chats.
     */
    public static void clerRedCount(final String userIMId) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (IMConversationDB row : realm.where(IMConversationDB.class).equalTo("userIMId", userIMId).findAll()) {
                    row.setUnreadCount(0);
                }
            }
        });
    }

    /**
     * Zeroes the unread counts of a user's community rows (types 5 and 6).
     */
    public static void clerCommunityRedCount(final String userIMId) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (IMConversationDB row : realm.where(IMConversationDB.class).equalTo("userIMId", userIMId).findAll()) {
                    if (row.getType() == 5 || row.getType() == 6) {
                        row.setUnreadCount(0);
                    }
                }
            }
        });
    }

    public static void deleteConverMsg(final String conversationId) {
        run(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<IMConversationDB> rows = realm.where(IMConversationDB.class)
                        .equalTo("conversationId", conversationId).findAll();
                rows.deleteAllFromRealm();
            }
        });
    }

    /**
     * Drops the writes not yet done.
     */
    public static void cancel() {
        synchronized (TASKS) {
            for (RealmAsyncTask task : TASKS) {
                task.cancel();
            }
            TASKS.clear();
        }
    }

    /**
     * Runs a write of the conversations or their messages; the instance it opens is closed once the
     * write is done or has failed.
     */
    static void run(Realm.Transaction transaction) {
        final Realm realm = Realm.getDefaultInstance();
        RealmAsyncTask task = realm.executeTransactionAsync(transaction, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
            }
        });
        synchronized (TASKS) {
            TASKS.add(task);
        }
    }
}
