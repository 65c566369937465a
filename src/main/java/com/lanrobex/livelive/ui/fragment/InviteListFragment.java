/*
 * Shows a paged ranking of invited users, with pull-to-refresh and load-more. initAction attaches
 * the adapter over datas, fetches page 1, then registers a listener. In it, refresh resets mPage
 * to 1 and load-more raises it before fetching. Each response clears datas on page 1, appends its
 * rows, and turns load-more off when fewer rows than the reported page size arrive. Failures,
 * including a parse error passed on to onError, stop the spinner and undo a load-more's increase.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.InviteListModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.InviteListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InviteListFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    InviteListAdapter rewardAdapter;
    /**
     * Page last requested; refresh puts it back to 1.
     */
    private int mPage = 1;
    /**
     * Passed to InviteListAdapter in initAction and changed only in place, never reassigned.
     */
    private List<InviteListModel.ListBean> datas = new ArrayList<>();

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_invite;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initAction() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rewardAdapter = new InviteListAdapter(getActivity(), datas);
        recyclerView.setAdapter(rewardAdapter);
        // The adapter is attached before this first fetch, so the response can notify it.
        getRewardList();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess clear datas, so the rows are replaced
                // rather than added to.
                mPage = 1;
                getRewardList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getRewardList();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    private void getRewardList() {
        String params = "";
        try {
            params = new JsonBuilder().put("page", mPage).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/promotion/getInviteUserRanking", params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Parsed before any spinner is stopped; if parsing throws, the catch below
                    // routes the failure to onError, which stops it instead.
                    InviteListModel inviteListModel = JsonMananger.jsonToBean(json, InviteListModel.class);
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // Load-more stays on only after a full page. With page_size 20, 20 rows keep
                    // it enabled, while 12 rows or a null list turn it off. A later refresh that
                    // returns a full page turns it back on.
                    if (inviteListModel.getList() == null || inviteListModel.getList().size() < inviteListModel.getPage_size()) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    // Appended after the page-1 clear above, so a refresh replaces the rows and a
                    // load-more extends them.
                    if (inviteListModel.getList() != null) {
                        datas.addAll(inviteListModel.getList());
                    }
                    rewardAdapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // A parse error is handled like a failed request: the spinner stops and a
                    // load-more page is stepped back.
                    onError(0, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The spinner stops; a failed load-more steps the page back, so the next one asks
                // for it again.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    mPage--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}
