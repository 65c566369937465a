/*
 * Shows a paged list of income records in a RecyclerView. It fetches page 1 on start and the next
 * page each time the user pulls up to load more. datas is shared with IncomeRecordAdapter: page 1
 * clears it, each response appends its rows, and the adapter is then told the whole set changed.
 * mPage holds the last page requested. It is raised before a load-more request and lowered again
 * if that request fails, so the next pull asks for the same page.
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
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.InComeResponseResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.IncomeRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class IncomeFragement extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    IncomeRecordAdapter incomeRecordAdapter;
    /**
     * Cleared and refilled in place and never reassigned, so the object given to the adapter in
     * initEvent is the one that changes.
     */
    private List<InComeResponseResponse.ListBean> datas = new ArrayList<>();
    /**
     * Page last requested, starting at 1. Page 1 replaces the list; any higher page adds to it.
     */
    private int mPage = 1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_income;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }


    @Override
    protected void initAction() {
        getIncomeList();
    }

    @Override
    protected void initEvent() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        incomeRecordAdapter = new IncomeRecordAdapter(getActivity(), datas);
        recyclerView.setAdapter(incomeRecordAdapter);
        // Only load-more is wired here. With no refresh listener, mPage in this class goes back
        // down only through the error path.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the call so the request asks for the next page. For example, after
                // page 1 has loaded, the first pull sends page 2.
                mPage++;
                getIncomeList();
            }
        });
    }


    private void getIncomeList() {
        String params = "";
        try {
            params = new JsonBuilder().put("page", mPage).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/getIncomeList", params, new RequestCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    // Stops the matching spinner. For page 1 it also empties the list before
                    // adding, so a first load replaces rows instead of duplicating them.
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    InComeResponseResponse inComeResponseResponse = JsonMananger.jsonToBean(json, InComeResponseResponse.class);
                    // A null list adds nothing, and on a later page the rows already shown stay.
                    if (inComeResponseResponse.getList() != null) {
                        datas.addAll(inComeResponseResponse.getList());
                    }
                    // The empty label follows the whole list, not this page: an empty page 3 after
                    // two full pages keeps it hidden.
                    if (datas.size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                    }

                    incomeRecordAdapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // A page-1 failure only stops the refresh spinner. A later page is stepped back:
                // if page 3 fails, mPage becomes 2, so the next pull asks for 3 again.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    if (mPage > 1) {
                        mPage--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


}
