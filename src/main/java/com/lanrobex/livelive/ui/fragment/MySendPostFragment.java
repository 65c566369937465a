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
 * My posts (app/forum/myDynamicList), newest first; a tap opens the post.
 */
public class MySendPostFragment extends BaseFragment {
    RecyclerView shimmerRecycler;
    private final List<MySendPostResponse.ListBean> posts = new ArrayList<>();

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_my_send_post;
    }

    @Override
    protected void initAction() {
        shimmerRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        shimmerRecycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_post, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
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
        String params = "";
        try {
            params = new JsonBuilder().put("page", 1).build();
        } catch (JSONException ignored) {
        }
        OKHttpUtils.getInstance().getRequest("app/forum/myDynamicList", params, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                hideLoading();
                posts.clear();
                try {
                    List<MySendPostResponse.ListBean> list = JsonMananger.jsonToBean(data, MySendPostResponse.class).getList();
                    if (list != null) {
                        posts.addAll(list);
                    }
                } catch (HttpException ignored) {
                }
                shimmerRecycler.getAdapter().notifyDataSetChanged();
                if (posts.isEmpty()) {
                    showNotData();
                }
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                NToast.shortToast(mContext, msg);
            }
        });
    }
}
