/*
 * Shows a paged ranking of invite bonuses with pull-to-refresh and load-more. initAction connects
 * the RecyclerView to an adapter over the shared datas list, fetches the first page and registers
 * the listener. Each listener callback changes mPage and then calls getRewardList. The reply
 * callbacks read mPage again to decide whether to replace or append rows and which spinner to
 * stop. So a reply is treated as belonging to whatever page mPage holds when it arrives.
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
import com.lanrobex.livelive.model.InviteRewardModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.InviteRewardAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InviteRewardFragment extends BaseFragment {



    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent as "page". Load-more raises it, refresh resets it to 1, and a
     * failed load-more lowers it again.
     */
    private int mPage=1;
    /**
     * Backing list shared with the adapter by reference. It is cleared and refilled in place, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<InviteRewardModel.ListBean> datas=new ArrayList<>();
    InviteRewardAdapter rewardAdapter;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initAction() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rewardAdapter=new InviteRewardAdapter(getActivity(),datas);
        recyclerView.setAdapter(rewardAdapter);
        getRewardList();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage+=1;
                getRewardList();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage=1;
                getRewardList();
            }
        });
    }
    /**
     * Sends the current mPage as a JSON body to the ranking endpoint. If building the JSON throws,
     * data stays an empty string and the request is still sent.
     */
    private void getRewardList(){
        JsonBuilder jsonBuilder=new JsonBuilder();
        String data="";
        try {
             data= jsonBuilder.put("page",mPage).build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/promotion/getInviteBonusRanking",data, new RequestCallback() {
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

            @Override
            public void onSuccess(String data) {
                try {
                    InviteRewardModel model= JsonMananger.jsonToBean(data,InviteRewardModel.class);
                    // Page 1 replaces all rows. Later pages are appended after the rows already
                    // shown.
                    if(mPage==1){
                        smartRefreshLayout.finishRefresh();
                        datas.clear();
                    }else{
                        smartRefreshLayout.finishLoadMore();
                    }
                    // A short page marks the end of the list. With page_size 20, a reply of 13
                    // rows turns load-more off, while 20 rows leaves it on for the next page. A
                    // null list also turns it off.
                    if(model.getList()==null||model.getList().size()<model.getPage_size()){
                        smartRefreshLayout.setEnableLoadMore(false);
                    }else{
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    if(model.getList()!=null){
                        datas.addAll(model.getList());
                    }
                    rewardAdapter.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    // A parse failure goes through the same path as a request error, so the
                    // spinner stops and a failed load-more page is stepped back.
                    onError(0, e.getMessage());
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isSume) {

    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_reward;
    }
}
