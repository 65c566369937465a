/*
 * Supplies BaseFragment with the fragment_myself_1v1 layout and declares twenty-one view fields.
 * All three of its setup hooks are empty, so the page is the inflated layout plus BaseFragment's
 * loading and empty overlays.
 */
package com.lanrobex.livelive.ui.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;

/**
 * A page that nothing in the app opens: its views, bound, and nothing more.
 */
public class MySelfFragment1V1 extends BaseFragment {
    /**
     * None of these fields is read or written by this class, so renaming or removing one changes
     * no behaviour here.
     */
    CircleImageView autorImg;
    TextView username;
    TextView userId;
    TextView editPersional;
    CircleImageView be_look_num;
    CircleImageView be_follow_num;
    CircleImageView follow_num;
    LinearLayout lookMe;
    LinearLayout guanzhuMe;
    LinearLayout meguanzhu;
    FrameLayout myWallet;
    FrameLayout darenLayout;
    FrameLayout chatLayout;
    FrameLayout shiMingLayout;
    FrameLayout myAlbum;
    FrameLayout beautyLayout;
    FrameLayout shareLayout;
    FrameLayout tieziLayout;
    FrameLayout settingLayout;
    FrameLayout gonghuiLayout;
    FrameLayout xdLayout;

    @Override
    protected int setContentViewById() {
        return R.layout.fragment_myself_1v1;
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Required because it is abstract in BaseFragment, which never calls it itself.
     */
    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
