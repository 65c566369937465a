/*
 * Butter Knife binder for WxCodeActivity: bind returns a new WxCodeActivity_ViewBinding, which
 * fills the target's views and serves as its Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WxCodeActivity_ViewBinder implements ViewBinder<WxCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, WxCodeActivity target, Object source) {
    return new WxCodeActivity_ViewBinding<>(target, finder, source);
  }
}
