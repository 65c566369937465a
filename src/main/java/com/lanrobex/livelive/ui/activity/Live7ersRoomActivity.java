/*
 * Lists live rooms from the getSevenLivingList endpoint, page by page, in a refreshable list with
 * one header row, and starts either broadcasting or watching. Pull-to-refresh and load-more set
 * mPage and call getSevenLivingList, whose callback clears or extends datas, the list shared with
 * the adapter, then refreshes the wrapper. The open button decides from a permission model,
 * fetched once and kept in livePermissionModel, whether to show the room-creation dialog. Tapping
 * a room goes through startLivePlay, which may ask for a password or a coin confirmation, then
 * startLivePlay_, which joins on the server and opens the player with the reply.
 */
package com.lanrobex.livelive.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.live.live.push.camera.TCLivePublisherActivity;
import com.lanrobex.livelive.model.LivePermissionModel;
import com.lanrobex.livelive.model.LiveRoomModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.LiveRoom7ersAdapter;
import com.lanrobex.livelive.ui.dialog.HnOpenRoomDialog;
import com.lanrobex.livelive.ui.dialog.LivePessiomDialog;
import com.lanrobex.livelive.utils.HandlerUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class Live7ersRoomActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    HandlerUtils handlerUtils;
    /**
     * 1-based page to request; load-more raises it before the request and onError lowers it again,
     * so a failed page is asked for again instead of skipped.
     */
    private int mPage = 1;
    /**
     * Null until a permission request parses to a model; after that, open-button taps decide from
     * it without another request.
     */
    LivePermissionModel livePermissionModel;
    /**
     * The adapter holds this same list, so it is changed in place and the wrapper notified instead
     * of being replaced.
     */
    private List<LiveRoomModel.LiveList> datas = new ArrayList<>();
    LiveRoom7ersAdapter liveRoom7ersAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Time of the last accepted item tap for the 1000 ms guard; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickPubTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_7ers_room_live);
        ButterKnife.bind(this);
        setHeadLayout();
        handlerUtils = new HandlerUtils(this);
        initView();
        // The first load runs with mPage 1, so the callback takes the refresh branch and clears
        // datas.
        getSevenLivingList();
    }

    private void initView() {
        findViewById(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no cached model the tap only starts the request; the dialog is then shown
                // from its success callback.
                if (livePermissionModel == null) {
                    getLivePermission();
                } else {
                    // Only the value 1 opens the creation dialog; any other value shows the
                    // permission dialog.
                    if (livePermissionModel.getIs_can_seven_live() == 1) {
                        final HnOpenRoomDialog hnOpenRoomDialog = new HnOpenRoomDialog(mContext, 2);
                        hnOpenRoomDialog.show();
                        hnOpenRoomDialog.setOnEventListener(new HnOpenRoomDialog.OnEventListener() {
                            @Override
                            public void onCreate(String result, SHARE_MEDIA type) {
                                startActivity(new Intent(mContext, TCLivePublisherActivity.class)
                                        .putExtra("pureAudio", false)
                                        .putExtra("result", result).putExtra("num_type", 2));
                                overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                                hnOpenRoomDialog.dismiss();
                            }
                        });

                    } else {
                        LivePessiomDialog livePessiomDialog = new LivePessiomDialog(Live7ersRoomActivity.this);
                        livePessiomDialog.show();

                    }
                }
            }
        });
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("七人交友房");
        // This view becomes row 0 of the wrapper, which is why item positions from the adapter are
        // one ahead of indexes in datas.
        View view = LayoutInflater.from(this).inflate(R.layout.head_top_card, null, false);
        liveRoom7ersAdapter = new LiveRoom7ersAdapter(this, datas);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(liveRoom7ersAdapter);
        headerAndFooterWrapper.addHeaderView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(headerAndFooterWrapper);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError steps it back if the request
                // fails.
                mPage++;
                getSevenLivingList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear datas before adding the first page.
                mPage = 1;
                getSevenLivingList();
            }
        });

        liveRoom7ersAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {

                // Taps closer than 1000 ms to the last accepted one are dropped: at 5000 ms
                // accepted, 5800 ignored, 6100 accepted.
                if ((System.currentTimeMillis() - mLastClickPubTS) > 1000) {
                    mLastClickPubTS = System.currentTimeMillis();
                    // position includes the header row
                    startLivePlay(datas.get(position - 1));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void getSevenLivingList() {
        // If building the JSON throws, params stays empty and the request is still sent.
        String params = "";
        try {
            params = new JsonBuilder().put("page", mPage).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/live/getSevenLivingList", params, new RequestCallback() {
            @Override
            public void onError(int error, String msg) {
                // A failed first page only ends the refresh animation; a failed later page also
                // steps mPage back, e.g. 3 to 2, so the next load-more asks for page 3 again.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    mPage--;
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String result) {


                try {
                    LiveRoomModel liveRoomModel = JsonMananger.jsonToBean(result, LiveRoomModel.class);

                    // Page 1 replaces the list, later pages are appended to it.
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // A short page ends paging: with page_size 20, a reply of 12 rows turns
                    // load-more off, exactly 20 leaves it on, and a null list also turns it off.
                    if (liveRoomModel.getLive_list() == null || liveRoomModel.getLive_list().size() < liveRoomModel.getPage_size()) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    if (liveRoomModel.getLive_list() != null) {
                        datas.addAll(liveRoomModel.getLive_list());

                    }
                    // The empty-state text follows the whole accumulated list, not just this page.
                    if (datas.size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                    }
                    // The wrapper is notified because it, not the inner adapter, is attached to
                    // the RecyclerView.
                    headerAndFooterWrapper.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // A parse failure takes the same path as a network error, ending the animation
                    // and rolling mPage back; no list changes have been made yet at that point.
                    onError(0, e.getMessage());
                }

            }
        });
    }

    private void getLivePermission() {
        // Paired with dismiss() in both callbacks below.
        handlerUtils.show();
        OKHttpUtils.getInstance().getRequest("app/live/getLivePermission", "", new RequestCallback() {
            @Override
            public void onError(int error, String msg) {
                handlerUtils.dismiss();
                // Empty error messages produce no toast.
                if (!TextUtils.isEmpty(msg))
                    NToast.shortToast(Live7ersRoomActivity.this, msg);
            }

            @Override
            public void onSuccess(String result) {
                handlerUtils.dismiss();
                try {
                    livePermissionModel = JsonMananger.jsonToBean(result, LivePermissionModel.class);
                    // A null model shows nothing and leaves the field null, so the next tap
                    // requests the permission again.
                    if (livePermissionModel != null) {
                        if (livePermissionModel.getIs_can_seven_live() == 1) {
                            final HnOpenRoomDialog hnOpenRoomDialog = new HnOpenRoomDialog(mContext, 2);
                            hnOpenRoomDialog.show();
                            hnOpenRoomDialog.setOnEventListener(new HnOpenRoomDialog.OnEventListener() {
                                @Override
                                public void onCreate(String result, SHARE_MEDIA type) {
                                    startActivity(new Intent(mContext, TCLivePublisherActivity.class)
                                            .putExtra("pureAudio", false)
                                            .putExtra("result", result).putExtra("num_type", 2));
                                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                                    hnOpenRoomDialog.dismiss();
                                }
                            });

                        } else {
                            LivePessiomDialog livePessiomDialog = new LivePessiomDialog(Live7ersRoomActivity.this);
                            livePessiomDialog.show();

                        }
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void startLivePlay(final LiveRoomModel.LiveList liveItem) {

        // A zero live_id opens the host's home page instead of a room, using uid "0" when host
        // info is missing.
        if (liveItem.getLive_id() == 0) {

            String uid = "0";
            if (liveItem.getDaren_info() != null) {
                uid = "" + liveItem.getDaren_info().getId();
            }
            ActivityUtils.startUserHome(mContext, uid);
            overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            return;
        }

        //2 需要密码  3 收费进入
        if (liveItem.getType() == 2) {
            // Empty input only shows a toast and leaves the dialog open; it closes once a
            // non-empty password is passed on.
            DialogUitl.showSimpleInputDialog(mContext, "请输入房间密码", 2, 8, true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {

                    if (TextUtils.isEmpty(content)) {
                        NToast.shortToast(mContext, "请输入房间密码");
                    } else {
                        startLivePlay_(liveItem, content);
                        dialog.dismiss();
                    }

                }
            });
        } else if (liveItem.getType() == 3) {
            // The fee from in_coin is shown first, and the join starts only after confirmation,
            // without a password.
            DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), "进入该直播间将收取" + liveItem.getIn_coin() + getString(R.string.my_jinbi), true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dialog.dismiss();
                    startLivePlay_(liveItem, null);
                }
            });
        } else {
            // Any other type joins at once.
            startLivePlay_(liveItem, null);
        }
    }

    /**
     * in_password is null for every room type except the password case.
     */
    private void startLivePlay_( LiveRoomModel.LiveList liveItem, String in_password) {
        String cmd = "app/live/joinLive";
        // vod_type 2 only switches the endpoint; the same params go to either.
        if (liveItem.getVod_type() == 2) {
            //回播视频
            cmd = "app/live/joinLive4Lubo";
        }
        String params = "";
        try {
            params = new JsonBuilder()
                    .put("live_id", liveItem.getLive_id())
                    .put("in_password", in_password)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest(cmd, params, new RequestCallback() {
            @Override
            public void onError(int error, String msg) {
                // On failure the server's message is shown in a dialog and the player is not
                // opened.
                DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), msg, true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                    }
                });

            }

            @Override
            public void onSuccess(String result) {

                // The raw reply is passed to the player as the LivePlay extra without being parsed
                // here.
                if (result != null) {
                    Intent i = new Intent(Live7ersRoomActivity.this, TCLivePlayerActivity.class);
                    // live_mode 2 opens the player in audio-only mode; every other mode opens it
                    // with video.
                    if (liveItem.getLive_mode()==2){
                        i.putExtra("pureAudio",true);
                    }else{
                        i.putExtra("pureAudio",false);
                    }
                    i.putExtra("LivePlay", result);
                    i.putExtra("vod_type", liveItem.getVod_type());
                    // live_id is sent as a String while vod_type and num_type stay ints, so the
                    // player must read them with matching getters.
                    i.putExtra("live_id", String.valueOf(liveItem.getLive_id()));
                    i.putExtra("num_type", 2);
                    startActivity(i);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }
        });
    }
}
