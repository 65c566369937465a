/*
 * Creates a VipCenterActivity_ViewBinding for ButterKnife; its constructor performs all view
 * lookups, and it is returned as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VipCenterActivity_ViewBinder implements ViewBinder<VipCenterActivity> {
  @Override public Unbinder bind(Finder finder, VipCenterActivity target, Object source) {
    return new VipCenterActivity_ViewBinding<>(target, finder, source);
  }
}
