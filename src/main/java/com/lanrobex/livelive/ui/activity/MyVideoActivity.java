/*
 * Loads the current user's video posts from app/forum/myVideoDynamic and shows them in a
 * three-column grid. Tapping a cell opens the video player through ActivityUtils.startGSYVideo,
 * passing that post's id and the same endpoint. Each successful response replaces the whole list.
 * The click handler reads the list when the tap happens, so a position always refers to the latest
 * list given to the adapter.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.VideoDynamicResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.VideoAdapter;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * My video posts (app/forum/myVideoDynamic); a tap plays them.
 */
public class MyVideoActivity extends BaseActivity {
    /**
     * Replaced, not filled in place, on success. The click handler indexes this field, so it must
     * stay the same list the adapter was last given.
     */
    private List<VideoDynamicResponse.ListBean> videos = new ArrayList<>();
    private VideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video);
        setHeadLayout();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell is a third of the screen width, matching the three grid columns. For example,
        // a 1080 px wide screen gives 360 px cells.
        adapter = new VideoAdapter(CommonUtils.getScreenWidth(this) / 3, new OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // Sends the post id as a string together with this screen's endpoint.
                ActivityUtils.startGSYVideo(mContext, 2, String.valueOf(videos.get(position).getDynamic_id()),
                        "app/forum/myVideoDynamic");
            }
        });
        recyclerView.setAdapter(adapter);
        // Sends an empty parameter string.
        OKHttpUtils.getInstance().getRequest("app/forum/myVideoDynamic", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    // If parsing fails, the grid is left as it was and no message is shown.
                    videos = JsonMananger.jsonToBean(data, VideoDynamicResponse.class).getList();
                } catch (HttpException e) {
                    return;
                }
                adapter.setCards(videos);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
