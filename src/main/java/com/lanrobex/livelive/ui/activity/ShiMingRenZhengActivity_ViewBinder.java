/*
 * Gives ButterKnife the binder for ShiMingRenZhengActivity: bind only builds a
 * ShiMingRenZhengActivity_ViewBinding, which does the lookups and later clears them.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiMingRenZhengActivity_ViewBinder implements ViewBinder<ShiMingRenZhengActivity> {
  @Override
  public Unbinder bind(Finder finder, ShiMingRenZhengActivity target, Object source) {
    return new ShiMingRenZhengActivity_ViewBinding<>(target, finder, source);
  }
}
