/*
 * Shows one paged community feed in a RecyclerView. The feed is chosen by the integer type passed
 * through newInstance and read in initAction. initAction sets up the list, adapter and
 * SmartRefreshLayout, then requestData picks, by mType, one of five loaders, and each loader sends
 * the current mPage to its own endpoint. Every loader callback works on the same shared state:
 * listBeans, mPage, the load-more footer and the EmptyLayout overlay. Load-more raises mPage
 * before requesting and retry resets it to 1; page 1 replaces the list while later pages append to
 * it.
 */
package com.lanrobex.livelive.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.DynamicListAdapter;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CommunityChildPageFragment extends BaseFragment {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * Feed selector matching the cases in requestData; stays 1, the popularDynamic feed, when the
     * fragment has no arguments.
     */
    private int mType = 1;
    /**
     * Created in initAction; every loader callback calls notifyDataSetChanged on it, so no request
     * may be sent before initAction has built it.
     */
    DynamicListAdapter dynamicListAdapter;

    /**
     * The list the adapter is constructed with; loaders change it in place (clear on page 1,
     * addAll after it) and then notify that adapter.
     */
    List<PopularDynamicResponse.ListBean> listBeans = new ArrayList<>();
    /**
     * Bundle key under which newInstance stores the feed type and initAction reads it back.
     */
    public static final String TYPE = "type";
    /**
     * 1-based page number sent as "page" in every request; raised before a load-more request and
     * lowered again by onError when that later page fails.
     */
    private int mPage = 1;

    /**
     * Stores the type in the arguments Bundle, e.g. newInstance(2) makes requestData call
     * loadNearData.
     */
    public static CommunityChildPageFragment newInstance(int param1) {
        CommunityChildPageFragment fragment = new CommunityChildPageFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_community_page;
    }

    /**
     * Has no body; all listeners are attached in initAction.
     */
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initAction() {
        // Arguments are read only if present, so a fragment built without newInstance keeps mType
        // at 1.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
        }
        // Layout manager and adapter are set before the first request so its callback has an
        // adapter to notify.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicListAdapter = new DynamicListAdapter(getActivity(), listBeans);
        recyclerView.setAdapter(dynamicListAdapter);
        // Initial load of page 1, sent before the listeners below are attached.
        requestData();
        // Pull-to-refresh is off; only the EmptyLayout retry goes back to page 1.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances first so the loader sends the next page, e.g. after page 1 this
                // requests page 2.
                mPage++;
                requestData();
            }
        });
        emptyLayout.setRetryListener(new EmptyLayout.OnRetryListener() {
            @Override
            public void onRetry() {
                // Shows the loading state and restarts at page 1, so the success callback clears
                // the list instead of appending.
                emptyLayout.setEmptyStatus(EmptyLayout.STATUS_LOADING);
                mPage = 1;
                requestData();
            }
        });
    }

    /**
     * Selects the loader for mType; a value outside 1 to 5 sends no request at all.
     */
    private void requestData() {
        switch (mType) {
            case 1:
                recomendData();
                break;
            case 2:
                loadNearData();
                break;
            case 3:
                loadHomeTownData();
                break;
            case 4:
                loadNewUserData();
                break;
            case 5:
                loadLikeData();
                break;
        }
    }

    /**
     * Requests app/topic/getMoreForum with the page and a fixed circle_id of 1; if building the
     * JSON throws, json stays null and the request is still sent with it.
     */
    private void loadNewUserData() {
        String json=null;
        try {
            json=new JsonBuilder().put("page",mPage).put("circle_id",1).build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("app/topic/getMoreForum", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // On page 1 the list is cleared and the no-network state shown; on a later page
                // the failed page is undone so the next load-more asks for it again, e.g. a failed
                // page 3 leaves mPage at 2.
                emptyLayout.hide();
                if (mPage == 1) {
                    listBeans.clear();
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
                } else {
                    if (mPage > 1) {
                        mPage--;
                    }
                    // Ends the footer's loading state so another load-more can be triggered.
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String json) {
                emptyLayout.hide();
                // A null body is ignored: the overlay is hidden but the list, page and footer stay
                // as they were.
                if (json != null) {
                    try {
                        PopularDynamicResponse response = JsonMananger.jsonToBean(json, PopularDynamicResponse.class);
                        // Page 1 replaces the list; later pages append, and only they came from
                        // load-more, so only they finish the footer here.
                        if (mPage == 1) {
                            listBeans.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (response != null && response.getList() != null) {
                            listBeans.addAll(response.getList());
                            // Fewer items than the server's page_size marks the last page, e.g. 7
                            // items with page_size 10 turns load-more off, while 10 of 10 keeps it
                            // on.
                            if (response.getList().size() < response.getPage_size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // A missing list is treated as the end of the feed.
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        // Checked after merging, so the no-data state shows only when no loaded
                        // page has produced an item.
                        if (listBeans.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        }
                        dynamicListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Parse or UI errors are logged; for a later page the page is also rolled
                        // back and the footer finished, as in onError.
                        e.printStackTrace();
                        if (mPage > 1) {
                            mPage--;
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Same callback flow as loadNewUserData against app/topic/userLike, sending only the page.
     */
    private void loadLikeData() {
        String json=null;
        try {
            json=new JsonBuilder().put("page",mPage).build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("app/topic/userLike", json, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                emptyLayout.hide();
                if (mPage == 1) {
                    listBeans.clear();
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
                } else {
                    if (mPage > 1) {
                        mPage--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String json) {
                emptyLayout.hide();
                if (json != null) {
                    try {
                        PopularDynamicResponse response = JsonMananger.jsonToBean(json, PopularDynamicResponse.class);
                        if (mPage == 1) {
                            listBeans.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (response != null && response.getList() != null) {
                            listBeans.addAll(response.getList());
                            if (response.getList().size() < response.getPage_size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        if (listBeans.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        }
                        dynamicListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        // Here the exception is only logged; mPage and the footer keep their
                        // current state.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Feed for type 1, requesting app/forum/popularDynamic with just the page; requstJson starts
     * as an empty string, so that is what is sent if building fails.
     */
    private void recomendData() {
        String requstJson = "";
        try {
            requstJson = new JsonBuilder()
                    .put("page", mPage)
                    .build();


        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("app/forum/popularDynamic", requstJson, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                // Page 1 failure shows the no-network overlay with its retry; a later page failure
                // steps mPage back and finishes the footer.
                emptyLayout.hide();
                if (mPage == 1) {
                    listBeans.clear();
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
                } else {
                    if (mPage > 1) {
                        mPage--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String json) {
                emptyLayout.hide();
                if (json != null) {
                    try {
                        PopularDynamicResponse response = JsonMananger.jsonToBean(json, PopularDynamicResponse.class);
                        // Same replace-or-append rule as the other loaders, keyed on mPage at the
                        // time the response arrives.
                        if (mPage == 1) {
                            listBeans.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (response != null && response.getList() != null) {
                            listBeans.addAll(response.getList());
                            // Load-more stays enabled only while full pages keep coming back.
                            if (response.getList().size() < response.getPage_size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        if (listBeans.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        }
                        dynamicListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Nearby feed: sends the page plus the user's city name from UserInfoUtil to
     * app/forum/vicinityDynamic.
     */
    private void loadNearData() {
        String city = UserInfoUtil.getCity();
        // A missing city becomes an empty string, so the contains check below never runs on null.
        if (city == null) {
            city = "";
        }
        // Removes every occurrence of this character from the city name before it is sent as
        // city_name.
        if (city.contains("市")) {
            city = city.replace("市", "");
        }
        String requstJson = null;
        try {
            requstJson = new JsonBuilder()
                    .put("page", mPage)
                    .put("city_name", city)
                    .build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("app/forum/vicinityDynamic", requstJson, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                emptyLayout.hide();
                // A failed first page leaves the list empty and shows the retry overlay, which
                // resends with mPage 1.
                if (mPage == 1) {
                    listBeans.clear();
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
                } else {
                    if (mPage > 1) {
                        mPage--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String json) {
                emptyLayout.hide();
                if (json != null) {
                    try {
                        PopularDynamicResponse response = JsonMananger.jsonToBean(json, PopularDynamicResponse.class);
                        if (mPage == 1) {
                            listBeans.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (response != null && response.getList() != null) {
                            listBeans.addAll(response.getList());
                            // A short page disables load-more, so no further page is requested for
                            // this city.
                            if (response.getList().size() < response.getPage_size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        if (listBeans.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        }
                        dynamicListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Feed for type 4's neighbour case 3, requesting app/forum/homeDynamic with only the page;
     * callbacks follow the same page-1-replace, later-page-append rules.
     */
    private void loadHomeTownData() {
        String requstJson = "";
        try {
            requstJson = new JsonBuilder()
                    .put("page", mPage)
                    .build();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OKHttpUtils.getInstance().getRequest("app/forum/homeDynamic", requstJson, new RequestCallback() {
            @Override
            public void onError(int code, String msg) {
                emptyLayout.hide();
                if (mPage == 1) {
                    listBeans.clear();
                    emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_NET);
                } else {
                    if (mPage > 1) {
                        mPage--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(String json) {
                emptyLayout.hide();
                if (json != null) {
                    try {
                        PopularDynamicResponse response = JsonMananger.jsonToBean(json, PopularDynamicResponse.class);
                        if (mPage == 1) {
                            listBeans.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        if (response != null && response.getList() != null) {
                            listBeans.addAll(response.getList());
                            // Full page keeps the footer active so scrolling to the end requests
                            // mPage plus one.
                            if (response.getList().size() < response.getPage_size()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        if (listBeans.size() == 0) {
                            emptyLayout.setEmptyStatus(EmptyLayout.STATUS_NO_DATA);
                        }
                        dynamicListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Has no body; loading in this fragment runs only through requestData.
     */
    @Override
    protected void updateViews(boolean isRefresh) {

    }


}
