/*
 * Builds the screen configuration for the quick-login SDK's login page. It sets the status bar,
 * the navigation bar, the logo, the masked phone number, the slogan, the login button, the privacy
 * line with its checkbox and the protocol page, and adds one extra custom view. The custom view is
 * inflated from custom_other_login and pinned at the bottom centre, 130dp above the bottom edge.
 * Each call creates a new view and a new config from the given Context, and no state is kept
 * between calls.
 */
package com.lanrobex.livelive;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanrobex.livelive.ui.widget.xmarqueeview.Utils;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class QuickLoginUiConfig {

    /**
     * The Context supplies the inflater, the drawables, the dp conversion for the margin and the
     * final build step, so it must be able to resolve this app's resources.
     */
    public static UnifyUiConfig getUiConfig(Context mContext) {
        // Inflated with no parent, so it is not attached anywhere yet; the cast requires the
        // layout's root to be a RelativeLayout, or a ClassCastException is thrown.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.custom_other_login, null);
        // Wrap-content on both axes, so the custom view takes only the size of its own content.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the bottom margin is set, converted from 130dp to pixels, which lifts the view
        // above the bottom edge.
        layoutParams.setMargins(0, 0, 0, Utils.dip2px(mContext, 130));
        // Together with the bottom anchor below, these rules place the view at the horizontal
        // centre, 130dp up from the bottom.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The params are attached to the view before it is handed to addCustomView at the end of
        // the chain.
        relativeLayout.setLayoutParams(layoutParams);
        // Numeric sizes and offsets are plain integers whose units the SDK decides; none are
        // converted here. The privacy checkbox starts checked, and setBackgroundImage takes a name
        // string, unlike the drawable setters. build(mContext) turns the collected settings into
        // the config that is returned.
        return new UnifyUiConfig.Builder()
                // 设置状态栏颜色
                .setStatusBarColor(Color.parseColor("#ffffff"))
                // 设置状态栏是否使用黑色字体
                .setStatusBarDarkColor(true)
                // 设置导航栏标题文本
                .setNavigationTitle("一键登录/注册")
                // 设置导航栏标题字体颜色
                .setNavigationTitleColor(Color.parseColor("#000000"))
                // 设置导航栏背景颜色
                .setNavigationBackgroundColor(Color.parseColor("#FFFFFF"))
                // 设置导航栏返回按钮图标
                .setNavigationIconDrawable(mContext.getResources().getDrawable(R.drawable.ic_top_back_b))
                .setNavigationBackIconWidth(10)
                .setNavigationBackIconHeight(16)
                // 设置隐藏导航栏
                .setHideNavigation(false)
                // Logo
                // 设置logo图片
                .setLogoIconDrawable(mContext.getResources().getDrawable(R.drawable.logo))
                // 设置logo宽度
                .setLogoWidth(70)
                // 设置logo高度
                .setLogoHeight(70)
                // 设置logo起始X偏移量
                .setLogoXOffset(0)
                // 设置logo顶部起始Y偏移量
                .setLogoTopYOffset(50)
                // 设置是否隐藏Logo
                .setHideLogo(false)

                // 号码栏
                // 设置号码字体颜色
                .setMaskNumberColor(Color.parseColor("#000000"))
                // 设置号码字体大小
                .setMaskNumberSize(20)
                // 设置号码相对屏幕起始X偏移量
                .setMaskNumberXOffset(0)
                // 设置号码相对屏幕顶部起始Y偏移量
                .setMaskNumberTopYOffset(140)
                // 设置号码相对屏幕底部起始Y偏移量
                .setMaskNumberBottomYOffset(0)

                // 认证品牌栏
                // 设置认证品牌字体大小
                .setSloganSize(15)
                // 设置认证品牌字体颜色
                .setSloganColor(Color.parseColor("#000000"))
                // 设置认证品牌相对屏幕起始X偏移量
                .setSloganXOffset(0)
                // 设置认证品牌相对屏幕顶部起始Y偏移量
                .setSloganTopYOffset(200)
                // 设置认证品牌相对屏幕底部起始Y偏移量
                .setSloganBottomYOffset(0)

                // 登录栏
                // 设置按钮文本内容
                .setLoginBtnText("一键登录")
                // 设置按钮文本颜色
                .setLoginBtnTextColor(Color.parseColor("#ffffff"))
                // 设置登录按钮背景图片
                .setLoginBtnBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_next))
                // 设置登录按钮宽度
                .setLoginBtnWidth(345)
                // 设置登录按钮高度
                .setLoginBtnHeight(88)
                // 设置登录按钮文字大小
                .setLoginBtnTextSize(17)
                // 设置登录按钮相对屏幕起始X偏移量
                .setLoginBtnXOffset(0)
                // 设置登录按钮相对屏幕顶部起始Y偏移量
                .setLoginBtnTopYOffset(250)
                // 设置登录按钮相对屏幕底部起始Y偏移量
                .setLoginBtnBottomYOffset(0)

                // 协议栏
                // 设置协议的起始文本
                .setPrivacyTextStart("登录即同意")
                // 设置协议的起始结束文本
                .setPrivacyTextEnd("且授权使用本机号码")
                // 设置协议栏字体颜色
                .setPrivacyTextColor(Color.parseColor("#999999"))
                // 设置协议资源文本的字体颜色
                .setPrivacyProtocolColor(Color.parseColor("#A844FF"))
                // 设置协议相对屏幕起始X偏移量
                .setPrivacyXOffset(0)
                // 设置协议的默认选中状态
                .setPrivacyState(true)
                // 设置协议的字体大小
                .setPrivacySize(11)
                // 设置协议相对屏幕底部起始Y偏移量
                .setPrivacyBottomYOffset(20)
                // 设置协议栏文本是否居中显示
                .setPrivacyTextGravityCenter(true)

                // Checkbox
                // 设置CheckBox 相对于隐私协议的位置：居中、居上、居下
                .setCheckBoxGravity(Gravity.CENTER)
                // 设置CheckBox选中状态图片
                .setCheckedImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_sel_g))
                // 设置CheckBox未选中状态图片
                .setUnCheckedImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_sel_n))

                // 隐私栏协议显示内容
                // 设置protocol页面的导航栏标题
                .setProtocolPageNavTitle("一键登录服务条款")
                // 设置protocol页面导航栏标题颜色
                .setProtocolPageNavColor(Color.WHITE)
                // 设置背景图片
                .setBackgroundImage("bg1")
                // 设置protocol页面返回图标
                .setProtocolPageNavBackIconDrawable(mContext.getResources().getDrawable(R.drawable.ic_top_back_b))
                // 设置protocol页面返回箭头宽度
                .setProtocolPageNavBackIconWidth(10)
                // 设置protocol页面返回箭头高度
                .setProtocolPageNavBackIconHeight(16)
                .addCustomView(relativeLayout, "relative", 0, null)
                .build(mContext);
    }


}
