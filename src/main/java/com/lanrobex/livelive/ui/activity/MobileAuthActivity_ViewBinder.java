/*
 * Binding factory for MobileAuthActivity: bind returns a MobileAuthActivity_ViewBinding for the
 * target activity and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MobileAuthActivity_ViewBinder implements ViewBinder<MobileAuthActivity> {
  @Override
  public Unbinder bind(Finder finder, MobileAuthActivity target, Object source) {
    return new MobileAuthActivity_ViewBinding<>(target, finder, source);
  }
}
