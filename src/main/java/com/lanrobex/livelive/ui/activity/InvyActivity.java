/*
 * Invite-friends screen: shows the invite totals and code, a two-page ViewPager of rewards and
 * invited users, and lets the user share a poster image. onCreate builds the UI and starts two
 * independent requests: invite data into myInviteDataModel, and the poster URL into picUrl. The
 * invite button opens InviteFriendDialog with picUrl, or, when it is still empty, requests it
 * again with showDialog true so the dialog opens once the URL arrives. A share turns the dialog's
 * view into a bitmap through createBitmapFromView and hands it to ShareManager, and
 * onActivityResult passes results on to UMShareAPI.
 */
package com.lanrobex.livelive.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrobex.livelive.Interface.RequestCallback;
import com.lanrobex.livelive.R;
import com.lanrobex.livelive.http.OKHttpUtils;
import com.lanrobex.livelive.model.GetMyInviteDataModel;
import com.lanrobex.livelive.net.network.http.HttpException;
import com.lanrobex.livelive.net.utils.NToast;
import com.lanrobex.livelive.net.utils.json.JsonMananger;
import com.lanrobex.livelive.ui.dialog.InviteFriendDialog;
import com.lanrobex.livelive.ui.fragment.InviteListFragment;
import com.lanrobex.livelive.ui.fragment.InviteRewardFragment;
import com.lanrobex.livelive.utils.CommonViewPagerAdapter;
import com.lanrobex.livelive.utils.ShareManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

public class InvyActivity extends BaseActivity {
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
    @BindView(R.id.tv_inv_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_vip_money)
    TextView tvVipMoney;
    @BindView(R.id.tv_inv_nums)
    TextView tvInvNum;
    @BindView(R.id.tv_inst)
    TextView tvInst;
    /**
     * Stays null until invite data first parses successfully.
     */
    GetMyInviteDataModel myInviteDataModel;
    /**
     * Empty means no poster URL yet; the invite button checks this to choose between opening the
     * dialog and fetching again.
     */
    String picUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invy);
        ButterKnife.bind(this);
        setHeadLayout();
        initView();
        setCup(0);
        // The two requests write separate fields, so the order in which they finish does not
        // matter.
        getMyInviteData();
        // With false, the URL is only stored, so a later tap can open the dialog without waiting.
        getSharePicUrl(false);
    }

    private void initView() {
        tv_title_center.setVisibility(View.VISIBLE);
        tv_title_center.setText("邀请好友");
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

        findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, if the first request failed or returned an empty invite_photo, this
                // tap only starts a new request, and the callback opens the dialog if a non-empty
                // URL comes back.
                if (TextUtils.isEmpty(picUrl)) {
                    //重新获取
                    getSharePicUrl(true);
                    return;
                }
                InviteFriendDialog dialog = new InviteFriendDialog(InvyActivity.this);
                dialog.show();
                dialog.setUrl(picUrl);
                dialog.setOnShareListener(new InviteFriendDialog.OnShareListener() {
                    @Override
                    public void onShareT(SHARE_MEDIA share_media, View view) {
                        // The bitmap is built from the view the dialog hands over, and a null
                        // result skips sharing.
                        Bitmap viewBitmap = createBitmapFromView(view);
                        if (viewBitmap != null)
                            onShare(viewBitmap, share_media);

                    }
                });

            }
        });
        // Page 0 is InviteRewardFragment and page 1 is InviteListFragment, matching setCup(0) and
        // setCup(1).
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new InviteRewardFragment());
        adapter.addFragment(new InviteListFragment());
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
     * Only 0 highlights the first label; any other value highlights the second.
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
     * A missing total_money is replaced with "0", so the text reads "0元" and not just "元". The
     * other values are written only when non-empty. Parse errors are printed, and request errors
     * are ignored.
     */
    private void getMyInviteData() {

        OKHttpUtils.getInstance().getRequest("app/promotion/getMyInviteData", "", new RequestCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    myInviteDataModel = JsonMananger.jsonToBean(body, GetMyInviteDataModel.class);
                    if (TextUtils.isEmpty(myInviteDataModel.getTotal_money()))
                        myInviteDataModel.setTotal_money("0");
                    tvVipMoney.setText(myInviteDataModel.getTotal_money() + "元");
                    if (!TextUtils.isEmpty(myInviteDataModel.getTotal_user()))
                        tvInvNum.setText(myInviteDataModel.getTotal_user());
                    if (!TextUtils.isEmpty(myInviteDataModel.getInvite_code()))
                        tvInviteCode.setText(myInviteDataModel.getInvite_code());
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
     * 获取分享海报
     * @param showDialog 获取成功后是否弹出分享框（点击分享时重新获取才弹出）
     */
    private void getSharePicUrl(boolean showDialog) {
        OKHttpUtils.getInstance().getRequest("app/promotion/getSharePhoto", "", new RequestCallback() {
            @Override
            public void onSuccess(String body) {
                // A null body returns early, before the JSONObject constructor.
                if (body == null)
                    return;
                try {
                    JSONObject object = new JSONObject(body);
                    // getString throws JSONException when invite_photo is absent, which the catch
                    // prints while picUrl keeps its old value. An empty value is stored, which
                    // clears an earlier URL.
                    picUrl = object.getString("invite_photo");
                    if (TextUtils.isEmpty(picUrl))
                        return;
                    if (!showDialog)//进入页面时只获取，不弹出
                        return;
                    // The same dialog setup as the invite click, run here only for a fetch started
                    // from that click.
                    InviteFriendDialog dialog = new InviteFriendDialog(InvyActivity.this);
                    dialog.show();
                    dialog.setUrl(picUrl);
                    dialog.setOnShareListener(new InviteFriendDialog.OnShareListener() {
                        @Override
                        public void onShareT(SHARE_MEDIA share_media, View view) {
                            Bitmap viewBitmap = createBitmapFromView(view);
                            if (viewBitmap != null)
                                onShare(viewBitmap, share_media);

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int statusCode, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The Umeng share SDK needs these results so the ShareManager callbacks in onShare can
        // report the outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shares the bitmap with the title "邀请好友"; success, cancel and failure each show a toast, and
     * the start callback does nothing.
     */
    private void onShare(Bitmap bitmap, SHARE_MEDIA share_media) {
        ShareManager.getInstance().shareImageTo(InvyActivity.this, share_media, "邀请好友",
                bitmap, new ShareManager.IOAuthShareListener() {
                    @Override
                    public void onShareStart() {
                    }

                    @Override
                    public void onOAuthShareSuccess(SHARE_MEDIA platform_type) {
                        NToast.shortToast(InvyActivity.this, "分享成功");
                    }

                    @Override
                    public void onOAuthShareCancel() {
                        NToast.shortToast(InvyActivity.this, "取消分享");
                    }

                    @Override
                    public void onShareFailure() {
                        NToast.shortToast(InvyActivity.this, "分享失败");
                    }
                });
    }


    /**
     * 将view转bitmap
     */
    public static Bitmap createBitmapFromView(View view) {
        // For an ImageView holding a BitmapDrawable, the drawable's own bitmap is returned at its
        // native size, not a drawing of the view.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();
        // The width and height must be positive: Bitmap.createBitmap throws
        // IllegalArgumentException for a view that has not been laid out and still measures 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            // Detaches the canvas so it no longer refers to the returned bitmap.
            canvas.setBitmap(null);
        }
        return bitmap;
    }
}
