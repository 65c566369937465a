/*
 * Runs the host's side of a room. The room's JSON comes either from the "result" extra or, when
 * that is empty, from the open-room dialog, and both paths end in started(), which records liveId
 * and draws the room with TCLivePlayerActivity.showRoom. liveId is the state the buttons share:
 * inviting does nothing until it is set, and closing calls the server only when it is set.
 * Closing, by button or by back, always finishes the activity without waiting for the server.
 */
package com.lanrobex.livelive.live.live.push.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.widget.other.LinkMicInListFragment;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.ui.activity.BaseActivity;
import com.lanrobex.livelive.ui.dialog.HnOpenRoomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosting a room. The live video engine is not rebuilt here: the room's host, cover and state
 * stand where the camera picture would be. Extras: "result" (what launchLive answered; without it the host first
 * opens the room here), "num_type" (1 a 3-person room, 2 a 7-person room), "pureAudio".
 */
public class TCLivePublisherActivity extends BaseActivity {
    /**
     * Null until started() parses a room, and reset to null if the JSON fails to parse; optString
     * gives an empty string, not null, when the JSON has no live_id.
     */
    private String liveId;
    private TextView tvState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_publisher);
        setHeadVisibility(View.GONE);
        tvState = findViewById(R.id.tv_state);
        // The invite list is keyed by live_id, so a tap before a room exists is ignored.
        findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveId == null) {
                    return;
                }
                Bundle args = new Bundle();
                args.putString("live_id", liveId);
                LinkMicInListFragment fragment = new LinkMicInListFragment();
                fragment.setArguments(args);
                fragment.show(getSupportFragmentManager(), "LinkMicInListFragment");
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        // An empty or absent result means no room was opened yet; the dialog then hands over the
        // created room's JSON through onCreate, and the share target it also passes is not used
        // here.
        String result = getIntent().getStringExtra("result");
        if (TextUtils.isEmpty(result)) {
            HnOpenRoomDialog dialog = new HnOpenRoomDialog(this, getIntent().getIntExtra("num_type", 1));
            dialog.setOnEventListener(new HnOpenRoomDialog.OnEventListener() {
                @Override
                public void onCreate(String data, SHARE_MEDIA type) {
                    started(data);
                }
            });
            dialog.show();
        } else {
            started(result);
        }
    }

    /**
     * Uses the same num_type extra as the caller, so an untitled room gets the same default title
     * as in the player (1 gives 三人相亲房, 2 gives 七人交友房).
     */
    private void started(String result) {
        try {
            JSONObject room = new JSONObject(result);
            liveId = room.optString("live_id");
            TCLivePlayerActivity.showRoom(this, room, getIntent().getIntExtra("num_type", 1));
        } catch (JSONException e) {
            liveId = null;
        }
        // Runs on both the parsed and the failed path, so the state line is set even when liveId
        // is null.
        tvState.setText("直播中，房间号 " + liveId);
    }

    /**
     * Ends the room (app/live/closeLive) and leaves.
     */
    private void close() {
        // Only a started room is reported as closed; without a liveId the screen just finishes.
        if (liveId != null) {
            String params = "";
            try {
                params = new JsonBuilder().put("live_id", liveId).build();
            } catch (JSONException ignored) {
            }
            // Both callbacks are empty and finish() follows right away, so the result of closeLive
            // is neither awaited nor shown.
            OKHttpUtils.getInstance().getRequest("app/live/closeLive", params, new RequestCallback() {
                @Override
                public void onSuccess(String data) {
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back ends the room the same way as the close button rather than only leaving the screen.
        close();
    }
}
