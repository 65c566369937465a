/*
 * Shows a two-column grid of live rooms for one channel, loaded page by page with load-more only.
 * initAction reads the channel from the arguments, sets up the adapter over the shared datas list
 * and the click, retry and load-more listeners, then loads page 1. refresh lets other code restart
 * from page 1. loadLiveList fills the list, sets the EmptyLayout status and passes the model's
 * seven_online_viewer value to an H_2_Fragment parent. A tapped room goes through startLivePlay,
 * which may open a user page, ask for a password or confirm a coin charge, and then startLivePlay_
 * joins the room and opens the player.
 */
package com.lanrobex.livelive.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.utils.DialogUitl;
import com.lanrobex.livelive.live.live.list.H_2_Fragment;
import com.lanrobex.livelive.live.live.play.TCLivePlayerActivity;
import com.lanrobex.livelive.model.LiveIndex3erModel;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.LiveXqAdapter;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveRoomFragment extends BaseFragment {


    @BindView(R.id.shimmer_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;



    private LiveXqAdapter liveXqAdapter;
    /**
     * Time in milliseconds of the last accepted item click. Taps within 1000 ms of it are ignored.
     */
    private long mLastClickPubTS = 0;

    /**
     * Channel sent as "type". It comes from the "channel_id" argument and is 1 when that argument
     * is absent.
     */
    private int type = 1;
    /**
     * One-based page number. Load-more raises it, refresh resets it, and a failed later page
     * lowers it again.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter. Click positions index into it directly.
     */
    private List<LiveIndex3erModel.LiveIndexEntity> datas = new ArrayList<>( );


    @Override
    protected void initEvent() {

    }

    @Override
    protected void initAction() {
        // Arguments are optional. Without them the default type 1 is kept.
        Bundle extras = getArguments();
        if (extras != null) {
            type = extras.getInt("channel_id", 1);
        }

        // Only load-more is used. Page 1 comes from the call at the end of initAction or from
        // refresh.
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        liveXqAdapter = new LiveXqAdapter(getActivity(), datas);
        recyclerView.setAdapter(liveXqAdapter);
        liveXqAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap at t=5000 ms after an accepted tap at t=4500 is dropped. A tap at t=5600
                // is accepted and becomes the new reference time.
                if (System.currentTimeMillis() - mLastClickPubTS > 1000) {//防暴击
                    mLastClickPubTS = System.currentTimeMillis();
                    startLivePlay(datas.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        emptyLayout.setRetryListener(new EmptyLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                // The loading status is set before page 1 is requested again.
                emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
                refresh();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadLiveList();
            }
        });
        loadLiveList();
    }
   /**
    * Restarts at page 1; the retry listener also uses it. Its reply clears the list before adding
    * the new rows.
    */
   public void refresh(){
        this.page=1;
        loadLiveList();
   }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Requests the current page for the current channel type. If building the JSON fails, data
     * stays empty and the request is still sent.
     */
    private void loadLiveList() {
        JsonBuilder jsonBuilder = new JsonBuilder();
        String data = "";
        try {
            data = jsonBuilder.put("page", page).put("type", type).build();

        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/live/getThreeLivingList", data, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // A failure on page 1 sets the no-network status. A failure on a later page stops
                // the load-more spinner and steps the page back, so the next load-more asks for it
                // again.
                if (page == 1) {
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String data) {
                // Every successful reply hides the empty layout first. The no-data check further
                // down can show it again.
                emptyLayout.hide();
                // Page 1 has no spinner to stop because pull-to-refresh is disabled.
                if (page != 1) {
                    smartRefreshLayout.finishLoadMore();
                }
                if (data != null) {
                    try {
                        LiveIndex3erModel model = JsonMananger.jsonToBean(data, LiveIndex3erModel.class);
                        // The viewer value is forwarded only when this fragment sits inside an
                        // H_2_Fragment. It is turned into a string by concatenation.
                        if(model!=null&& getParentFragment()!=null&&getParentFragment() instanceof H_2_Fragment){
                            ((H_2_Fragment)getParentFragment()).set7ersNum(model.getSeven_online_viewer()+"");
                        }

                        if (page == 1) {
                            datas.clear();
                        }
                        if(model!=null&&model.getLive_list()!=null){
                            datas.addAll(model.getLive_list());
                        }
                        // The no-data status is set only when the combined list is empty, for example
                        // when page 1 returns no rows.
                        if (datas.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        }
                        liveXqAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Chooses how to enter a tapped room from its fields. A live_id of 0 opens the user home page
     * instead, using the daren_info id, or "0" when daren_info is null. Type 2 asks for a password
     * and type 3 asks the user to confirm the in_coin charge. Other types join directly.
     */
    private void startLivePlay(LiveIndex3erModel.LiveIndexEntity item) {

        if (item.getLive_id() == 0) {
            String id = "0";
            if(item.getDaren_info()!=null){
                id=item.getDaren_info().getId()+"";
            }
            ActivityUtils.startUserHome(getActivity(), id);
            getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
            return;
        }


        if (item.getType() == 2) {
            // On empty input the dialog stays open and a toast is shown. Non-empty input is sent
            // as the password, and then the dialog closes.
            DialogUitl.showSimpleInputDialog(getActivity(), "请输入房间密码", 2, 8, true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    if (TextUtils.isEmpty(content)) {
                        NToast.shortToast(getActivity(), "请输入房间密码");
                    } else {
                        startLivePlay_(item, content);
                        dialog.dismiss();
                    }
                }
            });
        } else if (item.getType() == 3) {
            // The message shows item.getIn_coin() followed by a string resource. Confirming
            // dismisses the dialog and then joins without a password.
            DialogUitl.showSimpleHintDialog(getActivity(), getString(R.string.prompt), "进入该直播间将收取" + item.getIn_coin() + getString(R.string.my_jinbi), true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    dialog.dismiss();
                    startLivePlay_(item, null);
                }
            });
        } else {
            startLivePlay_(item, null);
        }
    }

    /**
     * Joins the room through the endpoint picked by vod_type, sending live_id and the password.
     * The password is null unless the room is type 2. On success it starts TCLivePlayerActivity
     * with the room's mode, vod_type and id.
     */
    private void startLivePlay_(LiveIndex3erModel.LiveIndexEntity item, String content) {
        String url = "app/live/joinLive";
        if (item.getVod_type() == 2)//录播走单独的接口
            url = "app/live/joinLive4Lubo";

        JsonBuilder jsonBuilder = new JsonBuilder();
        String data = "";
        try {
            data = jsonBuilder
                    .put("live_id", item.getLive_id())
                    .put("in_password", content)
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest(url, data, new RequestCallback() {
            @Override
            public void onError(int code, String errMsg) {
                // The server's message is shown as-is in a dialog, unless the list is gone.
                if (!isAdded()) return;
                DialogUitl.showSimpleHintDialog(getActivity(), getString(R.string.prompt), errMsg, true, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onSuccess(String model) {
                // The player starts only on a non-null reply while the list is still shown, and
                // the raw reply string is passed as "LivePlay".
                if (model != null && isAdded()) {
                    Intent intent = new Intent(getActivity(), TCLivePlayerActivity.class);
                    if (item.getLive_mode() == 2) {//纯音频
                        intent.putExtra("pureAudio", true);
                    } else {
                        intent.putExtra("pureAudio", false);
                    }
                    intent.putExtra("LivePlay", model);
                    intent.putExtra("vod_type", item.getVod_type());
                    intent.putExtra("live_id", String.valueOf(item.getLive_id()));
                    intent.putExtra("num_type",1);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_right_entry,R.anim.hold);
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isSume) {

    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_live_room;
    }
}
