/*
 * Assigns InvyActivity's view fields from the layout and clears them again. The constructor looks
 * up each id in source through the Finder; a required lookup throws when the view is absent, and
 * the message names the field. unbind sets every field to null and then its own target, so a
 * repeated call throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class InvyActivity_ViewBinding<T extends InvyActivity> implements Unbinder {
  protected T target;

  public InvyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // view1 and view2 are typed as View, so the untyped lookup needs no cast.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvInviteCode = finder.findRequiredViewAsType(source, R.id.tv_inv_code, "field 'tvInviteCode'", TextView.class);
    target.tvVipMoney = finder.findRequiredViewAsType(source, R.id.tv_vip_money, "field 'tvVipMoney'", TextView.class);
    target.tvInvNum = finder.findRequiredViewAsType(source, R.id.tv_inv_nums, "field 'tvInvNum'", TextView.class);
    target.tvInst = finder.findRequiredViewAsType(source, R.id.tv_inst, "field 'tvInst'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.viewPager = null;
    target.tvInviteCode = null;
    target.tvVipMoney = null;
    target.tvInvNum = null;
    target.tvInst = null;

    this.target = null;
  }
}
