/*
 * Puts the activity_community_info layout under the head bar and goes no further. Nothing here
 * loads data, sets text or listens for taps, so the views show only what the layout itself holds.
 */
package com.lanrobex.livelive.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.jiguang.imui.chatinput.emoji.EmojiView;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.utils.NoScrollGridView;

/**
 * A screen that nothing in the app opens: its views, bound, and nothing more.
 */
public class CommunityInfoActivity extends BaseActivity {
    /**
     * No field below is read or written in this class; any views they hold come from the bind done
     * inside BaseActivity.setContentView.
     */
    CircleImageView userHeadImg;
    TextView userHeadName;
    TextView dateAndAddress;
    TextView dateAndAddress_now;
    ImageView guanzhuImg;
    ImageView back;
    ImageView i_auth_status;
    TextView i_merry_salary;
    TextView detail_title;
    TextView detail_content;
    NoScrollGridView photosList;
    RecyclerView shimmerRecycler;
    LinearLayout rootLayout;
    EmptyLayout mEmptyLayout;
    AppBarLayout mAppBarLayout;
    ImageView biaoqingImg;
    EmojiView mEmojiRl;
    EditText huifuEditText;
    LinearLayout inputLayout;
    TextView sendMessage;
    ImageView moreOption;
    TextView sendGift;
    TextView huifuText1;
    TextView huifuText;
    TextView huifuNum;
    TextView zanNum;
    ImageView sendGift1;
    ImageView zanIcon;
    TextView circleTitle;
    TextView communitySex;
    ImageView communityDaren;
    ImageView communityVip;
    RelativeLayout optionLayout;
    RelativeLayout defalutLayout;
    FrameLayout zanFrameLayout;
    FrameLayout pinglunLayout;
    TextView tv_title_center;
    TextView pl_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_info);
        // Repeats the call BaseActivity.onCreate already made: it shows the head bar and points
        // its left button at finish once more.
        setHeadLayout();
    }
}
