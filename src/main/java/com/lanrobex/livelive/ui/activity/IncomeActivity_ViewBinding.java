/*
 * Assigns IncomeActivity's view fields from the layout and clears them again. The constructor
 * looks up each id in source through the Finder. Butter Knife's required lookups throw if a view
 * is missing, and the message names the field from the description string. unbind sets every field
 * to null and then drops its own target reference.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class IncomeActivity_ViewBinding<T extends IncomeActivity> implements Unbinder {
  protected T target;

  public IncomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // view1 and view2 are declared as plain View, so the untyped lookup is enough and no cast is
    // needed.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mLayoutLimit = finder.findRequiredViewAsType(source, R.id.layout_limit, "field 'mLayoutLimit'", LinearLayout.class);
    target.tvLable = finder.findRequiredViewAsType(source, R.id.tv_lable, "field 'tvLable'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'tvRight'", TextView.class);
    target.tvInComeMoneyTotal = finder.findRequiredViewAsType(source, R.id.tv_income_money_total, "field 'tvInComeMoneyTotal'", TextView.class);
    target.tvMoneyLimit1 = finder.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoneyLimit1'", TextView.class);
    target.tvMoneyLimit2 = finder.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoneyLimit2'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.viewPager = null;
    target.mLayoutLimit = null;
    target.tvLable = null;
    target.tvRight = null;
    target.tvInComeMoneyTotal = null;
    target.tvMoneyLimit1 = null;
    target.tvMoneyLimit2 = null;

    // Clearing target last is what makes the guard above catch a repeated call.
    this.target = null;
  }
}
