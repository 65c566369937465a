/*
 * Hands ButterKnife a factory that binds a WanShanZhiLiaoActivity by building its view binding
 * from the given finder and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WanShanZhiLiaoActivity_ViewBinder implements ViewBinder<WanShanZhiLiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, WanShanZhiLiaoActivity target, Object source) {
    return new WanShanZhiLiaoActivity_ViewBinding<>(target, finder, source);
  }
}
