/*
 * Shows the current user's system notices from the local Realm database, newest first, each as an
 * "MM-dd HH:mm" time followed by its content. The query runs asynchronously. The change listener
 * rebuilds the adapter on every update, including the first delivery of results. Opening the
 * screen clears the conversation's red count, and onDestroy removes the listener before closing
 * the Realm opened here.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.message.db.MessageDB;
import com.lanrobex.livelive.message.db.RealmConverUtils;
import com.lanrobex.livelive.utils.UserInfoUtil;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The system notices, newest first; opening them marks them read.
 */
public class SystemMessageActivity extends BaseActivity {
    private Realm realm;
    private RealmResults<MessageDB> notices;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        setHeadLayout();
        // The conversation id is "system_notice" followed by the user's platform id, so each
        // account reads only its own notices.
        String conversationId = "system_notice" + UserInfoUtil.getMiPlatformId();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.listView)).setAdapter(adapter);
        realm = Realm.getDefaultInstance();
        // Asynchronous: the list stays empty until the listener first fires.
        notices = realm.where(MessageDB.class).equalTo("conversationId", conversationId).findAllAsync();
        notices.addChangeListener(new RealmChangeListener<RealmResults<MessageDB>>() {
            @Override
            public void onChange(RealmResults<MessageDB> results) {
                adapter.clear();
                // Sorts again on each change. For example, timestamps 100, 300 and 200 are listed
                // as 300, 200, 100.
                for (MessageDB notice : results.sort("timestamp", Sort.DESCENDING)) {
                    adapter.add(DateFormat.format("MM-dd HH:mm", notice.getTimestamp()) + "\n" + notice.getContent());
                }
            }
        });
        RealmConverUtils.clerRedCount_(conversationId);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before closing, so no callback runs against a closed Realm.
        notices.removeAllChangeListeners();
        realm.close();
        super.onDestroy();
    }
}
