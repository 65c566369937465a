/*
 * Shows a two-tab screen with a five-star score row above a ViewPager. onCreate reads the user id
 * extra, binds the views and calls initView. initView wires the tab labels tv1 and tv2 and fills
 * the pager with an evaluation fragment built from that id at index 0 and a rule fragment at index
 * 1. Tab clicks and page swipes both go through setCup, which recolours the labels and moves the
 * underline views, so the header follows the current page. setStarts paints the star row and score
 * text from a given score.
 */
package com.lanrobex.livelive.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.HnEvalFragment;
import com.lanrobex.livelive.ui.fragment.HnRuleFragement;
import com.lanrobex.livelive.utils.CommonViewPagerAdapter;

public class EvalHnActivity extends BaseActivity {
    public final static String FLAG = "FLAG";
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.iv_star1)
    ImageView mIvStar1;
    @BindView(R.id.iv_star2)
    ImageView mIvStar2;
    @BindView(R.id.iv_star3)
    ImageView mIvStar3;
    @BindView(R.id.iv_star4)
    ImageView mIvStar4;
    @BindView(R.id.iv_star5)
    ImageView mIvStar5;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eval_hn);
        ButterKnife.bind(this);
        // userId is read before initView because the evaluation fragment is created there with it;
        // it is null when the launching intent lacks the FLAG extra.
        userId = getIntent().getStringExtra(FLAG);
        setHeadLayout();
        initView();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("开播评价");
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setCup is called here directly and again through onPageSelected when the page
                // actually changes. Both calls set the same state, so the repeat is harmless.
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
        String[] titles = new String[]{
                "评价",
                "规则"
        };
        //初始化ViewPager
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());
        // Adapter order defines the page indices: the evaluation fragment must stay at 0 and the
        // rule fragment at 1 to match tv1, tv2 and setCup.
        adapter.addFragment(HnEvalFragment.newInstance(userId));
        adapter.addFragment(new HnRuleFragement());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setCup(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selects a tab header. Position 0 highlights tv1 in the darker colour and shows view1; any
     * other value, not only 1, highlights tv2 and shows view2.
     */
    public void setCup(int position) {
        if (position == 0) {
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
     * Lights the first score stars and clears the rest; for example, 3 gives three selected and
     * two default icons and the text 3分. A score outside 0..5 leaves the star images as they were
     * but still writes the score into tvPoint, so 7 shows 7分.
     */
    public void setStarts(int score) {
        switch (score) {
            case 0:
                setBackImg(mIvStar1, false);
                setBackImg(mIvStar2, false);
                setBackImg(mIvStar3, false);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                break;
            case 1:
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, false);
                setBackImg(mIvStar3, false);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                break;
            case 2:
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, false);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                break;
            case 3:
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, true);
                setBackImg(mIvStar4, false);
                setBackImg(mIvStar5, false);
                break;
            case 4:
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, true);
                setBackImg(mIvStar4, true);
                setBackImg(mIvStar5, false);
                break;
            case 5:
                setBackImg(mIvStar1, true);
                setBackImg(mIvStar2, true);
                setBackImg(mIvStar3, true);
                setBackImg(mIvStar4, true);
                setBackImg(mIvStar5, true);
                break;
            default:
                break;
        }
        // Unlike EvalActivity, this shows whole numbers without a .0 suffix.
        tvPoint.setText(score + "分");
    }

    private void setBackImg(ImageView iv, boolean b) {
        if (b) {
            iv.setBackgroundResource(R.drawable.icon_evaluate_sel);
        } else {
            iv.setBackgroundResource(R.drawable.icon_evaluate_def);
        }
    }
}
