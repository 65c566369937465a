/*
 * Finds the three TextViews of LoginBySmsActivity by id, assigns them to its package-visible
 * fields, and nulls them again on unbind.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class LoginBySmsActivity_ViewBinding<T extends LoginBySmsActivity> implements Unbinder {
  protected T target;

  public LoginBySmsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent from the layout
    // or the view is not a TextView.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.tvMobile = null;
    target.tvType = null;

    this.target = null;
  }
}
