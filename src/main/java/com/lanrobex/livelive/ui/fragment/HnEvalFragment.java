/*
 * Shows a paged list of comments for one user, with a header row of four filter tabs (all, good,
 * normal, bad) above the list. The user id arrives through the fragment arguments, and initAction
 * wires the views and makes the first request. Every tab tap and every load-more calls
 * getComments, which sends page, type and user_id to "app/comments". On success, page 1 replaces
 * the shared list and later pages append to it. The header counts are updated, the host activity's
 * rating is set when it is an EvalHnActivity, and the wrapper adapter is told to redraw.
 */
package com.lanrobex.livelive.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.HnCommentsModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.activity.EvalHnActivity;
import com.lanrobex.livelive.ui.adapter.HnEvalListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HnEvalFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * These four tabs live in the inflated header view rather than the fragment layout, so Butter
     * Knife does not bind them; initAction assigns them, and they stay null until then.
     */
    StateTextView tvAll;
    StateTextView tvGood;
    StateTextView tvNormal;
    StateTextView tvWorst;


    public static final String FLAG = "FLAG";
    /**
     * The adapter holds this same list instance, so the code changes it in place and then notifies
     * the wrapper; replacing the reference would leave the adapter showing the old list.
     */
    private List<HnCommentsModel.CommentsListBean> list=new ArrayList<>();
    /**
     * Holds the user whose comments are listed, read from the FLAG argument in initAction; it
     * stays empty if the fragment has no arguments.
     */
    private String userId="";
    /**
     * 1-based page number; a value of 1 tells onSuccess to clear the list before adding, and any
     * higher value makes it append.
     */
    private int page=1;
    /**
     * Sent as the filter. It is empty for all comments; the tabs set "haoping", "zhongping" or
     * "chaping".
     */
    private String type="";
    HeaderAndFooterWrapper headerAndFooterWrapper;
    HnEvalListAdapter hnEvalListAdapter;


    /**
     * Although the parameter is named type, the value stored under FLAG is read back into userId,
     * so callers pass the user whose comments should be listed.
     */
    public static HnEvalFragment newInstance(String type) {
        HnEvalFragment contactFragment = new HnEvalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FLAG, type);
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_hn_eval;
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected void initAction() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        View headView= LayoutInflater.from(getActivity()).inflate(R.layout.head_eval_state,null);
        tvAll= headView.findViewById(R.id.tv_all);
        tvGood= headView.findViewById(R.id.tv_good);
        tvNormal= headView.findViewById(R.id.tv_normal);
        tvWorst= headView.findViewById(R.id.tv_worst);
        recyclerView.setLayoutManager(linearLayoutManager);
        hnEvalListAdapter=new HnEvalListAdapter(getActivity(),list);
        // The header is wrapped around the real adapter, so the RecyclerView's adapter is the
        // wrapper, and all refreshes must go through it.
        headerAndFooterWrapper=new HeaderAndFooterWrapper(hnEvalListAdapter);
        headerAndFooterWrapper.addHeaderView(headView);
        recyclerView.setAdapter(headerAndFooterWrapper);
        // Each tab highlights itself, greys the other three, and resets page to 1 so the response
        // replaces the current list instead of appending to it. It then sets the filter and
        // fetches again.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setState(tvAll,true);
                setState(tvGood,false);
                setState(tvNormal,false);
                setState(tvWorst,false);
                page=1;
                type="";
                getComments();
            }
        });
        tvGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setState(tvAll,false);
                setState(tvGood,true);
                setState(tvNormal,false);
                setState(tvWorst,false);
                page=1;
                type="haoping";
                getComments();
            }
        });
        tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setState(tvAll,false);
                setState(tvGood,false);
                setState(tvNormal,true);
                setState(tvWorst,false);
                page=1;
                type="zhongping";
                getComments();
            }
        });
        tvWorst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setState(tvAll,false);
                setState(tvGood,false);
                setState(tvNormal,false);
                setState(tvWorst,true);
                page=1;
                type="chaping";
                getComments();
            }
        });


        // Load-more moves page forward before requesting. If the request fails, onError steps it
        // back.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                getComments();
            }
        });
        // Pull-down refresh is turned off, so only the tabs reload page 1.
        smartRefreshLayout.setEnableRefresh(false);

        // The first fetch happens only when arguments exist; without them nothing loads until a
        // tab is tapped, and that request then sends an empty user_id.
        Bundle bundle=getArguments();
        if(bundle!=null){
            userId=bundle.getString(FLAG);
            getComments();
        }

    }
    /**
     * Checked tabs get purple text on a light purple background; unchecked tabs get grey text on a
     * light grey background.
     */
    private void setState(StateTextView stateTextView, boolean isChecked){
        if(isChecked){
            stateTextView.setTextColor(Color.parseColor("#A844FF"));
            stateTextView.getHelper().setBackgroundColorNormal(Color.parseColor("#F4E8FF"));
        }else {
            stateTextView.setTextColor(Color.parseColor("#666666"));
            stateTextView.getHelper().setBackgroundColorNormal(Color.parseColor("#F5F5F5"));
        }
    }

    @Override
    protected void initEvent() {

    }
    private void getComments(){
        String paramsString="";
        // If building the JSON throws, the exception is swallowed and the request goes out with
        // the empty paramsString.
        try {
            paramsString=new JsonBuilder()
                    .put("page",page)
                    .put("type",type)
                    .put("user_id",userId)
                    .build();
        } catch (JSONException e) {
        }
        OKHttpUtils.getInstance().getRequest("app/comments", paramsString, new RequestCallback() {
            @Override
            public void onError(int code, String errorMsg) {
                // A failed first page just ends the refresh spinner. A failed later page ends the
                // load-more spinner and rolls page back, so the next load-more asks for the same
                // page: a failure on page 3 leaves page at 2, and the next pull requests 3 again.
                if(page==1){
                    smartRefreshLayout.finishRefresh();
                }else {
                    smartRefreshLayout.finishLoadMore();
                    if(page>1){
                        page--;
                    }
                }
            }

            @Override
            public void onSuccess(String data) {
                try {
                    // A parse failure throws HttpException; the catch below sends it to onError,
                    // so the same spinner handling and page rollback apply.
                    HnCommentsModel hnCommentsModel= JsonMananger.jsonToBean(data,HnCommentsModel.class);
                    if(page==1){
                        list.clear();
                        smartRefreshLayout.finishRefresh();
                    }else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // When the model is null, the list is left as it is (already cleared on page
                    // 1) and the header counts are not touched.
                    if(hnCommentsModel!=null){
                        if(hnCommentsModel.getList()!=null&&hnCommentsModel.getList().size()>0){
                            list.addAll(hnCommentsModel.getList());
                        }
                        // The header labels show the totals from the response, for example a total
                        // of 12 makes the first tab read 全部(12), whatever page was just loaded.
                        tvAll.setText("全部("+hnCommentsModel.getTotal()+")");
                        tvGood.setText("好评("+hnCommentsModel.getTotal_haoping()+")");
                        tvNormal.setText("中评("+hnCommentsModel.getTotal_zhongping()+")");
                        tvWorst.setText("差评("+hnCommentsModel.getTotal_chaping()+")");
                        if(getActivity() instanceof EvalHnActivity){
                            ((EvalHnActivity) getActivity()).setStarts(hnCommentsModel.getAvg());
                        }
                    }
                  // The wrapper is notified rather than hnEvalListAdapter, because the wrapper is
                  // what the RecyclerView holds and it shifts positions by the header.
                  headerAndFooterWrapper.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    onError(0, e.getMessage());
                }
            }
        });
    }
}
