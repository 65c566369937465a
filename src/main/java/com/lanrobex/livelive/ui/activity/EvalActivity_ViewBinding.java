/*
 * Connects the eight views that EvalActivity annotates with @BindView to its fields. The
 * constructor finds each id in source, casts it to TextView or ImageView and stores it on target.
 * unbind nulls all eight fields before dropping target.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class EvalActivity_ViewBinding<T extends EvalActivity> implements Unbinder {
  protected T target;

  public EvalActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mIvStar1 = finder.findRequiredViewAsType(source, R.id.iv_star1, "field 'mIvStar1'", ImageView.class);
    target.mIvStar2 = finder.findRequiredViewAsType(source, R.id.iv_star2, "field 'mIvStar2'", ImageView.class);
    target.mIvStar3 = finder.findRequiredViewAsType(source, R.id.iv_star3, "field 'mIvStar3'", ImageView.class);
    target.mIvStar4 = finder.findRequiredViewAsType(source, R.id.iv_star4, "field 'mIvStar4'", ImageView.class);
    target.mIvStar5 = finder.findRequiredViewAsType(source, R.id.iv_star5, "field 'mIvStar5'", ImageView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    // The field descriptions mirror the @BindView fields in EvalActivity; any field added there
    // needs a matching lookup here and a matching null in unbind.
    target.tvNick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.mIvStar1 = null;
    target.mIvStar2 = null;
    target.mIvStar3 = null;
    target.mIvStar4 = null;
    target.mIvStar5 = null;
    target.tvPoint = null;
    target.tvNick = null;

    this.target = null;
  }
}
