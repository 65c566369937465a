/*
 * Searches users by keyword. The search button trims the input, rejects an empty value and posts
 * it as "keyword" to app/user/searchUser. Results go into one final list that the GZAdapter was
 * built over. Each response clears and refills that list in place, then notifies the adapter. A
 * tap reads the same list to open the chosen user's home page by user id.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.GuanZhuResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.GZAdapter;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Finds users by ID or nickname (app/user/searchUser); a tap opens their page.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Final and shared with the adapter. Change it in place and never reassign it, or the adapter
     * would keep showing the old list.
     */
    private final ArrayList<GuanZhuResponse.ListBean> people = new ArrayList<>();
    private GZAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setHeadLayout();
        final EditText etKeyword = findViewById(R.id.et_keyword);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GZAdapter(this, people);
        adapter.setOnItemClickListener(new GZAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position can index people directly because the adapter holds this same list
                // object.
                ActivityUtils.startUserHome(mContext, String.valueOf(people.get(position).getUser_id()));
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyword = etKeyword.getText().toString().trim();
                // Because of the trim, input made only of spaces counts as empty.
                if (TextUtils.isEmpty(keyword)) {
                    NToast.shortToast(mContext, "请输入ID或昵称");
                    return;
                }
                search(keyword);
            }
        });
    }

    private void search(String keyword) {
        String params = "";
        try {
            params = new JsonBuilder().put("keyword", keyword).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/searchUser", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // Cleared before parsing, so a failed parse shows an empty list rather than the
                // previous results.
                people.clear();
                try {
                    people.addAll(JsonMananger.jsonToBean(data, GuanZhuResponse.class).getList());
                } catch (HttpException e) {
                    // Notifies even on failure, because the list was already cleared above.
                    adapter.notifyDataSetChanged();
                    NToast.shortToast(mContext, "数据解析失败");
                    return;
                }
                adapter.notifyDataSetChanged();
                // A successful response with an empty list means no user matched.
                if (people.isEmpty()) {
                    NToast.shortToast(mContext, "没有找到这个用户");
                }
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
