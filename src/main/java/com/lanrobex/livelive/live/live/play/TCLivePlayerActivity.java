package com.lanrobex.livelive.live.live.play;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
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
import com.lanrobex.livelive.net.broadcast.BroadcastManager;
import com.lanrobex.livelive.ui.activity.BaseActivity;
import com.lanrobex.livelive.ui.dialog.ExitLiveRoomDialog;
import com.lanrobex.livelive.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Watching a room. The live video engine is not rebuilt here: the room's host and cover stand
 * where the picture would be. When the host ends the room, the exit dialog counts down and leaves. Extras: "LivePlay" (what joinLive answered), "live_id", "num_type"
 * (1 a 3-person room, 2 a 7-person room), "vod_type" (2 a replay), "pureAudio".
 */
public class TCLivePlayerActivity extends BaseActivity {
    private String liveId;
    private BroadcastReceiver closedReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player);
        setHeadVisibility(View.GONE);
        liveId = getIntent().getStringExtra("live_id");
        JSONObject room = new JSONObject();
        try {
            room = new JSONObject(getIntent().getStringExtra("LivePlay"));
        } catch (Exception ignored) {
        }
        showRoom(this, room, getIntent().getIntExtra("num_type", 1));
        // The host ending the room comes as an app_global notice "live_close" with its id.
        BroadcastManager.getInstance(this).addAction("LOGIN_MIQ_ING", closedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    JSONObject data = new JSONObject(intent.getStringExtra("content")).getJSONObject("data");
                    if ("live_close".equals(data.optString("cmd")) && liveId.equals(data.optString("live_id")) && !isFinishing()) {
                        ExitLiveRoomDialog ended = new ExitLiveRoomDialog(TCLivePlayerActivity.this, "直播已结束");
                        ended.setOnExitListener(new ExitLiveRoomDialog.OnExitListener() {
                            @Override
                            public void onExit() {
                                ended.dismiss();
                                exit();
                            }
                        });
                        ended.show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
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

    @Override
    protected void onDestroy() {
        getApplicationContext().unregisterReceiver(closedReceiver);
        super.onDestroy();
    }

    /**
     * Shows a room where its picture would be: its title (else its kind), its host as 红娘 or,
     * for a man, 月老, and its cover. The publisher shows its room the same way.
     */
    public static void showRoom(Activity screen, JSONObject room, int numType) {
        JSONObject host = room.optJSONObject("daren_info");
        String kind = numType == 2 ? "七人交友房" : "三人相亲房";
        ((TextView) screen.findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(room.optString("title")) ? kind : room.optString("title"));
        ((TextView) screen.findViewById(R.id.tv_host)).setText(host == null ? ""
                : (host.optInt("sex") == 1 ? "月老 " : "红娘 ") + host.optString("user_nickname"));
        Glide.with(screen).load(CommonUtils.getUrl(room.optString("cover_img")))
                .error(R.color.placeholder).placeholder(R.color.placeholder).into((ImageView) screen.findViewById(R.id.iv_cover));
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
