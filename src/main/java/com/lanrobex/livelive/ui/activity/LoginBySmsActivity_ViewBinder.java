/*
 * Gives ButterKnife a LoginBySmsActivity_ViewBinding for the target; that object does the view
 * lookups and is returned as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginBySmsActivity_ViewBinder implements ViewBinder<LoginBySmsActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginBySmsActivity target, Object source) {
    return new LoginBySmsActivity_ViewBinding<>(target, finder, source);
  }
}
