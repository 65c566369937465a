/*
 * Shows the gifts one user has received, fetched from app/gift/getReceiveGifts. The screen has a
 * header row with the user's avatar, name, sex icon, coin total and a strip of gift icons with
 * counts, followed by a paged list. The user id arrives in the launching intent under FLAG.
 * onCreate builds the views, then getReceiveGifts requests page one. Refresh and load-more
 * gestures change page and request again. Each successful response rewrites the header, replaces
 * or extends list, and notifies the wrapper adapter.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.xchat.Glide;
import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.GurdianListModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.adapter.GuardGiftAdapter;
import com.lanrobex.livelive.utils.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GuardianActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Header views, looked up in initView from the inflated header layout rather than bound by
     * annotation, so they stay null until initView runs.
     */
    CircleImageView ivAvatar;
    TextView tvName;
    ImageView ivSex;
    TextView tvCoin;
    LinearLayout layoutGiftList;
    /**
     * Backing data for GuardGiftAdapter: this same list object is handed to the adapter in
     * initView, and each response clears or extends it before the wrapper is notified.
     */
    List<GurdianListModel.ListEntity> list = new ArrayList<>();
    /**
     * Last parsed response; replaced on each success and read by the avatar click handler, null
     * until the first success.
     */
    GurdianListModel gurdianListModel;

    GuardGiftAdapter guardGiftAdapter;
    HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Intent extra key holding the user id whose gifts are requested.
     */
    public static final String FLAG = "FLAG";
    private String user_id = "";
    /**
     * One-based page number sent with each request; load-more raises it before requesting and a
     * failed load-more lowers it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guardian);
        ButterKnife.bind(this);
        setHeadVisibility(View.VISIBLE);
        // Must be read before initView, which only installs the refresh listener when the id is
        // non-empty; a missing extra yields null, which TextUtils.isEmpty treats as empty, so no
        // request is ever made.
        user_id = getIntent().getStringExtra(FLAG);

        initView();
        initEvent();


        if (!TextUtils.isEmpty(user_id))
            getReceiveGifts();
    }


    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("15天礼物赠送价值榜");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        guardGiftAdapter = new GuardGiftAdapter(this, list);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(guardGiftAdapter);
        // Inflated against recyclerView for its layout params but not attached, since the wrapper
        // places it as the first row.
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_guardian, recyclerView, false);
        ivAvatar = inflate.findViewById(R.id.iv_avatar);
        tvName = inflate.findViewById(R.id.tv_name);
        ivSex = inflate.findViewById(R.id.iv_sex);
        tvCoin = inflate.findViewById(R.id.tv_coin);
        layoutGiftList = inflate.findViewById(R.id.layuot_gift_list);
        headerAndFooterWrapper.addHeaderView(inflate);
        recyclerView.setAdapter(headerAndFooterWrapper);


        // Without a user id, refresh and load-more gestures get no listener.
        if (!TextUtils.isEmpty(user_id))
            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page++;
                    getReceiveGifts();
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull-to-refresh restarts from page one, so the success handler clears list
                    // instead of appending.
                    page = 1;
                    getReceiveGifts();
                }
            });
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any successful response the model is null, so a tap does nothing;
                // afterwards it opens the home of the first userinfo entry.
                if (gurdianListModel != null && gurdianListModel.getUserinfo() != null && gurdianListModel.getUserinfo().size() > 0) {
                    ActivityUtils.startUserHome(GuardianActivity.this, String.valueOf(gurdianListModel.getUserinfo().get(0).getId()));
                }
            }
        });
    }

    private void initEvent() {
    }

    private void getReceiveGifts() {
        String params = "";
        try {
            JsonBuilder builder = new JsonBuilder();
            builder.put("user_id", user_id);
            builder.put("page", page);
            params = builder.build();
        } catch (JSONException e) {
        }
        // The request is sent even if building the parameters failed
        OKHttpUtils.getInstance().getRequest("app/gift/getReceiveGifts", params, new RequestCallback(){
            @Override
            public void onError(int code, String msg) {
                // Closes whichever indicator was active: on page one the refresh, otherwise the
                // load-more, with page stepped back so the next load-more asks for the same page
                // again; a failed request for page 3 leaves page at 2.
                if (page==1) smartRefreshLayout.finishRefresh();
                else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }
            }

            @Override
            public void onSuccess(String json) {
                // A screen already closed loads no pictures.
                if (isDestroyed()) return;
                try {
                    // Page one means a fresh load, so old rows are dropped; later pages append.
                    if (page==1){
                        smartRefreshLayout.finishRefresh();
                        list.clear();
                    }else smartRefreshLayout.finishLoadMore();

                    gurdianListModel= JsonMananger.jsonToBean(json,GurdianListModel.class);
                    if (gurdianListModel!=null){
                        // A full page suggests more may follow: with page_size 20, a list of 20
                        // keeps load-more on, while 12 entries or a null list turn it off.
                        if (gurdianListModel.getList()!=null&&gurdianListModel.getList().size()>=gurdianListModel.getPage_size()){
                            smartRefreshLayout.setEnableLoadMore(true);
                        }else {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        if (gurdianListModel.getList()!=null){
                            list.addAll(gurdianListModel.getList());
                        }
                        // The gift icon strip is rebuilt from scratch on every parsed response,
                        // load-more pages included, so it shows the latest first list.
                        layoutGiftList.removeAllViews();
                        if (gurdianListModel.getFirst()!=null&&gurdianListModel.getFirst().size()>0){

                            for (int i = 0; i < gurdianListModel.getFirst().size(); i++) {
                                // Each entry gets its own inflated item with its icon loaded by
                                // Glide; the count label reads X followed by total, and is set
                                // only when total is non-empty.
                                View inflate = LayoutInflater.from(GuardianActivity.this).inflate(R.layout.item_git_list, null);
                                ImageView ivPic = inflate.findViewById(R.id.iv_pic);
                                TextView tvNum = inflate.findViewById(R.id.tv_num);
                                Glide.with(GuardianActivity.this)
                                        .load(CommonUtils.getUrl(gurdianListModel.getFirst().get(i).getIcon_img()))
                                        .into(ivPic);
                                if (!TextUtils.isEmpty(gurdianListModel.getFirst().get(i).getTotal())){
                                    tvNum.setText("X"+gurdianListModel.getFirst().get(i).getTotal());
                                }
                                layoutGiftList.addView(inflate);
                            }
                        }

                        // Only the first userinfo entry fills the header; name and coin text keep
                        // their previous values when the response leaves them empty.
                        if (gurdianListModel.getUserinfo()!=null&&gurdianListModel.getUserinfo().size()>0){
                            Glide.with(GuardianActivity.this)
                                .load(CommonUtils.getUrl(gurdianListModel.getUserinfo().get(0).getAvatar()))
                                .into(ivAvatar);
                                if (!TextUtils.isEmpty(gurdianListModel.getUserinfo().get(0).getUser_nickname())){
                                    tvName.setText(gurdianListModel.getUserinfo().get(0).getUser_nickname());
                                }
                                if (!TextUtils.isEmpty(gurdianListModel.getUserinfo().get(0).getGift_total_coin())){
                                    tvCoin.setText(gurdianListModel.getUserinfo().get(0).getGift_total_coin());
                                }
                                // Sex value 1 selects the boy drawable; any other value, including
                                // 0, selects the girl drawable.
                                if (gurdianListModel.getUserinfo().get(0).getSex()==1){
                                ivSex.setBackgroundResource(R.drawable.gender_boy);
                                }else {
                                ivSex.setBackgroundResource(R.drawable.gender_girl);
                            }

                        }


                    }
                    // The wrapper is the adapter set on the RecyclerView, so it is the one
                    // notified; this also runs when parsing yields null.
                    headerAndFooterWrapper.notifyDataSetChanged();
                } catch (HttpException e) {
                    e.printStackTrace();
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
            }
        });
    }
}
