/*
 * Shows a list of the user's posts (a VideoRecyclerViewFragment created with "type" 5) inside a
 * pull-to-refresh layout, with a button that opens ReleaseXqCornerActivity and a background image
 * fetched from the server. onCreate sets up the title, reuses or adds the fragment under tag
 * "0.0", wires the release button and the pull listener, then calls getFigure once. The list
 * reloads through mFragment.refreshData() on a pull, on return from request 7001, and on every
 * resume after the first. finishRefresh, showBg and showReleaseBtn are public so code holding this
 * activity can stop the spinner or switch between the list and the image.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.JsonBuilder;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.net.response.PopularDynamicResponse;
import com.lanrobex.livelive.ui.fragment.VideoRecyclerViewFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBFActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.sq_release)
    TextView sq_release;
    @BindView(R.id.swipe_refresh)
    SmartRefreshLayout mSwipeRefresh;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.white_bg)
    View whiteBg;
    PopularDynamicResponse.ListBean popularDynamicResponse;
    private VideoRecyclerViewFragment mFragment;
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // isShow is a BaseActivity field; it is set before super.onCreate so the base class
        // already sees it during its own onCreate.
        isShow = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bf);
        ButterKnife.bind(this);
        setHeadLayout();
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("我的相亲角");
        // After a recreate the fragment manager has already put the old list back.
        mFragment = (VideoRecyclerViewFragment) getSupportFragmentManager().findFragmentByTag("0.0");
        if (mFragment == null) {
            mFragment = new VideoRecyclerViewFragment();
            Bundle bundle = new Bundle();
            // The same value 5 is sent as "type" in getFigure's request.
            bundle.putInt("type", 5);
            mFragment.setArguments(bundle);
            addFragment(R.id.activity_bf_fl, mFragment, "0.0");
        }

        sq_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) {
                    // getDatas may return null, for example before the list has loaded; the intent
                    // is then sent without the "BEAN" extra.
                    popularDynamicResponse = mFragment.getDatas();

                }
                Intent intent1 = new Intent(MyBFActivity.this, ReleaseXqCornerActivity.class);
                if (popularDynamicResponse != null) {
                    // Only the dynamic id is passed, not the whole bean.
                    intent1.putExtra("BEAN", popularDynamicResponse.getDynamic_id());
                }
                // The request code 7001 is matched in onActivityResult.
                startActivityForResult(intent1, 7001);
                overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            }
        });

        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mFragment != null) {
                    mFragment.refreshData();

                }
            }
        });
        // Only pull-to-refresh is enabled; load-more is off.
        mSwipeRefresh.setEnableLoadMore(false);
        getFigure();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever resultCode is, so a cancelled release screen also triggers a
        // reload.
        if (requestCode == 7001) {
            if (mFragment != null) {
                mFragment.refreshData();

            }
        }

    }

    public void finishRefresh() {
        // mSwipeRefresh is null before binding and after the binding's unbind, so a late call does
        // nothing.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.finishRefresh();
        }
    }

    protected void addFragment(int containerViewId, Fragment fragment, String fragmentTag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment, fragmentTag);
        // The back stack entry is never popped by the back key, because onKeyDown finishes the
        // activity first.
        fragmentTransaction.addToBackStack(fragmentTag);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly instead of popping the fragment transaction added in
        // addFragment.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showBg(boolean isShow) {
        // true hides the list, leaving its space, plus the white layer, and shows the fetched
        // image; false does the reverse.
        if (isShow) {
            mSwipeRefresh.setVisibility(View.INVISIBLE);
            whiteBg.setVisibility(View.GONE);
            mIvBg.setVisibility(View.VISIBLE);
        } else {
            mSwipeRefresh.setVisibility(View.VISIBLE);
            whiteBg.setVisibility(View.VISIBLE);
            mIvBg.setVisibility(View.GONE);
        }
    }

    public void showReleaseBtn(boolean isShow) {
        if (isShow) {
            sq_release.setVisibility(View.VISIBLE);
        } else {
            sq_release.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, where the fragment loads its own data
        if (!isFirst) {
            if (mFragment != null) {
                mFragment.refreshData();
            }
        }
        isFirst = false;
    }

    private void getFigure() {
        String parmData = "";
        try {
            JsonBuilder json = new JsonBuilder();
            json.put("type", 5);
            // If building the JSON throws, the request goes out with the initial value of
            // parmData.
            parmData = json.build();
        } catch (JSONException e) {

        }
        OKHttpUtils.getInstance().getRequest("app/user/getFigure", parmData, new RequestCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply can arrive after the activity is gone; Glide.with rejects a destroyed
                // activity.
                if (data == null || isDestroyed()) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws if "photo" is absent; the catch below then leaves mIvBg
                    // unchanged.
                    String url = jsonObject.getString("photo");
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(MyBFActivity.this)
                                .load(url)
                                .placeholder(R.color.placeholder)
                                .error(R.color.placeholder)
                                .into(mIvBg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }
}
