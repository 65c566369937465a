/*
 * Butter Knife binder for WithdrawDetailActivity: bind passes the target, finder and source to a
 * new WithdrawDetailActivity_ViewBinding and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawDetailActivity_ViewBinder implements ViewBinder<WithdrawDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawDetailActivity target, Object source) {
    return new WithdrawDetailActivity_ViewBinding<>(target, finder, source);
  }
}
