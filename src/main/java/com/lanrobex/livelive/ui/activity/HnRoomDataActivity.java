/*
 * Two-page screen showing a room page and a gift page for one room type. The FLAG extra sets
 * mType, which picks the title and is passed to both fragments. Tabs tv1 and tv2 stay in step with
 * the ViewPager. A tap calls setCup and moves the pager, and a swipe calls setCup through
 * onPageSelected.
 */
package com.lanrobex.livelive.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.HnGiftDataFragment;
import com.lanrobex.livelive.ui.fragment.HnRoomDataFragment;
import com.lanrobex.livelive.utils.CommonViewPagerAdapter;

/**
 * 红娘房间数据界面
 */
public class HnRoomDataActivity extends BaseActivity  {

    @BindView(R.id.tv_title_center)
    TextView        tv_title_center;
    @BindView(R.id.tv1)
    TextView        tv1;
    @BindView(R.id.view1)
    View            view1;
    @BindView(R.id.tv2)
    TextView        tv2;
    @BindView(R.id.view2)
    View            view2;
    @BindView(R.id.viewPager)
    ViewPager       viewPager;
    /**
     * Room type from the FLAG extra, 1 when the extra is absent. It is read before initView
     * because the title and both fragments depend on it.
     */
    private int mType=1;
    /**
     * Intent extra key callers use to pass the room type.
     */
    public static final String FLAG = "FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hn_room_data);
        ButterKnife.bind(this);
        setHeadLayout();
        mType=getIntent().getIntExtra(FLAG,1);
        initView();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        // Type 1 gets the first title; any other value, for example 2, gets the second.
        if (mType==1){
            tv_title_center.setText("我的三人房");
        }else {
            tv_title_center.setText("我的七人房");
        }
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCup(0);
                viewPager.setCurrentItem(0);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCup(1);
                viewPager.setCurrentItem(1);
            }
        });
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());

        // Order matters: page 0 is the room fragment and page 1 the gift fragment, matching tv1,
        // tv2 and setCup's indexes.
        adapter.addFragment(HnRoomDataFragment.newInstance(mType));
        adapter.addFragment(HnGiftDataFragment.newInstance(mType));

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                setCup(i);
            }
        });

    }
    /**
     * Index 0 highlights tv1 and shows view1; any other index highlights tv2 and shows view2. Only
     * 0 and 1 occur, since the adapter has two pages. initView never calls it, so until the first
     * tap or swipe the layout sets the look.
     */
    public void setCup(int index) {
        if (index == 0) {
            tv1.setTextColor(Color.parseColor("#111111"));
            tv2.setTextColor(Color.parseColor("#999999"));
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.INVISIBLE);

        } else {
            tv1.setTextColor(Color.parseColor("#999999"));
            tv2.setTextColor(Color.parseColor("#111111"));
            view1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables, unlike its
     * WithIntrinsicBounds variant, uses the bounds already on the drawable.
     */
    private void setDrawableLeft(int id, TextView tv) {
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }

}
