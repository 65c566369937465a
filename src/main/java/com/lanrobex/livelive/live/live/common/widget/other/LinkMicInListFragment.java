/*
 * Shows a bottom dialog listing viewers of the live room named by the live_id argument who can be
 * invited to link mic, and sends an invite when one is tapped. Two tab views set sex to 1 or 2 and
 * reload from page 1. Scrolling near the end fetches the next page, and swipe-to-refresh reloads
 * page 1. Every fetch goes through loadData, which stamps each request with loadGeneration so that
 * responses begun before the latest page-1 load are discarded. The fragment's mList is the same
 * object the adapter displays, so rows are appended or cleared here and the adapter is only told
 * to redraw.
 */
package com.lanrobex.livelive.live.live.common.widget.other;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.live.live.common.widget.gift.AbsDialogFragment;
import com.lanrobex.livelive.live.live.common.widget.gift.utils.OnItemClickListener;
import com.lanrobex.livelive.net.response.CanInviteViewerResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.widget.shimmer.SwipeRefreshHelper;
import com.lanrobex.livelive.ui.widget.shimmer.VerticalSwipeRefreshLayout;
import com.lanrobex.livelive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LinkMicInListFragment extends AbsDialogFragment implements View.OnClickListener, OnItemClickListener {

    private VerticalSwipeRefreshLayout mSwipeRefresh;
    private RecyclerView shimmerRecycler;
    private LinkMicInAdapter contributeAdapter;
    /**
     * Holds all pages loaded for the current tab and is handed to the adapter by reference, so the
     * indexes used in onItemClick match the rows on screen.
     */
    private List<CanInviteViewerResponse.ListBean> mList = new ArrayList <>();
    private View dialog_contribute_weeks_v;
    private View dialog_contribute_month_v;

    /**
     * Set when a next-page fetch starts and cleared when it finishes, so the scroll listener
     * starts only one such fetch at a time.
     */
    private boolean isLoadingMore = false;
    private TextView dialog_contribute_list_hint;
    private LinearLayoutManager linearLayoutManager;

    private String live_id;

    /**
     * Page number of the most recent request; it moves forward before a next-page fetch and moves
     * back when a later page fails.
     */
    private int page = 1;
    private int sex = 1;
    /**
     * Counts page-1 loads; a response whose captured generation differs from this value belongs to
     * an outdated list and is ignored.
     */
    private int loadGeneration = 0;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_link_mic_in_list;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog fills the screen width, is fixed at 360dp tall (converted to pixels for this
        // device) and is anchored to the bottom.
        params.height = CommonUtils.dip2px( mContext, 360.0F );
        params.gravity = Gravity.BOTTOM;
        window.setAttributes( params );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated( savedInstanceState );

        Bundle arguments = getArguments();
        // Without arguments there is no live_id to query, so the views are left unwired and
        // nothing is loaded.
        if (arguments == null) {
            return;
        }
        live_id = arguments.getString("live_id");

        mRootView.findViewById( R.id.dialog_contribute_weeks ).setOnClickListener( this );
        mRootView.findViewById( R.id.dialog_contribute_month ).setOnClickListener( this );
        dialog_contribute_weeks_v = mRootView.findViewById( R.id.dialog_contribute_weeks_v );
        dialog_contribute_month_v = mRootView.findViewById( R.id.dialog_contribute_month_v );
        mSwipeRefresh = (VerticalSwipeRefreshLayout) mRootView.findViewById( R.id.swipe_refresh );
        shimmerRecycler = (RecyclerView) mRootView.findViewById( R.id.shimmer_recycler_view  );
        dialog_contribute_list_hint = (TextView) mRootView.findViewById( R.id.dialog_contribute_list_hint  );

        linearLayoutManager = new LinearLayoutManager( mContext, LinearLayoutManager.VERTICAL, false );
        shimmerRecycler.setLayoutManager( linearLayoutManager );
        contributeAdapter = new LinkMicInAdapter( mContext, this );
        shimmerRecycler.setAdapter( contributeAdapter );
        shimmerRecycler.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled( recyclerView, dx, dy );

                // Load the next page when scrolling down close to the end of the list
                if ((linearLayoutManager.findLastVisibleItemPosition() >= linearLayoutManager.getItemCount() - 4) && (dy > 0)
                        && (!isLoadingMore)) {
                    isLoadingMore = true;
                    page++;
                    loadData();
                }
            }
        } );
        initSwipeRefresh();

        // Starts on the first tab, which matches the guard in onClick that ignores taps on the tab
        // already selected.
        sex = 1;
        page = 1;
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch ( v.getId() ) {
            case R.id.dialog_contribute_weeks:
                // Tapping the tab already selected does nothing, so no duplicate reload starts;
                // otherwise the indicators swap and the list restarts from page 1.
                if(sex==1){
                    return;
                }
                dialog_contribute_weeks_v.setVisibility( View.VISIBLE );
                dialog_contribute_month_v.setVisibility( View.INVISIBLE );
                sex = 1;
                page = 1;
                loadData();
                break;
            case R.id.dialog_contribute_month:
                if(sex==2){
                    return;
                }
                dialog_contribute_weeks_v.setVisibility( View.INVISIBLE );
                dialog_contribute_month_v.setVisibility( View.VISIBLE );
                sex = 2;
                page = 1;
                loadData();
                break;
        }
    }

    private void loadData() {
        // When offline, no request is sent; the empty hint shows and any refresh spinner stops.
        if (!CommonUtils.isNetworkConnected(mContext)) {
            notData();
            return;
        }
        String parms = "";
        try {
            parms = new JsonBuilder()
                    .put("live_id", live_id)
                    .put("sex", sex)
                    .put("page", page)
                    .build();
        } catch (JSONException ignored) {

        }
        // A page-1 load starts a new generation; responses from older generations are dropped.
        if (page == 1) loadGeneration++;
        final int reqGeneration = loadGeneration;
        // The page is captured because the field can change while the request is in flight, and
        // onSuccess must know whether this response starts a fresh list.
        final int reqPage = page;
        OKHttpUtils.getInstance().getRequest("app/live/getCanInviteViewerList", parms, new RequestCallback() {
            @Override
            public void onError(int errno, String msg) {
                if (reqGeneration != loadGeneration) return;
                // A failed first page shows the empty hint. A failed later page keeps the rows
                // already shown and steps the page back, so that scrolling asks for it again.
                if (page == 1) {
                    notData();
                } else {
                    page--;
                    dialog_contribute_list_hint.setVisibility( View.GONE );
                }
                isLoadingMore = false;
            }

            @Override
            public void onSuccess(String response) {
                if (reqGeneration != loadGeneration) return;
                finishRefresh();
                try {
                    CanInviteViewerResponse listBeans = JsonMananger.jsonToBean(response, CanInviteViewerResponse.class);
                    isLoadingMore = false;

                    // Only a first page replaces the rows; later pages append, so with 10 rows
                    // shown, a page-2 response of 10 items leaves 20 rows.
                    if (reqPage == 1 && mList.size() > 0) mList.clear();
                    mList.addAll(listBeans.getList());
                    contributeAdapter.setCards( mList );
                    contributeAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) notData();
                    else dialog_contribute_list_hint.setVisibility( View.GONE );
                } catch (Exception e) {
                    isLoadingMore = false;
                    if (reqPage == 1) {
                        notData();
                    } else {
                        page--;
                        dialog_contribute_list_hint.setVisibility( View.GONE );
                    }
                }
            }
        });
    }

    /**
     * Shows the empty-list hint and stops the refresh spinner; used when offline, when a first
     * page fails and when the result is empty.
     */
    private void notData() {
        finishRefresh();
        dialog_contribute_list_hint.setVisibility( View.VISIBLE );
    }

    private void finishRefresh() {
        if(mSwipeRefresh!=null) {
            mSwipeRefresh.setRefreshing( false );
        }
    }

    private void initSwipeRefresh() {
        // Refresh is wired only when the layout provides the swipe container; a pull reloads page
        // 1 of the current tab, which also starts a new generation in loadData.
        if(mSwipeRefresh!=null) {
            SwipeRefreshHelper.init( mSwipeRefresh, new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    loadData();
                }
            } );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(Object item, int position) {
        String parms = "";
        try {
            parms = new JsonBuilder()
                    .put("live_id", live_id)
                    .put("viewer_uid", mList.get(position).getUser_id())
                    .build();
        } catch (JSONException ignored) {

        }

        // On success a toast confirms the invite and the dialog closes; on failure the server's
        // message is shown as a toast and the dialog stays open.
        OKHttpUtils.getInstance().getRequest("app/live/inviteLianmai", parms, new RequestCallback() {
            @Override
            public void onSuccess(String response) {
                NToast.shortToast( mContext, "邀请发送成功"  );
                dismiss();
            }
            @Override
            public void onError(int errno, String msg) {
                NToast.shortToast( mContext, msg );
            }
        });
    }
}
