/*
 * ButterKnife factory that builds a LoginInitActivity_ViewBinding for a given LoginInitActivity
 * target and view source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginInitActivity_ViewBinder implements ViewBinder<LoginInitActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginInitActivity target, Object source) {
    return new LoginInitActivity_ViewBinding<>(target, finder, source);
  }
}
