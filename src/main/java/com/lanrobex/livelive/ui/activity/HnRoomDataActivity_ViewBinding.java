/*
 * Assigns each @BindView field of HnRoomDataActivity from the view with its id, and unbind sets
 * them all back to null. view1 and view2 are plain Views, so they use findRequiredView without a
 * type check. The other four must exist with the declared type, or binding fails.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class HnRoomDataActivity_ViewBinding<T extends HnRoomDataActivity> implements Unbinder {
  protected T target;

  public HnRoomDataActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is cleared at its end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.viewPager = null;

    this.target = null;
  }
}
