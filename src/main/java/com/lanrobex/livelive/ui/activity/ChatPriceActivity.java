/*
 * Loads the profile once and shows each chat switch's state and per-minute price. Only after that
 * does it attach a listener that sends both switch states whenever either one flips. Prices are
 * shown but never sent, so this screen only changes whether each kind of chat is open.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.UserInfoModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.widget.switchbutton.SwitchButton;

import org.json.JSONException;

/**
 * Whether others may video or voice chat with me, and at what price per minute; a switch's change
 * is saved at once (app/user/setChatPrice).
 */
public class ChatPriceActivity extends BaseActivity {
    TextView tv_title_center;
    SwitchButton remind_switch_video;
    SwitchButton remind_switch_voice;
    TextView videoPrice;
    TextView voicePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_price);
        setHeadLayout();
        // Relies on setContentView having already bound the field; the title text comes from here,
        // not from the layout.
        tv_title_center.setText("畅聊设置");
        OKHttpUtils.getInstance().getRequest("app/user/getUserInfo", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                UserInfoModel user;
                try {
                    // A parse failure returns before the switches are set or given listeners, so
                    // toggling them afterwards saves nothing.
                    user = JsonMananger.jsonToBean(data, UserInfoModel.class);
                } catch (HttpException e) {
                    return;
                }
                // Only a value of exactly 1 counts as open; any other number shows the switch off.
                remind_switch_video.setChecked(user.getOpen_video() == 1);
                remind_switch_voice.setChecked(user.getOpen_speech() == 1);
                // Example: a video_cost of 30 shows as "30金币/分钟".
                videoPrice.setText(user.getVideo_cost() + "金币/分钟");
                voicePrice.setText(user.getSpeech_cost() + "金币/分钟");
                CompoundButton.OnCheckedChangeListener save = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        save();
                    }
                };
                // Attached after setChecked, so filling in the loaded state does not trigger a
                // save.
                remind_switch_video.setOnCheckedChangeListener(save);
                remind_switch_voice.setOnCheckedChangeListener(save);
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }

    private void save() {
        String params = "";
        try {
            // Both flags go together each time, read from the switches. Example: video on and
            // voice off sends open_video 1 and open_speech 0.
            params = new JsonBuilder().put("open_video", remind_switch_video.isChecked() ? 1 : 0)
                    .put("open_speech", remind_switch_voice.isChecked() ? 1 : 0).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/setChatPrice", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // Every flip makes its own request and, on success, its own toast.
                NToast.shortToast(mContext, R.string.other_save_success);
            }

            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
