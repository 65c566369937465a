/*
 * Returns a MyBFActivity_ViewBinding for the target, which looks up and assigns the activity's
 * bound views from source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBFActivity_ViewBinder implements ViewBinder<MyBFActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBFActivity target, Object source) {
    return new MyBFActivity_ViewBinding<>(target, finder, source);
  }
}
