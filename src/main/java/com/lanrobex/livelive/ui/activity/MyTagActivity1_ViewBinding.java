/*
 * On construction, assigns MyTagActivity1's title TextView and the LinearLayout with id group to
 * its fields; unbind sets them back to null.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class MyTagActivity1_ViewBinding<T extends MyTagActivity1> implements Unbinder {
  protected T target;

  public MyTagActivity1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mGroup = finder.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.mGroup = null;

    this.target = null;
  }
}
