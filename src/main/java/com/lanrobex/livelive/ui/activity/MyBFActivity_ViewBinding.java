/*
 * On construction, assigns MyBFActivity's five bound view fields from source by resource id;
 * unbind sets them back to null.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBFActivity_ViewBinding<T extends MyBFActivity> implements Unbinder {
  protected T target;

  public MyBFActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type; the quoted text
    // names the field in that error.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.sq_release = finder.findRequiredViewAsType(source, R.id.sq_release, "field 'sq_release'", TextView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mIvBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // whiteBg is declared as a plain View, so no type check is needed.
    target.whiteBg = finder.findRequiredView(source, R.id.white_bg, "field 'whiteBg'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.sq_release = null;
    target.mSwipeRefresh = null;
    target.mIvBg = null;
    target.whiteBg = null;

    // Dropping target leaves this binding with no reference to the activity.
    this.target = null;
  }
}
