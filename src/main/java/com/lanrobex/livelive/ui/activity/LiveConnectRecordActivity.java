/*
 * Keeps one records list shared with the adapter and refills it from the server each time the
 * screen resumes, including the first resume right after onCreate. Each reply replaces the whole
 * list, so returning from another screen shows the records as they now stand.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.ShangMaiModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.LiveConnectRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My link-mic records (app/live/lianmaiRecord): whose room I was on the mic in, when and how
 * long; a record not yet rated opens its rating. Loaded again on return, so a rated one shows so.
 */
public class LiveConnectRecordActivity extends BaseActivity {
    private final List<ShangMaiModel.ListEntity> records = new ArrayList<>();
    /**
     * Kept as a field so the reply callback can reach the adapter to refresh it.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_connect_record);
        setHeadLayout();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LiveConnectRecordAdapter(this, records));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts a new request.
        OKHttpUtils.getInstance().getRequest("app/live/lianmaiRecord", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // Cleared before parsing, so a reply that fails to parse or has no list empties
                // the screen instead of keeping or duplicating old rows.
                records.clear();
                try {
                    List<ShangMaiModel.ListEntity> list = JsonMananger.jsonToBean(data, ShangMaiModel.class).getList();
                    if (list != null) {
                        records.addAll(list);
                    }
                } catch (HttpException ignored) {
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // A failed request only toasts and leaves the previous rows in place.
                NToast.shortToast(LiveConnectRecordActivity.this, msg);
            }
        });
    }
}
