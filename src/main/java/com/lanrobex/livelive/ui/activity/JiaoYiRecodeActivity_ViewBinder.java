/*
 * Butter Knife entry point that builds a JiaoYiRecodeActivity_ViewBinding for the given target and
 * view source, returning it as its Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiaoYiRecodeActivity_ViewBinder implements ViewBinder<JiaoYiRecodeActivity> {
  @Override public Unbinder bind(Finder finder, JiaoYiRecodeActivity target, Object source) {
    return new JiaoYiRecodeActivity_ViewBinding<>(target, finder, source);
  }
}
