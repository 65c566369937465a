/*
 * Tab fragment built on R.layout.fragment_h_2_. initAction creates two LiveRoomFragment pages with
 * channel_id 1 and 2 and hosts them in mPageViewPager. initEvent connects the two channel labels
 * to those pages, plus the notice close button, the links to the 7-person rooms, the connection
 * record and the host list, the open-room button and pull-to-refresh. A refresh reloads only the
 * page on screen. openRoom asks the server for live permission and then either explains the
 * refusal or lets the user create a room and starts the publisher.
 */
package com.lanrobex.livelive.live.live.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.push.camera.TCLivePublisherActivity;
import com.lanrobex.livelive.model.LivePermissionModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.activity.HnLiveListActivity;
import com.lanrobex.livelive.ui.activity.Live7ersRoomActivity;
import com.lanrobex.livelive.ui.activity.LiveConnectRecordActivity;
import com.lanrobex.livelive.ui.dialog.HnOpenRoomDialog;
import com.lanrobex.livelive.ui.dialog.LivePessiomDialog;
import com.lanrobex.livelive.ui.fragment.BaseFragment;
import com.lanrobex.livelive.ui.fragment.LiveRoomFragment;
import com.lanrobex.livelive.ui.widget.MarqueeTextView;
import com.lanrobex.livelive.ui.widget.VoisePlayingIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

/**
 * The 相亲交友 tab: 3-person rooms by channel (相亲交友 and 上麦, one LiveRoomFragment each),
 * the way into the 7-person rooms (with how many are in them), 猜你喜欢 hosts, and a button for a
 * matchmaker to open a room.
 */
public class H_2_Fragment extends BaseFragment {
    /**
     * Holds the two channel pages; tvXqJy and tvSmai switch between them.
     */
    ViewPager mPageViewPager;
    TextView tvXqJy;
    TextView tvSmai;
    FrameLayout live_list_notice_fl;
    MarqueeTextView live_list_notice_content;
    ImageView live_list_notice_close;
    ViewPager viewPager;
    LinearLayout mPointContainerLl;
    AppBarLayout mAppBarLayout;
    TextView tvRecord;
    ImageView ivXqBanner;
    ImageView ivOpenLiveRoom;
    StateLinearLayout layoutHnLike;
    VoisePlayingIcon voisePlayingIcon;
    /**
     * Shows the count passed to set7ersNum, and opens the 7-person rooms when tapped.
     */
    TextView tv7ersNums;
    SmartRefreshLayout smartRefreshLayout;
    FrameLayout layoutUser1;
    CircleImageView ivUser1;
    VoisePlayingIcon voisePlayingIcon1;
    FrameLayout layoutUser2;
    CircleImageView ivUser2;
    VoisePlayingIcon voisePlayingIcon2;
    FrameLayout layoutUser3;
    CircleImageView ivUser3;
    VoisePlayingIcon voisePlayingIcon3;
    FrameLayout layoutUser4;
    CircleImageView ivUser4;
    VoisePlayingIcon voisePlayingIcon4;
    FrameLayout layoutUser5;
    CircleImageView ivUser5;
    VoisePlayingIcon voisePlayingIcon5;

    /**
     * One page per channel, where index i holds channel_id i + 1. The pager adapter writes back
     * the instance it actually attaches.
     */
    private final LiveRoomFragment[] channels = new LiveRoomFragment[2];

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_h_2_;
    }

    @Override
    protected void initAction() {
        for (int i = 0; i < channels.length; i++) {
            Bundle args = new Bundle();
            // channel_id starts at 1: page 0 is channel 1, reached through tvXqJy, and page 1 is
            // channel 2, reached through tvSmai.
            args.putInt("channel_id", i + 1);
            channels[i] = new LiveRoomFragment();
            channels[i].setArguments(args);
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        mPageViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return channels[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a state restore, the manager can return a fragment it restored without
                // calling getItem. Storing it keeps refresh pointed at the attached instance and
                // not at the one created in the loop above.
                LiveRoomFragment fragment = (LiveRoomFragment) super.instantiateItem(container, position);
                channels[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return channels.length;
            }
        });
        // Only pull-down refresh is used; load-more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        voisePlayingIcon.start();
    }

    @Override
    protected void initEvent() {
        tvXqJy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageViewPager.setCurrentItem(0);
            }
        });
        tvSmai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageViewPager.setCurrentItem(1);
            }
        });
        live_list_notice_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the view's visibility changes here.
                live_list_notice_fl.setVisibility(View.GONE);
            }
        });
        tv7ersNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, Live7ersRoomActivity.class));
            }
        });
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, LiveConnectRecordActivity.class));
            }
        });
        layoutHnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HnLiveListActivity.class));
            }
        });
        ivOpenLiveRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRoom();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs updateViews(true), which reloads only the visible page.
                updateViews(true);
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        // Uses the pager's current index, so only the visible channel reloads; on the second page,
        // index 1, that is channel 2.
        channels[mPageViewPager.getCurrentItem()].refresh();
        // The spinner closes at once, without waiting for the page's data to arrive.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * How many are in the 7-person rooms now.
     */
    public void set7ersNum(String num) {
        // num is shown as given, so 12 gives 七人交友房 12人在线.
        tv7ersNums.setText("七人交友房 " + num + "人在线");
    }

    /**
     * A matchmaker may open a 3-person room; others are told why not.
     */
    private void openRoom() {
        // OKHttpUtils sends the empty params as {}.
        OKHttpUtils.getInstance().getRequest("app/live/getLivePermission", "", new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                LivePermissionModel permission;
                try {
                    // data can be null when the envelope has none; a null result counts as no
                    // permission below.
                    permission = JsonMananger.jsonToBean(data, LivePermissionModel.class);
                } catch (HttpException e) {
                    NToast.shortToast(mContext, e.getMessage());
                    return;
                }
                // Only is_can_live equal to 1 allows opening a room; any other value, for example
                // 0, shows LivePessiomDialog.
                if (permission == null || permission.getIs_can_live() != 1) {
                    new LivePessiomDialog(getActivity()).show();
                    return;
                }
                // The listener is set after show, but on the same main-thread pass, so it is in
                // place before any tap can arrive.
                final HnOpenRoomDialog dialog = new HnOpenRoomDialog(mContext, 1);
                dialog.show();
                dialog.setOnEventListener(new HnOpenRoomDialog.OnEventListener() {
                    @Override
                    public void onCreate(String result, SHARE_MEDIA type) {
                        // Starts the publisher with video on (pureAudio false), the dialog's
                        // result and num_type 1; the share platform type is not passed along.
                        startActivity(new Intent(mContext, TCLivePublisherActivity.class)
                                .putExtra("pureAudio", false).putExtra("result", result).putExtra("num_type", 1));
                        // This listener dismisses the dialog only after a room has been created.
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // A network failure shows 网络连接失败, the text OKHttpUtils supplies.
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
