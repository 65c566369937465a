/*
 * Wires the twelve views of EvalHnActivity's layout into its fields and releases them. The
 * constructor finds each id in source, casts ten of them to TextView, ImageView or ViewPager,
 * keeps view1 and view2 as plain Views, and stores them all on target. unbind nulls the same
 * twelve fields and target, after which another unbind throws IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class EvalHnActivity_ViewBinding<T extends EvalHnActivity> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  protected T target;

  public EvalHnActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mIvStar1 = finder.findRequiredViewAsType(source, R.id.iv_star1, "field 'mIvStar1'", ImageView.class);
    target.mIvStar2 = finder.findRequiredViewAsType(source, R.id.iv_star2, "field 'mIvStar2'", ImageView.class);
    target.mIvStar3 = finder.findRequiredViewAsType(source, R.id.iv_star3, "field 'mIvStar3'", ImageView.class);
    target.mIvStar4 = finder.findRequiredViewAsType(source, R.id.iv_star4, "field 'mIvStar4'", ImageView.class);
    target.mIvStar5 = finder.findRequiredViewAsType(source, R.id.iv_star5, "field 'mIvStar5'", ImageView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // view1 and view2 are used only for setVisibility, which any View has, so they need no cast.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    // viewPager is cast to the support-library ViewPager, which must be the class the layout
    // declares or the lookup fails.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.mIvStar1 = null;
    target.mIvStar2 = null;
    target.mIvStar3 = null;
    target.mIvStar4 = null;
    target.mIvStar5 = null;
    target.tvPoint = null;
    target.tv1 = null;
    target.tv2 = null;
    target.view1 = null;
    target.view2 = null;
    target.viewPager = null;

    this.target = null;
  }
}
