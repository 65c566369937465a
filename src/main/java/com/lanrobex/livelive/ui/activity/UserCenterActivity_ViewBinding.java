/*
 * Binds the views of UserCenterActivity: the constructor finds each required view by resource id
 * in source and writes it to a package-visible field of the target, and unbind later nulls every
 * one of those fields. Each lookup names its field in the description string, which
 * findRequiredViewAsType uses in its failure message when the id is absent or the view is not of
 * the expected class. The binding keeps the target only until unbind; afterwards the reference is
 * null and a second call fails.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.pandaq.emoticonlib.photopicker.SquareImage;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class UserCenterActivity_ViewBinding<T extends UserCenterActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are written; set in the constructor and cleared only at the
   * end of unbind.
   */
  protected T target;

  public UserCenterActivity_ViewBinding(T target, Finder finder, Object source) {
    // The target is stored before any lookup so unbind can reach the same fields later.
    this.target = target;

    // Any missing id below stops construction at that lookup, leaving the fields after it
    // unassigned.
    target.mLayoutQuestions = finder.findRequiredViewAsType(source, R.id.layout_questions, "field 'mLayoutQuestions'", LinearLayout.class);
    target.mRvAlbum = finder.findRequiredViewAsType(source, R.id.rv_album_list, "field 'mRvAlbum'", RecyclerView.class);
    target.squareImage = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'squareImage'", SquareImage.class);
    target.lauoutInfo = finder.findRequiredViewAsType(source, R.id.layout_persional_info, "field 'lauoutInfo'", LinearLayout.class);
    target.layoutChat = finder.findRequiredViewAsType(source, R.id.layout_chat, "field 'layoutChat'", LinearLayout.class);
    // backGView uses the untyped findRequiredView, so the field receives a plain View with no
    // class check.
    target.backGView = finder.findRequiredView(source, R.id.background_view, "field 'backGView'");
    // The app bar and its back and more icons come from ids prefixed mm_, which also covers the
    // nickname view at the end.
    target.mABL = finder.findRequiredViewAsType(source, R.id.mm_abl, "field 'mABL'", AppBarLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.mm_back_iv, "field 'ivBack'", ImageView.class);
    target.ivMore = finder.findRequiredViewAsType(source, R.id.mm_details_more, "field 'ivMore'", ImageView.class);
    // The best-fan avatar is a CircleImageView, and layoutBestFans is the FrameLayout that
    // contains it in the same lookup order.
    target.ivBestFan = finder.findRequiredViewAsType(source, R.id.iv_best_fans, "field 'ivBestFan'", CircleImageView.class);
    target.layoutBestFans = finder.findRequiredViewAsType(source, R.id.layout_best_fans, "field 'layoutBestFans'", FrameLayout.class);
    target.tvMoreQuestion = finder.findRequiredViewAsType(source, R.id.tv_more_question, "field 'tvMoreQuestion'", TextView.class);
    // Four badge ImageViews, ivHn, ivVip, ivShiming and ivWx, are bound by separate ids and can be
    // shown or hidden independently.
    target.ivHn = finder.findRequiredViewAsType(source, R.id.iv_hn, "field 'ivHn'", ImageView.class);
    target.ivVip = finder.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivShiming = finder.findRequiredViewAsType(source, R.id.iv_shiming, "field 'ivShiming'", ImageView.class);
    target.ivWx = finder.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    // Profile text fields are plain TextViews except the sex indicator, which is an ImageView.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvMqId = finder.findRequiredViewAsType(source, R.id.tv_mq_id, "field 'tvMqId'", TextView.class);
    target.tvFrom = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHeight = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvMerry = finder.findRequiredViewAsType(source, R.id.tv_merry, "field 'tvMerry'", TextView.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    // rvDynmic is the second RecyclerView bound here, alongside mRvAlbum, with tvDymic as its
    // companion text.
    target.rvDynmic = finder.findRequiredViewAsType(source, R.id.recyclerView_dynic, "field 'rvDynmic'", RecyclerView.class);
    target.tvDymic = finder.findRequiredViewAsType(source, R.id.tv_more_dymic, "field 'tvDymic'", TextView.class);
    // The four check labels are StateTextView instances, so a layout that declares them as another
    // class fails the type check.
    target.tvWxCodeCheck = finder.findRequiredViewAsType(source, R.id.tv_wx_code_check, "field 'tvWxCodeCheck'", StateTextView.class);
    target.tvShimingCheck = finder.findRequiredViewAsType(source, R.id.tv_shiming_check, "field 'tvShimingCheck'", StateTextView.class);
    target.tvWxCheck = finder.findRequiredViewAsType(source, R.id.tv_wx_check, "field 'tvWxCheck'", StateTextView.class);
    target.tvMobileCheck = finder.findRequiredViewAsType(source, R.id.tv_mobile_check, "field 'tvMobileCheck'", StateTextView.class);
    // layoutQues and mLayoutQuestions are two distinct LinearLayouts bound from different ids.
    target.layoutDynmic = finder.findRequiredViewAsType(source, R.id.layout_dynmic, "field 'layoutDynmic'", LinearLayout.class);
    target.layoutQues = finder.findRequiredViewAsType(source, R.id.layout_ques, "field 'layoutQues'", LinearLayout.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.mm_details_nickname_tv2, "field 'tvNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first one sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field drops the activity's view references once bindings are released; the
    // list mirrors the constructor assignments one for one.
    target.mLayoutQuestions = null;
    target.mRvAlbum = null;
    target.squareImage = null;
    target.lauoutInfo = null;
    target.layoutChat = null;
    target.backGView = null;
    target.mABL = null;
    target.ivBack = null;
    target.ivMore = null;
    target.ivBestFan = null;
    target.layoutBestFans = null;
    target.tvMoreQuestion = null;
    target.ivHn = null;
    target.ivVip = null;
    target.ivShiming = null;
    target.ivWx = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvMqId = null;
    target.tvFrom = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvMerry = null;
    target.tvIncome = null;
    target.tvJob = null;
    target.rvDynmic = null;
    target.tvDymic = null;
    target.tvWxCodeCheck = null;
    target.tvShimingCheck = null;
    target.tvWxCheck = null;
    target.tvMobileCheck = null;
    target.layoutDynmic = null;
    target.layoutQues = null;
    target.tvNickName = null;

    // Cleared last so that the fields above are nulled on the still-valid target before the guard
    // takes effect.
    this.target = null;
  }
}
