/*
 * Connects VipCenterActivity's @BindView fields to views: the constructor looks up each id in
 * source and casts it to the field's declared type, and unbind sets every one of those fields back
 * to null. The target reference is kept between the two calls and cleared by unbind, so bindings
 * can be released once, and a second unbind throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.CardView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

public class VipCenterActivity_ViewBinding<T extends VipCenterActivity> implements Unbinder {
  protected T target;

  public VipCenterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. If an id is absent or its view has another type, the finder throws
    // an error naming the field from the quoted description, so a layout without one of these ids
    // fails at bind time rather than later with a null field.
    target.linearLayout1 = finder.findRequiredViewAsType(source, R.id.layout_container1, "field 'linearLayout1'", StateLinearLayout.class);
    target.linearLayout2 = finder.findRequiredViewAsType(source, R.id.layout_container2, "field 'linearLayout2'", StateLinearLayout.class);
    target.tvDay1 = finder.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.tvPrice1 = finder.findRequiredViewAsType(source, R.id.tv_priec1, "field 'tvPrice1'", TextView.class);
    target.tvOrginPrice1 = finder.findRequiredViewAsType(source, R.id.tv_orgin_price1, "field 'tvOrginPrice1'", TextView.class);
    target.tvAvg1 = finder.findRequiredViewAsType(source, R.id.tv_avg1, "field 'tvAvg1'", TextView.class);
    target.tvDay2 = finder.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.tvPrice2 = finder.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.tvOrginPrice2 = finder.findRequiredViewAsType(source, R.id.tv_orgin_price2, "field 'tvOrginPrice2'", TextView.class);
    target.tvAvg2 = finder.findRequiredViewAsType(source, R.id.tv_avg2, "field 'tvAvg2'", TextView.class);
    target.tvVipTime = finder.findRequiredViewAsType(source, R.id.tv_vip_expire_time, "field 'tvVipTime'", TextView.class);
    target.tvOpen = finder.findRequiredViewAsType(source, R.id.tv_open_, "field 'tvOpen'", TextView.class);
    target.layout_member_recomend = finder.findRequiredViewAsType(source, R.id.layout_member_recomend, "field 'layout_member_recomend'", LinearLayout.class);
    target.layoutAddFriendFree = finder.findRequiredViewAsType(source, R.id.layout_add_friend, "field 'layoutAddFriendFree'", LinearLayout.class);
    target.layout_recomend_room = finder.findRequiredViewAsType(source, R.id.layout_recomend_room, "field 'layout_recomend_room'", LinearLayout.class);
    target.layoutIncom = finder.findRequiredViewAsType(source, R.id.layout_income, "field 'layoutIncom'", LinearLayout.class);
    target.tvInvite = finder.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvWxCode = finder.findRequiredViewAsType(source, R.id.tv_wx_code, "field 'tvWxCode'", TextView.class);
    target.cardViewInvite = finder.findRequiredViewAsType(source, R.id.cardInviewte, "field 'cardViewInvite'", CardView.class);
  }

  /**
   * Clearing the fields drops the activity's references to its views. The null check turns a
   * repeated call into an IllegalStateException rather than a silent second pass.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayout1 = null;
    target.linearLayout2 = null;
    target.tvDay1 = null;
    target.tvPrice1 = null;
    target.tvOrginPrice1 = null;
    target.tvAvg1 = null;
    target.tvDay2 = null;
    target.tvPrice2 = null;
    target.tvOrginPrice2 = null;
    target.tvAvg2 = null;
    target.tvVipTime = null;
    target.tvOpen = null;
    target.layout_member_recomend = null;
    target.layoutAddFriendFree = null;
    target.layout_recomend_room = null;
    target.layoutIncom = null;
    target.tvInvite = null;
    target.tvWxCode = null;
    target.cardViewInvite = null;

    // Clearing target here is what makes the check above fail on any later call.
    this.target = null;
  }
}
