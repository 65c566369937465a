package com.lanrobex.livelive.live.live.play;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.ui.activity.BaseActivity;
import com.lanrobex.livelive.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Watching a room. The live video engine is not rebuilt here: the room's host and cover stand
 * where the picture would be. Extras: "LivePlay" (what joinLive answered), "live_id", "num_type"
 * (1 a 3-person room, 2 a 7-person room), "vod_type" (2 a replay), "pureAudio".
 */
public class TCLivePlayerActivity extends BaseActivity {
    private String liveId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player);
        setHeadVisibility(View.GONE);
        liveId = getIntent().getStringExtra("live_id");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvHost = findViewById(R.id.tv_host);
        ImageView ivCover = findViewById(R.id.iv_cover);
        JSONObject room = new JSONObject();
        try {
            room = new JSONObject(getIntent().getStringExtra("LivePlay"));
        } catch (Exception ignored) {
        }
        JSONObject host = room.optJSONObject("daren_info");
        String kind = getIntent().getIntExtra("num_type", 1) == 2 ? "七人交友房" : "三人相亲房";
        tvTitle.setText(TextUtils.isEmpty(room.optString("title")) ? kind : room.optString("title"));
        tvHost.setText(host == null ? "" : "红娘 " + host.optString("user_nickname"));
        Glide.with(this).load(CommonUtils.getUrl(room.optString("cover_img")))
                .error(R.color.placeholder).placeholder(R.color.placeholder).into(ivCover);
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Leaving tells the server (app/live/exitLive).
     */
    private void exit() {
        String params = "";
        try {
            params = new JsonBuilder().put("live_id", liveId).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/live/exitLive", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        finish();
    }
}
