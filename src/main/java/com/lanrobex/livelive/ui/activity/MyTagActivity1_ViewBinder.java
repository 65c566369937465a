/*
 * Returns a MyTagActivity1_ViewBinding for the target, which looks up and assigns that activity's
 * bound views from source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTagActivity1_ViewBinder implements ViewBinder<MyTagActivity1> {
  @Override
  public Unbinder bind(Finder finder, MyTagActivity1 target, Object source) {
    return new MyTagActivity1_ViewBinding<>(target, finder, source);
  }
}
