/*
 * Returns a UserCenterActivity_ViewBinding that assigns the target's views from source and later
 * clears them through unbind.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserCenterActivity_ViewBinder implements ViewBinder<UserCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, UserCenterActivity target, Object source) {
    return new UserCenterActivity_ViewBinding<>(target, finder, source);
  }
}
