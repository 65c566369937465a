/*
 * Returns a MyAuthActivity_ViewBinding for the target, which fills the activity's nine bound views
 * from the source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAuthActivity_ViewBinder implements ViewBinder<MyAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAuthActivity target, Object source) {
    return new MyAuthActivity_ViewBinding<>(target, finder, source);
  }
}
