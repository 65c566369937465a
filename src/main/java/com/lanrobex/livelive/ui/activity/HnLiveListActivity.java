/*
 * Shows a paged, pull-to-refresh list of live rooms from the app/live/getGuessYouLike endpoint
 * below a fixed header card, and opens a room when a row is tapped. initView wires the adapter,
 * the refresh and load-more listeners and the first load. Every load goes through getGuessYouLike,
 * which reads mPage and fills the shared datas list. A tap runs startLivePlay, which opens a user
 * home page, asks for a room password, or calls startLivePlay_ to join the room and start the
 * player with the server's reply.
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
import com.lanrobex.livelive.model.LikeListModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.HnListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HnLiveListActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;

    /**
     * Wraps hnListAdapter to add the header row; the wrapper is the adapter attached to the
     * RecyclerView, so change notices go to it.
     */
    HnListAdapter hnListAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Page to request next: reset to 1 on refresh, increased on load-more, and stepped back when a
     * load-more fails.
     */
    private int mPage = 1;
    /**
     * The adapter gets this same list instance, so adding to or clearing it here changes what the
     * list shows once the wrapper is notified.
     */
    private List<LikeListModel.LiveList> datas = new ArrayList<>();
    /**
     * Time of the last accepted row tap in milliseconds. It starts at 0, so the first tap always
     * passes the one-second check.
     */
    private long mLastClickPubTS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hn_list);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
    }

    private void initView() {
        // Inflated with no parent and added as the single header row, which moves every list row
        // down by one adapter position.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_top_card, null, false);
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("猜你喜欢");


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hnListAdapter = new HnListAdapter(this, datas);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(hnListAdapter);
        headerAndFooterWrapper.addHeaderView(headView);
        recyclerView.setAdapter(headerAndFooterWrapper);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPage++;
                getGuessYouLike();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                getGuessYouLike();
            }
        });
        getGuessYouLike();

        hnListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps less than 1000 ms apart are ignored. After an accepted tap at t=5000, a tap
                // at 5600 gives 600 and is dropped. A tap at 6200 then gives 1200 and opens the
                // room.
                if (System.currentTimeMillis() - mLastClickPubTS > 1000) {
                    mLastClickPubTS = System.currentTimeMillis();
                    // Subtracting one removes the header row from the position, so position 1 maps
                    // to datas.get(0).
                    startLivePlay(datas.get(position - 1));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * 猜你喜欢
     */
    private void getGuessYouLike() {
        String mParam = "";
        try {
            mParam = new JsonBuilder().put("page", mPage)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/live/getGuessYouLike", mParam, new RequestCallback() {
            @Override
            public void onSuccess(String responseStr) {
                try {
                    // Parsing runs before any list or indicator change, so a parse failure leaves
                    // the list as it was and goes to onError below.
                    LikeListModel likeListModel = JsonMananger.jsonToBean(responseStr, LikeListModel.class);
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }

                    // Load-more stays enabled only when a full page came back. With a page size of
                    // 10, 10 items enable it, while 7 items or a null list disable it.
                    if (likeListModel.getLive_list() != null && likeListModel.getLive_list().size() >= likeListModel.getPage_size()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }

                    if (likeListModel.getLive_list() != null) {
                        datas.addAll(likeListModel.getLive_list());
                    }

                    // The empty-state text depends on the whole accumulated list, not on whether
                    // this page was empty.
                    if (datas.size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                    }
                    headerAndFooterWrapper.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // Reuses the error path with code 0, so the spinning indicator is stopped and
                    // a failed later page is stepped back.
                    onError(0, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the refresh or load-more indicator is stopped (a failed load-more
                // steps the page back), and the shown items stay.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    mPage--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 进入直播或用户主页
     *
     * @param item 直播列表数据元素
     */
    private void startLivePlay(LikeListModel.LiveList item) {

        // With a live_id of 0 no join request is made. The home page of the daren_info user opens
        // instead, using "0" as the ID when daren_info is null.
        if (item.getLive_id() == 0) {
            String mUserID = "0";
            if (item.getDaren_info() != null) {
                mUserID = "" + item.getDaren_info().getId();
            }
            ActivityUtils.startUserHome(mContext, mUserID);
            overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            return;
        }
        // Type 2 rooms prompt for a password first; other types join at once with a null password.
        if (item.getType() == 2) {
            DialogUitl.showSimpleInputDialog(mContext, "请输入房间密码", 2, 8,
                    true, new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            //密码不能为空
                            if (TextUtils.isEmpty(content)) {
                                // The dialog stays open on empty input so the user can type again.
                                // It is dismissed only after the join request has been sent.
                                NToast.shortToast(mContext, "请输入房间密码");
                            } else {
                                startLivePlay_(item, content);
                                dialog.dismiss();
                            }
                        }
                    });
        } else {
            startLivePlay_(item, null);
        }
    }

    private void startLivePlay_(final LikeListModel.LiveList item, String pass) {
        String mUrl = "app/live/joinLive";
        // vod_type 2 switches to the joinLive4Lubo endpoint; both endpoints get the same
        // parameters.
        if (item.getVod_type() == 2) {
            mUrl = "app/live/joinLive4Lubo";//回播的接口
        }

        String mParam = "";
        try {
            mParam = new JsonBuilder().put("live_id", item.getLive_id())
                    .put("in_password", pass)//查看密码
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest(mUrl, mParam, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                if (data != null) {
                    Intent intent = new Intent(HnLiveListActivity.this, TCLivePlayerActivity.class);
                    intent.putExtra("pureAudio", false);
                    // The raw response string goes to the player unparsed. live_id is put as a
                    // String while vod_type stays an int, so readers need getStringExtra and
                    // getIntExtra respectively.
                    intent.putExtra("LivePlay", data);
                    intent.putExtra("vod_type", item.getVod_type());
                    intent.putExtra("live_id", String.valueOf(item.getLive_id()));
                    intent.putExtra("num_type", 2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }

            @Override
            public void onError(int code, final String msg) {
                // Shows the request's failure message in a hint dialog; confirming only dismisses
                // it and does not retry.
                DialogUitl.showSimpleHintDialog(mContext, getString(R.string.prompt), msg, true,
                        new DialogUitl.SimpleCallback() {
                            @Override
                            public void onConfirmClick(Dialog dialog, String content) {
                                dialog.dismiss();
                            }
                        });
            }
        });
    }
}
