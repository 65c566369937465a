/*
 * Binds thirty-nine views of MySelfFragmentNew by id and clears them again on unbind. The
 * constructor runs the base binding and then fills the fragment's fields one id at a time. Any
 * missing id or wrong view class stops binding with an exception. unbind takes a local reference
 * to the fragment, calls the base unbind, and then sets every field bound here back to null, in
 * the same order as the constructor.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.yuyh.library.imgsel.widget.state_view.StateRelativeLayout;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class MySelfFragmentNew_ViewBinding<T extends MySelfFragmentNew> extends BaseFragment_ViewBinding<T> {
  public MySelfFragmentNew_ViewBinding(T msfn, Finder finder, Object source) {
    // msfn is the fragment whose fields receive the views; it is handed to the base binding before
    // any of its own fields are set.
    super(msfn, finder, source);

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // source or the view cannot be cast to the given class. So every id here must exist in this
    // fragment's layout.
    msfn.autorImg = finder.findRequiredViewAsType(source, R.id.autorImg, "field 'autorImg'", CircleImageView.class);
    msfn.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    msfn.userId = finder.findRequiredViewAsType(source, R.id.userId, "field 'userId'", TextView.class);
    msfn.editPersional = finder.findRequiredViewAsType(source, R.id.editPersional, "field 'editPersional'", TextView.class);
    msfn.modifyFind = finder.findRequiredViewAsType(source, R.id.modifyFind, "field 'modifyFind'", LinearLayout.class);
    msfn.myModifyFind = finder.findRequiredViewAsType(source, R.id.myModifyFind, "field 'myModifyFind'", TextView.class);
    msfn.myWallet = finder.findRequiredViewAsType(source, R.id.myWallet, "field 'myWallet'", FrameLayout.class);
    // darenLayout and settingLayout are cast to TextView here, unlike the FrameLayout rows around
    // them, so the views with those ids must be TextViews.
    msfn.darenLayout = finder.findRequiredViewAsType(source, R.id.darenLayout, "field 'darenLayout'", TextView.class);
    // Here the field name and the id differ, as with tv_hn, layout_info and several below. The
    // quoted string only names the field in the error message, while the R.id constant is what is
    // looked up, so renaming an id means changing the constant.
    msfn.ivDareLable = finder.findRequiredViewAsType(source, R.id.iv_daren_lable, "field 'ivDareLable'", ImageView.class);
    msfn.chatLayout = finder.findRequiredViewAsType(source, R.id.chatLayout, "field 'chatLayout'", FrameLayout.class);
    msfn.shareLayout = finder.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", FrameLayout.class);
    msfn.tieziLayout = finder.findRequiredViewAsType(source, R.id.tieziLayout, "field 'tieziLayout'", FrameLayout.class);
    msfn.settingLayout = finder.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", TextView.class);
    msfn.gonghuiLayout = finder.findRequiredViewAsType(source, R.id.gonghuiLayout, "field 'gonghuiLayout'", FrameLayout.class);
    msfn.videoLayout = finder.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", FrameLayout.class);
    msfn.xdLayout = finder.findRequiredViewAsType(source, R.id.xdLayout, "field 'xdLayout'", FrameLayout.class);
    msfn.vip = finder.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    // The field my_talent is filled from the id tv_hn; the two names share nothing, so search by
    // the id when tracing this view in the layout.
    msfn.my_talent = finder.findRequiredViewAsType(source, R.id.tv_hn, "field 'my_talent'", TextView.class);
    msfn.mLayoutInfo = finder.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    msfn.layoutAuth = finder.findRequiredViewAsType(source, R.id.layout_auth, "field 'layoutAuth'", LinearLayout.class);
    msfn.layoutVipCenter = finder.findRequiredViewAsType(source, R.id.layout_vip_center, "field 'layoutVipCenter'", RelativeLayout.class);
    // mLayoutChat must be a StateRelativeLayout; a plain RelativeLayout with this id would fail
    // the class check.
    msfn.mLayoutChat = finder.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", StateRelativeLayout.class);
    msfn.tvWxCode = finder.findRequiredViewAsType(source, R.id.tv_wx_code, "field 'tvWxCode'", TextView.class);
    msfn.layoutCoin = finder.findRequiredViewAsType(source, R.id.layout_coin, "field 'layoutCoin'", LinearLayout.class);
    msfn.layoutIncome = finder.findRequiredViewAsType(source, R.id.layout_income, "field 'layoutIncome'", LinearLayout.class);
    msfn.tvInvite = finder.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    // Only the view is found for rvAlbum; this binding attaches no adapter or layout manager to
    // it.
    msfn.rvAlbum = finder.findRequiredViewAsType(source, R.id.recyclerView_album, "field 'rvAlbum'", RecyclerView.class);
    msfn.tvCoinNum = finder.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    msfn.tvIncomeMoney = finder.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvIncomeMoney'", TextView.class);
    msfn.tvFindCondition = finder.findRequiredViewAsType(source, R.id.tv_find_condition, "field 'tvFindCondition'", TextView.class);
    // The four check labels from here down are cast to StateTextView, so a plain TextView with any
    // of these ids would fail binding.
    msfn.tvMobileCheck = finder.findRequiredViewAsType(source, R.id.tv_mobile_check, "field 'tvMobileCheck'", StateTextView.class);
    msfn.tvWxCheck = finder.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", StateTextView.class);
    msfn.tvShimingCheck = finder.findRequiredViewAsType(source, R.id.tv_shiming_check, "field 'tvShimingCheck'", StateTextView.class);
    msfn.tvWxCodeCheck = finder.findRequiredViewAsType(source, R.id.tv_wx_code_check, "field 'tvWxCodeCheck'", StateTextView.class);
    msfn.tvVipState = finder.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvVipState'", TextView.class);
    msfn.ivSex = finder.findRequiredViewAsType(source, R.id.iv_my_sex, "field 'ivSex'", ImageView.class);
    msfn.tvTask = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    // tvFinishTask is looked up under the id vt_finish_task, spelled as the layout has it.
    msfn.tvFinishTask = finder.findRequiredViewAsType(source, R.id.vt_finish_task, "field 'tvFinishTask'", StateTextView.class);
    // The task card is a support-library CardView, matching the CardView import rather than the
    // framework class.
    msfn.cardViewTask = finder.findRequiredViewAsType(source, R.id.card_view_task, "field 'cardViewTask'", CardView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind(), so clearing the fields below does not depend
    // on this.target after the base class has run.
    MySelfFragmentNew target = (MySelfFragmentNew) this.target;
    super.unbind();

    // Every field bound in the constructor is nulled here, in the same order. A field added to one
    // list but not the other stays attached to its view after unbind.
    target.autorImg = null;
    target.username = null;
    target.userId = null;
    target.editPersional = null;
    target.modifyFind = null;
    target.myModifyFind = null;
    target.myWallet = null;
    target.darenLayout = null;
    target.ivDareLable = null;
    target.chatLayout = null;
    target.shareLayout = null;
    target.tieziLayout = null;
    target.settingLayout = null;
    target.gonghuiLayout = null;
    target.videoLayout = null;
    target.xdLayout = null;
    target.vip = null;
    target.my_talent = null;
    target.mLayoutInfo = null;
    target.layoutAuth = null;
    target.layoutVipCenter = null;
    target.mLayoutChat = null;
    target.tvWxCode = null;
    target.layoutCoin = null;
    target.layoutIncome = null;
    target.tvInvite = null;
    target.rvAlbum = null;
    target.tvCoinNum = null;
    target.tvIncomeMoney = null;
    target.tvFindCondition = null;
    target.tvMobileCheck = null;
    target.tvWxCheck = null;
    target.tvShimingCheck = null;
    target.tvWxCodeCheck = null;
    target.tvVipState = null;
    target.ivSex = null;
    target.tvTask = null;
    target.tvFinishTask = null;
    // Last of the thirty-nine fields; cardViewTask closes both lists, so new bindings belong after
    // it in each.
    target.cardViewTask = null;
  }
}
