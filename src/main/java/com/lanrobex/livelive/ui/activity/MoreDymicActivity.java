/*
 * Shows a paged, pull-to-refresh list of community posts for the user whose id arrives in the FLAG
 * intent extra. initView builds the adapter and listeners. dynamicListByUid then fetches the page
 * held in mPage. Its callbacks stop the refresh or load-more animation, replace or extend
 * dynmicList, and hand that list to the adapter. The listeners set mPage before each request, and
 * failures step it back so that the next load-more asks for the same page again.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.ActivityUtils;
import com.lanrobex.livelive.CommunityDoLike;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.adapter.CommunityAdapter;
import com.lanrobex.livelive.utils.CommonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MoreDymicActivity extends BaseActivity {
   /**
    * Stays empty unless the intent carries FLAG, and onCreate makes no first request while it is
    * empty.
    */
   private String userId = "";
   private CommunityAdapter communityAdapter;

   @BindView(R.id.tv_title_center)
   TextView tv_title_center;
   @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
   @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefreshLayout;

    public static  final String FLAG="FLAG";

    /**
     * Page number sent to the server, starting at 1. Page 1 replaces the list, and higher pages
     * append to it.
     */
    private int  mPage =1;
    /**
     * This is the list shared with the adapter through setCards. Click handlers index into it by
     * adapter position, so it must match what is shown.
     */
    private List<PopularDynamicResponse.ListBean> dynmicList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           setContentView(R.layout.activity_more_dymic);
           ButterKnife.bind(this);
        setHeadLayout();
          initView ();
          // Read after initView because the request callbacks use the adapter and refresh layout
          // that initView sets up.
          userId = getIntent().getStringExtra(FLAG);
          if(!TextUtils.isEmpty(userId)){
              dynamicListByUid();
          }
    }


    private void initView (){
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("查看更多动态");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // On a 1080-pixel screen where dip2px returns 96 for 32f, s1 is (1080 - 96) / 3 = 328
        // pixels per image in a three-image row. s2 works the same way for two images with a 26f
        // margin.
        int mScreenWidth = CommonUtils.getScreenWidth(this);
        int s1 = (mScreenWidth
                - CommonUtils.dip2px(mContext, 32f)) / 3;//3张的图片宽度
        int s2 = (mScreenWidth
                - CommonUtils.dip2px(mContext, 26f)) / 2;//2张的图片宽度
        communityAdapter = new CommunityAdapter(mContext,s1,s2, mScreenWidth);
        recyclerView.setAdapter(communityAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advanced before the request. onError or a parse failure steps it back.
                    mPage++;

                dynamicListByUid();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the list before adding the fresh page.
                mPage =1;
                dynamicListByUid();
            }
        });
        communityAdapter.setOnItemClickListener(new CommunityAdapter.MyItemClickListener() {
            @Override
            public void onPortraitClick(View view, int position) {

            }

            @Override
            public void onPraiseClick(View view, int position) {
                // An is_like of 0 means not yet liked, so the tap likes the post, sets the flag to
                // 1 and adds one to the count. Otherwise it unlikes and subtracts one. The row is
                // changed in place without reading any result from the call.
                if(dynmicList.get(position).getIs_like() ==0) {
                    CommunityDoLike.getInstance().dynamicDoLike(dynmicList.get(position).getDynamic_id(),false);
                    dynmicList.get(position).setIs_like(1);
                    dynmicList.get(position).setLike_num(dynmicList.get(position).getLike_num() + 1);

                }else{
                    CommunityDoLike.getInstance().dynamicUndoLike(dynmicList.get(position).getDynamic_id(),false);
                    dynmicList.get(position).setIs_like(0);
                    dynmicList.get(position).setLike_num(dynmicList.get(position).getLike_num() - 1);

                }

                  communityAdapter.notifyDataSetChanged();

            }

            @Override
            public void onImgClick(View view, int cardIndex, int picIndex) {
                //大图浏览
                List<String> imgList = new ArrayList<>();
                // Every picture of the tapped post becomes a full URL, so the pager opens at
                // picIndex within that post's images.
                for (int i =0;i<dynmicList.get(cardIndex).getPicture_list().size();i++){
                    imgList.add(CommonUtils.getUrl(dynmicList.get(cardIndex).getPicture_list().get(i).getObject()));
                }
                try {
                    Intent intent = new Intent(mContext, XPicturePagerActivity.class);
                    intent.putExtra("POSITION", picIndex);
                    // The URL list is passed as a JSON string. If the conversion throws, the
                    // viewer is not opened.
                    intent.putExtra("Picture", JsonMananger.beanToJson(imgList));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);

                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onContentClick(View view, int position) {
                ActivityUtils.startDymicDet(mContext,dynmicList.get(position).getDynamic_id());

            }

            @Override
            public void onVideoClick(View view, int position) {

                // Only posts with at least one video open the player, which gets the post id and
                // the video endpoint path.
                if (dynmicList.get(position).getVideo_list().size()>0){
                    ActivityUtils.startGSYVideo(mContext,1,String.valueOf(dynmicList.get(position).getDynamic_id()),"app/forum/videoDynamic");
                    overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
                }
            }
        });

    }

    private void dynamicListByUid (){
        // If building the JSON fails, the request is sent with an empty parameter string.
        String params="";
        try {
            params = new JsonBuilder()
                    .put("page", mPage)

                    .put("user_id",userId)
                    .build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/forum/dynamicListByUid", params, new RequestCallback() {

            @Override
            public void onError(int errno, String errmsg) {
                // mPage decides which animation to stop. Page 1 comes from refresh or the first
                // load, and higher pages come from load-more, which is undone here.
                if (mPage == 1) {
                    smartRefreshLayout.finishRefresh();

                } else {
                    smartRefreshLayout.finishLoadMore();
                    mPage--;
                }
            }

            @Override
            public void onSuccess(String data) {
                try {
                    if (mPage == 1) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    PopularDynamicResponse popularDynamicResponse = JsonMananger.jsonToBean(data, PopularDynamicResponse.class);
                    if (mPage == 1) {
                        dynmicList.clear();
                    }
                    // A short page ends paging. With a page_size of 10, a reply of 7 items turns
                    // load-more off, while exactly 10 keeps it on. A missing list also turns it
                    // off.
                    if (popularDynamicResponse.getList()==null ||popularDynamicResponse.getList().size() <popularDynamicResponse.getPage_size()) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    if (popularDynamicResponse.getList() != null) {
                        dynmicList.addAll(popularDynamicResponse.getList());
                    }
                    communityAdapter.setCards(dynmicList);
                    communityAdapter.notifyDataSetChanged();

                } catch (HttpException e) {
                    e.printStackTrace();
                    // Parsing failed, so a load-more page is undone. Page 1 stays as it is.
                    if (mPage > 1) {
                        mPage--;
                    }
                }
            }
        });
    }
}
