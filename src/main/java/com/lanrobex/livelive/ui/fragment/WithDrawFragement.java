/*
 * Shows the user's withdrawal records as a paged list, fetched one page at a time from
 * app/user/getWithdrawList. initAction subscribes to EventBus and requests the first page.
 * initEvent connects the RecyclerView adapter to the shared datas list and makes pull-up load the
 * next page. Each reply either replaces datas (page 1) or appends to it, toggles the no-data text
 * and ends the refresh or load-more animation. An event with code 5 restarts from page 1.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.WithDrawRecordModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.WithDrawRecordAdapter;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class WithDrawFragement extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Backing list handed to the adapter; request callbacks change it in place and then notify the
     * adapter.
     */
    private List<WithDrawRecordModel.ListBean> datas = new ArrayList<>();
    WithDrawRecordAdapter withDrawRecordAdapter;
    /**
     * One-based number of the page to request next; callbacks also compare against it to tell
     * whether a reply is current.
     */
    private int page = 1;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_with_draw;
    }

    @Override
    protected void initAction() {
        // Paired with the unregister in onDestroy so events stop arriving once the fragment is
        // destroyed.
        EventBusUtils.register(this);
        getWithdrawList();
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        withDrawRecordAdapter = new WithDrawRecordAdapter(getActivity(), datas);
        recyclerView.setAdapter(withDrawRecordAdapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so the callback sees the new number; onError steps
                // it back if the load fails.
                page++;
                getWithdrawList();
            }
        });

    }

    private void getWithdrawList() {
        String params = "";
        try {
            params = new JsonBuilder().put("page", page).build();
        } catch (JSONException e) {
        }
        // Snapshot of the page this request is for. If page changes before the reply arrives, the
        // reply is discarded. For example, a code-5 reset to 1 while page 2 is loading.
        final int requestPage = page;
        OKHttpUtils.getInstance().getRequest("app/user/getWithdrawList", params, new RequestCallback() {
            @Override
            public void onError(int code, String message) {
                // A stale reply only stops the load-more spinner and leaves the list and page
                // untouched.
                if (requestPage != page) {
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // A failed first page empties the list and shows the no-data text.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    datas.clear();
                    withDrawRecordAdapter.notifyDataSetChanged();
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    if (page > 1) {
                        // Roll back so the next pull-up retries the same page: a failed page 3
                        // leaves page at 2, and the next load-more asks for 3 again.
                        page--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onSuccess(String data) {
                if (requestPage != page) {
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                try {
                    WithDrawRecordModel params = JsonMananger.jsonToBean(data, WithDrawRecordModel.class);
                    // Page 1 replaces the list; any later page appends to it.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // A missing list in the reply is treated as an empty page.
                    if (params.getList() != null) {
                        datas.addAll(params.getList());
                    }
                    // The no-data text follows the whole accumulated list, so an empty later page
                    // keeps it hidden.
                    if (datas.size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                    }
                    withDrawRecordAdapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // A parse failure takes the same path as a server error, reported with code 0.
                    onError(0, e.getMessage());
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EventBusEvent event) {
        switch (event.getCode()) {
            case 5:
                // Restart from the first page; its reply clears and refills the list.
                page = 1;
                getWithdrawList();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

}
