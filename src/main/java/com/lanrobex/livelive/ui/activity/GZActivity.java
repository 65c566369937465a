/*
 * Picks one of two lists from the "TYPE" extra and fetches it once, when the screen is created. It
 * shows the list in a RecyclerView whose adapter reads the same people list that the callback
 * fills. A tap looks up that row's person and opens their home page by user id.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.GuanZhuResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.GZAdapter;

import java.util.ArrayList;

/**
 * People, by "TYPE": 0 those who looked at my page (app/message/lookMeList), 2 my friends
 * (app/message/friendList); a tap opens their page.
 */
public class GZActivity extends BaseActivity {
    private final ArrayList<GuanZhuResponse.ListBean> people = new ArrayList<>();
    private GZAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz);
        setHeadLayout();
        // Only 0 selects the viewers list and its title; any other value gives friends. Example:
        // TYPE 5 loads app/message/friendList.
        int type = getIntent().getIntExtra("TYPE", 0);
        ((TextView) findViewById(R.id.tv_title_center)).setText(type == 0 ? "谁看过我" : "我的好友");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the list itself, so rows appear by adding to people and notifying.
        adapter = new GZAdapter(this, people);
        adapter.setOnItemClickListener(new GZAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The user id is passed on as text.
                ActivityUtils.startUserHome(mContext, String.valueOf(people.get(position).getUser_id()));
            }
        });
        recyclerView.setAdapter(adapter);
        OKHttpUtils.getInstance().getRequest(type == 0 ? "app/message/lookMeList" : "app/message/friendList", "",
                new RequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Appended without clearing, which works because this fetch runs only
                            // once, from onCreate.
                            people.addAll(JsonMananger.jsonToBean(data, GuanZhuResponse.class).getList());
                        } catch (HttpException e) {
                            NToast.shortToast(mContext, "数据解析失败");
                        }
                        // Runs even after a parse failure, which leaves the list as it was.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        NToast.shortToast(mContext, msg);
                    }
                });
    }
}
