/*
 * Shows every topic from the app/forum/getCircleResult endpoint in a pull-to-refresh list under a
 * fixed header card, and either opens a topic page or hands a chosen topic back to the caller.
 * onCreate binds views, reads the FLAG extra into select, builds the adapter chain and starts the
 * first load. getTopics and the adapter share listBeans: each successful response clears and
 * refills it in place, then notifies the header wrapper. With select true, a tap posts the item in
 * an EventBus event with code 4 and finishes; otherwise it fills static fields of
 * OutSingleZoneActivity and starts it.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.TopicsAdapter;
import com.lanrobex.livelive.ui.videolist.model.CircleListBean2;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class TopicsActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Set once from the FLAG extra, defaulting to false; true makes a tap return the topic instead
     * of opening it.
     */
    private boolean select = false;
    TopicsAdapter topicsAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    private CircleListBean2 circleListBean;
    public static final String FLAG = "FLAG";
    public static final String TOPICBEAN = "bean";
    /**
     * Passed to TopicsAdapter and never reassigned, so the in-place clear and addAll in getTopics
     * are what the adapter displays.
     */
    private List<CircleListBean2.CircleListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);
        // Binding must come before initView, which dereferences tv_title_center, recyclerView and
        // smartRefreshLayout; otherwise they are still null.
        ButterKnife.bind(this);
        setHeadLayout();
        select = getIntent().getBooleanExtra(FLAG, false);
        initView();
        getTopics();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("所有话题");
        View headView = LayoutInflater.from(this).inflate(R.layout.head_top_card, null, false);
        topicsAdapter = new TopicsAdapter(this, listBeans);
        // The wrapper puts the header at adapter position 0, so change notifications go to
        // headerAndFooterWrapper, not topicsAdapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(topicsAdapter);
        headerAndFooterWrapper.addHeaderView(headView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(headerAndFooterWrapper);
        topicsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position includes the header view, so the list index is one less
                if (select) {
                    // Users for whom isIsHN() is false cannot pick a topic whose type is 1; they
                    // get a toast and the screen stays open.
                    if (!UserInfoUtil.isIsHN()) {
                        if (listBeans.get(position - 1).getType() == 1) {
                            NToast.shortToast(TopicsActivity.this, "当前话题仅限红娘或者月老可参与 ");
                            return;
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The cast requires the list element to implement Parcelable, or this line
                    // throws ClassCastException.
                    bundle.putParcelable(TOPICBEAN, (Parcelable) listBeans.get(position - 1));
                    EventBusUtils.sendEvent(new EventBusEvent<Bundle>(4, bundle));
                    finish();
                } else {
                    // The topic reaches OutSingleZoneActivity through its static fields, so all
                    // three must be set before startActivity.
                    OutSingleZoneActivity.name = listBeans.get(position - 1).getName();
                    OutSingleZoneActivity.themeId = listBeans.get(position - 1).getId();
                    OutSingleZoneActivity.icon = listBeans.get(position - 1).getIcon();
                    startActivity(new Intent(mContext, OutSingleZoneActivity.class));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTopics();
            }
        });
        // Only pull-to-refresh is enabled; getTopics sends no paging parameter and reloads the
        // full list each time.
        smartRefreshLayout.setEnableLoadMore(false);

    }

    private void getTopics() {
        // Both callbacks end the refresh animation first, whether the load came from onCreate or
        // from a pull.
        OKHttpUtils.getInstance().getRequest("app/forum/getCircleResult", "", new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // On error listBeans and the list on screen are left as they were.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String json) {
                smartRefreshLayout.finishRefresh();
                try {
                    // Clearing before parsing means malformed JSON leaves an empty list; the catch
                    // still notifies, so only the header card remains visible.
                    listBeans.clear();
                    circleListBean = JsonMananger.jsonToBean(json, CircleListBean2.class);
                    // A response without circle_list likewise ends with an empty list rather than
                    // an error.
                    if (circleListBean.getCircle_list() != null)
                        listBeans.addAll(circleListBean.getCircle_list());
                    headerAndFooterWrapper.notifyDataSetChanged();

                } catch (Exception e) {
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
            }
        });
    }
}
