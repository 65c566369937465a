/*
 * Plays one video post at the top and lists video posts in a three-column grid below. load sends
 * "type" (default 1) and "dynamic_id" from the intent to the endpoint named by the "url" extra. On
 * success the returned list replaces videos and is given to the adapter, and its first entry
 * starts playing. Tapping a cell calls play with that entry, which updates the like count and
 * restarts the view on that post's first video file. Playback is stopped in onDestroy.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.VideoDynamicResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.VideoAdapter;
import com.lanrobex.livelive.utils.CommonUtils;
import com.waynell.videolist.widget.TextureVideoView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a video post, with the other video posts below it; tapping one plays it. Extras:
 * "type", "dynamic_id" (the post first played) and "url" (the endpoint listing the videos).
 */
public class VideoDynamicActivity extends BaseActivity {
    private TextureVideoView videoView;
    private TextView tvLike;
    private VideoAdapter adapter;
    /**
     * Replaced by each response. The click handler indexes this field, so it must stay the list
     * last given to the adapter.
     */
    private List<VideoDynamicResponse.ListBean> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_dynamic);
        setHeadLayout();
        videoView = findViewById(R.id.video_view);
        tvLike = findViewById(R.id.tv_like_num);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each cell is a third of the screen width; for example, 1080 px gives 360 px cells for
        // the three columns.
        adapter = new VideoAdapter(CommonUtils.getScreenWidth(this) / 3, new OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                play(videos.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        load();
    }

    private void load() {
        String params = "";
        try {
            // "type" is 1 when the caller set no such extra.
            params = new JsonBuilder().put("type", getIntent().getIntExtra("type", 1))
                    .put("dynamic_id", getIntent().getStringExtra("dynamic_id")).build();
        } catch (JSONException ignored) {
        }
        // The endpoint path comes from the "url" extra, so the caller decides which list is shown.
        OKHttpUtils.getInstance().getRequest(getIntent().getStringExtra("url"), params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    videos = JsonMananger.jsonToBean(data, VideoDynamicResponse.class).getList();
                } catch (HttpException e) {
                    NToast.shortToast(mContext, "加载失败");
                    return;
                }
                adapter.setCards(videos);
                adapter.notifyDataSetChanged();
                // Nothing plays when the list is empty.
                if (!videos.isEmpty()) {
                    play(videos.get(0));
                }
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    private void play(VideoDynamicResponse.ListBean video) {
        tvLike.setText(video.getLike_num() + "人喜欢");
        // Stops first, so switching posts does not leave the previous stream running.
        videoView.stop();
        // Plays only the first entry of the post's video_list, so each post needs at least one
        // entry.
        videoView.setVideoPath(CommonUtils.getUrl(video.getVideo_list().get(0).getObject()));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Stops playback so it does not continue after the screen closes.
        videoView.stop();
        super.onDestroy();
    }
}
