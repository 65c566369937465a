/*
 * Shows a paged list of coin records fetched from "app/user/getMoneyList", with a header card
 * above the list. Pull-to-refresh and load-more drive the page number. onCreate binds the views,
 * builds the adapter chain over the shared recordBeanList, then loads page 1. A refresh resets
 * mPage to 1 and a load-more increments it before getRecord runs; the callback either replaces or
 * appends to the list, and on failure it rolls mPage back so the next attempt asks for the same
 * page again.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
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
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.CoinRecordModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.CoindRecordAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * <p>
 * 金币明细
 * </p>
 */
public class CoinRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    CoindRecordAdapter coindRecordAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;

    /**
     * Page sent with the next request; page 1 replaces the list, while any higher page is appended
     * to it.
     */
    private int mPage = 1;
    /**
     * Backing list handed to CoindRecordAdapter; it is cleared and filled in place so the adapter
     * keeps seeing the current records.
     */
    private List<CoinRecordModel.RecordBean> recordBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_record);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        // getRecord runs after initView, so the adapter, wrapper and refresh listener exist before
        // the callback touches them.
        getRecord();
    }

    private void initView(){
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("金币明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        coindRecordAdapter = new CoindRecordAdapter(this,recordBeanList);
        View view = LayoutInflater.from(this).inflate(R.layout.head_top_card, null);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(coindRecordAdapter);
        headerAndFooterWrapper.addHeaderView(view);
        // The wrapper, not the inner adapter, is attached, so position 0 is the header card and
        // change notifications go through the wrapper.
        recyclerView.setAdapter(headerAndFooterWrapper);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage advances before the request; onError undoes the increment if the load
                // fails.
                mPage++;
                getRecord();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getRecord();
            }
        });
    }

    private void getRecord(){
        // Stays empty if building the JSON fails, and the request is still sent.
        String jsonString = "";
        try {
            jsonString = new JsonBuilder().put("page",mPage).build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/user/getMoneyList", jsonString, new RequestCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                // On page 1 only the refresh animation ends. For a later page mPage is stepped
                // back first: a failed load of page 3 leaves mPage at 2, so the next load-more
                // asks for page 3 again.
                if(mPage==1){
                    smartRefreshLayout.finishRefresh();
                }else {
                    if(mPage>1){
                        mPage--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }
            @Override
            public void onSuccess(String response) {
                try {
                    CoinRecordModel coinRecordModel = JsonMananger.jsonToBean(response,CoinRecordModel.class);
                    CoinRecordModel.RecordBean temp = new CoinRecordModel.RecordBean();
                    // Ends whichever animation this request started; only a page-1 response
                    // discards the old records.
                    if(mPage==1){
                        smartRefreshLayout.finishRefresh();
                        recordBeanList.clear();
                    }else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // A missing or short page means there is no more data. With a page size of 20,
                    // a response of 12 records disables load-more, while exactly 20 keeps it
                    // enabled.
                    if (coinRecordModel.getList() == null || coinRecordModel.getList().size() < coinRecordModel.getPage_size()){
                        smartRefreshLayout.setEnableLoadMore(false);
                    }else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    if(coinRecordModel.getList() != null) {
                        recordBeanList.addAll(coinRecordModel.getList());
                    }
                    // The wrapper is notified so that header and record positions are recomputed
                    // together.
                    headerAndFooterWrapper.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // A parse failure takes the same path as a network error, ending the pending
                    // refresh or load-more and rolling back mPage.
                    onError(0, e.getMessage());
                }
            }
        });
    }
}
