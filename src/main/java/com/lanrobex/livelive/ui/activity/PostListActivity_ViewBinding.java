/*
 * ButterKnife binder for PostListActivity. The constructor finds the required title view in source
 * and assigns it to the target's field. unbind clears that field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class PostListActivity_ViewBinding<T extends PostListActivity> implements Unbinder {
  protected T target;

  public PostListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;

    this.target = null;
  }
}
