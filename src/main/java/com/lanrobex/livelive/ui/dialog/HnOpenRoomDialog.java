/*
 * Bottom sheet for starting a live room. The user picks public or password mode, chooses a fee
 * option from LiveClassDialogFragment, then taps start. Start posts the settings to
 * app/live/launchLive and passes the server response to OnEventListener.onCreate. State lives in
 * fields: mLiveType and mLiveTypeVal hold the mode and password, mLiveClassID holds the chosen fee
 * (-1 for none), and isOpen tracks which mode is highlighted. Switching mode clears the fee
 * choice, since the picker opens with a different LIVE_COIN_TYPE for each mode.
 */
package com.lanrobex.livelive.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.widget.ready.LiveClassDialogFragment;
import com.lanrobex.livelive.net.response.LianmaiCoinListResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.ui.CommonCallback;
import com.lanrobex.livelive.ui.activity.HomeActivity;
import com.lanrobex.livelive.ui.activity.Live7ersRoomActivity;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

import org.json.JSONException;

public class HnOpenRoomDialog extends BottomBaseDialog<HnOpenRoomDialog> {

    StateTextView tvStateOpen;
    StateTextView tvStateSec;
    StateTextView tvPrice;
    /**
     * -1 means no fee option is chosen; startLive refuses to launch until a pick replaces it.
     */
    private int mLiveClassID = -1;
    /**
     * Sent to the server as num_type; a value of 2 also hides the password option.
     */
    private int num_type = 1;
    private boolean isOpen = true;
    private SHARE_MEDIA mShare_meidia = SHARE_MEDIA.MORE;
    private String mLiveTypeVal = "";
    /**
     * Only 0 and 1 are assigned in this class; startLive maps them to request types 1 and 2.
     */
    private int mLiveType = 0;//	直播类型 0公开 1密码
    /**
     * Time of the last accepted start click; it starts at 0, so the first click always passes.
     */
    private long mLastLinkMicTime;
    AlertDialog alertDialog;
    /**
     * Minimum gap in milliseconds between accepted start clicks.
     */
    private static final long LINKMIC_INTERVAL = 2000;

    public HnOpenRoomDialog(Context context, int num_type) {
        super(context);
        this.num_type = num_type;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public View onCreateView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_hn_open_room, null);
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_open_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long currentTimeMillis = System.currentTimeMillis();
                // With a click accepted at t=10000, a click at 11500 is below 12000 and only shows
                // a toast; a click at 12000 or later goes through. The timestamp updates only on
                // accepted clicks.
                if (currentTimeMillis < mLastLinkMicTime + LINKMIC_INTERVAL) {
                    NToast.shortToast(mContext, "太频繁啦，休息一下！");
                    return;
                }
                mLastLinkMicTime = currentTimeMillis;
                // A null cover makes startLive fall back to the user's avatar.
                startLive(null);
            }
        });
        tvStateOpen = view.findViewById(R.id.tv_open_state);
        tvStateSec = view.findViewById(R.id.tv_sec_state);
        tvPrice = view.findViewById(R.id.tv_price);
        tvStateOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the password dialog if one was created, before any mode change.
                if (null != alertDialog) {
                    alertDialog.dismiss();
                }
                // Already in public mode, so there is nothing to reset.
                if (isOpen) {
                    return;
                }
                // Clears the fee pick and sets mode 0, so a new fee must be chosen before
                // starting; the color changes move the highlight to the public view.
                mLiveClassID = -1;
                isOpen = true;
                tvPrice.setText("点击选择");
                mLiveType = 0;
                tvStateOpen.getHelper().setBackgroundColorNormal(Color.parseColor("#F4E8FF"));
                tvStateOpen.setTextColor(Color.parseColor("#A844FF"));
                tvStateSec.getHelper().setBackgroundColorNormal(Color.parseColor("#F5F5F5"));
                tvStateSec.setTextColor(Color.parseColor("#666666"));
            }
        });
        tvStateSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onLiveTypePwd2();
            }
        });

        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseLiveClass();
            }
        });
        // With num_type 2 only public mode is offered, because the password view is hidden.
        if (num_type == 2) {
            tvStateSec.setVisibility(View.GONE);
        }
        return view;
    }

    OnEventListener onEventListener;

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    /**
     * Opens the fee picker with the current pick and a LIVE_COIN_TYPE of 1 for public or 2 for
     * password. Its callback stores the picked coin value as mLiveClassID and shows the pick's
     * name.
     */
    private void chooseLiveClass() {
        Bundle bundle = new Bundle();
        bundle.putInt("classId", mLiveClassID);
        if (isOpen) {
            bundle.putInt("LIVE_COIN_TYPE", 1);
        } else {
            bundle.putInt("LIVE_COIN_TYPE", 2);
        }
        LiveClassDialogFragment fragment = new LiveClassDialogFragment();
        fragment.setArguments(bundle);
        fragment.setCallback(new CommonCallback<LianmaiCoinListResponse.DataBean>() {
            @Override
            public void callback(LianmaiCoinListResponse.DataBean bean) {
                mLiveClassID = bean.getCoin();
                tvPrice.setText(bean.getName());
            }
        });
        // The picker needs a FragmentManager, so it opens only from these two activities; from any
        // other context the tap has no effect.
        if (mContext instanceof HomeActivity) {
            fragment.show(((HomeActivity) mContext).getSupportFragmentManager(), "LiveClassDialogFragment");
        } else if (mContext instanceof Live7ersRoomActivity) {
            fragment.show(((Live7ersRoomActivity) mContext).getSupportFragmentManager(), "LiveClassDialogFragment");
        }
    }

    /**
     * Builds the launch request from the dialog's fields. Without a fee pick it only shows a
     * toast; cover may be null to use the user's avatar.
     */
    public void startLive(String cover) {

        if (mLiveClassID == -1) {
            NToast.shortToast(mContext, "请选择男嘉宾上麦是否收费");
            return;
        }
        String address = UserInfoUtil.getAddress();
        int type;
        // Maps mLiveType to the request type: 0→1, 1→2, 2→3, and any other value→1.
        if (mLiveType == 0) {
            type = 1;
        } else if (mLiveType == 1) {
            type = 2;
        } else if (mLiveType == 2) {
            type = 3;
        } else {
            type = 1;
        }
        String mLiveTypeVal = this.mLiveTypeVal;
        if (cover == null) {
            cover = UserInfoUtil.getAvatar();
        }
        String data = "";
        try {
            data = new JsonBuilder().put("title", "").put("type", type).put("in_password", mLiveTypeVal).put("cover_img", cover).put("city_name", address)
                    .put("live_mode", 1)
                    .put("num_type", num_type)
                    .put("lianmai_coin", mLiveClassID).build();
        } catch (JSONException ignored) {
        }

        // On error the server message is shown as a toast and the dialog stays open. On success
        // the raw response string and mShare_meidia, which is only ever MORE here, go to the
        // listener; the dialog is not dismissed here.
        OKHttpUtils.getInstance().getRequest("app/live/launchLive", data, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                NToast.shortToast(mContext, msg);
            }

            @Override
            public void onSuccess(String msg) {
                if (onEventListener != null)
                    onEventListener.onCreate(msg, mShare_meidia);
            }
        });

    }

    /**
     * The listener reads the alertDialog field, which is assigned before show(), so it is set by
     * the time any button is clicked.
     */
    private void onLiveTypePwd2() {
        alertDialog = DialogUtil.showInputPass(mContext, new DialogUtil.OnEventCheckListener() {
            @Override
            public void onCancel() {
                alertDialog.dismiss();
            }

            @Override
            public void onCheckClick(String pass) {
                alertDialog.dismiss();
                //密码直播 =1
                mLiveType = 1;
                // Switching from public to password clears the fee pick; staying in password mode
                // keeps the pick and only replaces the password.
                if (isOpen) {
                    isOpen = false;
                    mLiveClassID = -1;
                    tvPrice.setText("点击选择");
                }

                tvStateSec.getHelper().setBackgroundColorNormal(Color.parseColor("#F4E8FF"));
                tvStateSec.setTextColor(Color.parseColor("#A844FF"));
                tvStateOpen.getHelper().setBackgroundColorNormal(Color.parseColor("#F5F5F5"));
                tvStateOpen.setTextColor(Color.parseColor("#666666"));
                // The password has already passed showInputPass's 4–8 length check and is sent as
                // in_password.
                mLiveTypeVal = pass;
            }
        });

        alertDialog.show();
    }

    public interface OnEventListener {
        void onCreate(String data, SHARE_MEDIA mShare_meidia);
    }
}
