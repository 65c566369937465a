/*
 * Shows the user's wallet: a total amount, a ViewPager with income records and withdrawal records,
 * and, only when UserInfoUtil.isIsHN() is true, a withdrawal-limit panel and a help link. onCreate
 * binds the views, builds the pager, registers on the event bus and then requests
 * "app/user/myWallet". The parsed WalletModel is kept in a field that the withdraw button passes
 * to WithDrawActivity. The two labels and the pager stay in step through setCup, which both the
 * label clicks and page selection call. An event with code 5 triggers a new wallet request, and
 * the bus subscription ends in onDestroy.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.WalletModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.fragment.IncomeFragement;
import com.lanrobex.livelive.ui.fragment.WithDrawFragement;
import com.lanrobex.livelive.utils.CommonViewPagerAdapter;
import com.lanrobex.livelive.utils.UserInfoUtil;
import com.lanrobex.livelive.utils.eventbus.EventBusEvent;
import com.lanrobex.livelive.utils.eventbus.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;

public class IncomeActivity extends BaseActivity {
    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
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
    @BindView(R.id.text_right)
    TextView tvRight;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.layout_limit)
    LinearLayout mLayoutLimit;
    @BindView(R.id.tv_money1)
    TextView tvMoneyLimit1;
    @BindView(R.id.tv_money2)
    TextView tvMoneyLimit2;
    @BindView(R.id.tv_income_money_total)
    TextView tvInComeMoneyTotal;


    private String[] titles = {"收入明细", "提现明细"};
    /**
     * Last wallet parsed from the server; stays null until the first successful response, and
     * until then withdraw taps do nothing.
     */
    WalletModel walletModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_my);
        // Binding must come before initView and setCup, which read the bound fields and would
        // otherwise hit null views.
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        // Registered before the first request so that later code-5 events can refresh the wallet;
        // paired with unregister in onDestroy.
        EventBusUtils.register(this);
        // Matches the label highlight to the pager's starting page, index 0.
        setCup(0);
        UserInfoUtil.isIsHN();
        // In the other mode the limit panel is hidden and tvRight keeps its layout defaults.
        if (UserInfoUtil.isIsHN()) {
            mLayoutLimit.setVisibility(View.VISIBLE);
            tvLable.setText("我的红包(元)");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(" 如何提升额度");
            setDrawableLeft(R.drawable.icon_about, tvRight);
            tvRight.setTextSize(12);
            tvRight.setTextColor(Color.parseColor("#666666"));
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(IncomeActivity.this, HtmlWebViewActivity.class);
                    intent.putExtra("type", 8);
                    startActivity(intent);
                }
            });
        } else {
            mLayoutLimit.setVisibility(View.GONE);
        }
        // Requested last because the callback writes into the views set up above.
        getMyWallet();
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("我的收入");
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
        // The whole WalletModel goes to WithDrawActivity under the extra key "FLAG".
        findViewById(R.id.tv_with_draw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转提现
                if (walletModel != null) {
                    Intent intent = new Intent(IncomeActivity.this, WithDrawActivity.class);
                    intent.putExtra("FLAG", walletModel);
                    startActivity(intent);
                }
            }
        });
        // The order of addFragment fixes the page indexes: 0 is income records and 1 is withdrawal
        // records, matching setCup(0) for tv1 and setCup(1) for tv2.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new IncomeFragement());//收益明细
        adapter.addFragment(new WithDrawFragement());//提现明细
        viewPager.setAdapter(adapter);
        // Swipes also go through setCup, so the labels follow the pager and not only the clicks.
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
     * Only 0 selects the first label; any other value, e.g. 1 or 3, darkens tv2 and shows view2.
     * INVISIBLE rather than GONE keeps the indicator's space, so the labels do not shift.
     */
    public void setCup(int z) {
        if (z == 0) {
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
     * setCompoundDrawables draws using the drawable's bounds, so they are set to its minimum size
     * first; a drawable with empty bounds would not show. The top, right and bottom drawables are
     * set to null.
     */
    private void setDrawableLeft(int resId, TextView view) {
        Drawable leftDrawable = getResources().getDrawable(resId);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        view.setCompoundDrawables(leftDrawable, null, null, null);
    }

    /**
     * Sends a GET with empty parameters. On success the body is parsed into WalletModel, stored,
     * and then only non-empty values overwrite the texts, so blank fields leave earlier text in
     * place. A parse HttpException is only printed, and errors are ignored, so walletModel keeps
     * its previous value.
     */
    private void getMyWallet() {
        /** 我的收入钱包 */

        OKHttpUtils.getInstance().getRequest("app/user/myWallet", "", new RequestCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    WalletModel model = JsonMananger.jsonToBean(body, WalletModel.class);
                    walletModel=model;
                    if (!TextUtils.isEmpty(model.getMoney()))
                        tvInComeMoneyTotal.setText(model.getMoney());
                    // isIsHN is read again when the response arrives, and the limits are filled
                    // only in the mode where their panel is visible.
                    if (UserInfoUtil.isIsHN()) {
                        //提现额度
                        if (!TextUtils.isEmpty(model.getMonth_withdraw_money()))
                            tvMoneyLimit1.setText(model.getMonth_withdraw_money());
                        if (!TextUtils.isEmpty(model.getRemain_withdraw_money()))
                            tvMoneyLimit2.setText(model.getRemain_withdraw_money());
                    }
                } catch (HttpException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, String msg) {

            }
        });
    }

    /**
     * Receives every EventBusEvent posted on the bus; only code 5 reloads the wallet.
     */
    @Subscribe
    public void onEventMainThread(EventBusEvent eventBusModel) {
        if (eventBusModel.getCode() == 5)
            getMyWallet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this destroyed activity.
        EventBusUtils.unregister(this);
    }
}
