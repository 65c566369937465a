/*
 * Loads posts from app/forum/myDynamicList into a RecyclerView, one page at a time. initData sends
 * page 1, and a downward scroll that reaches the last row raises page and sends the next request,
 * guarded by the loading and lastPage flags. A page-1 response replaces the list and later pages
 * append to it; a failed later page is stepped back so scrolling retries it. Rows show the text
 * with a video marker and the publish time, and a tap opens the post detail.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.MySendPostResponse;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * My posts (app/forum/myDynamicList), newest first, ten a page, the next page loaded at the end of
 * the list; a tap opens the post.
 */
public class MySendPostFragment extends BaseFragment {
    RecyclerView shimmerRecycler;
    /**
     * Shared by the adapter, the scroll listener and the response handler; the adapter is told to
     * redraw after each change.
     */
    private final List<MySendPostResponse.ListBean> posts = new ArrayList<>();
    private int page = 1;
    private boolean loading;
    /**
     * Set once a page comes back with fewer than ten posts or none, which stops the scroll
     * listener from asking for more.
     */
    private boolean lastPage;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_my_send_post;
    }

    @Override
    protected void initAction() {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext);
        shimmerRecycler.setLayoutManager(manager);
        shimmerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // With 10 posts, the trigger fires when row 9 is visible while scrolling down (dy
                // > 0) and no request is out. page is raised before the call so that updateViews
                // sends the new number.
                if (dy > 0 && !loading && !lastPage && manager.findLastVisibleItemPosition() >= posts.size() - 1) {
                    page++;
                    updateViews(false);
                }
            }
        });
        shimmerRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_post, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each bind sets a fresh click listener that captures this row's post, and posts
                // whose dynamic_is_video is 1 get a "[视频] " prefix on their text.
                final MySendPostResponse.ListBean post = posts.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_content))
                        .setText((post.getDynamic_is_video() == 1 ? "[视频] " : "") + post.getDynamic_text());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(post.getPublish_time());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startDymicDet(mContext, post.getDynamic_id());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return posts.size();
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        super.initData();
        updateViews(false);
    }

    @Override
    protected void updateViews(boolean isRefresh) {
        showLoading();
        // The flag is set before sending and cleared in both callbacks, so the scroll listener
        // will not send overlapping requests.
        loading = true;
        String params = "";
        try {
            // If building the JSON fails, the request goes out with empty params.
            params = new JsonBuilder().put("page", page).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/myDynamicList", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                loading = false;
                try {
                    List<MySendPostResponse.ListBean> list = JsonMananger.jsonToBean(data, MySendPostResponse.class).getList();
                    if (page == 1) {
                        posts.clear();
                    }
                    // A full page of 10 keeps paging on, while a page of 7 ends it.
                    lastPage = list == null || list.size() < 10;
                    if (list != null) {
                        posts.addAll(list);
                    }
                } catch (HttpException e) {
                    // A parse failure on page 3 sets page back to 2, so the next scroll asks for
                    // page 3 again; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    NToast.shortToast(mContext, e.getMessage());
                }
                shimmerRecycler.getAdapter().notifyDataSetChanged();
                // Only the success path can show the empty text; onError just clears both
                // overlays.
                if (posts.isEmpty()) {
                    showNotData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                loading = false;
                if (page > 1) {
                    page--;
                }
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
