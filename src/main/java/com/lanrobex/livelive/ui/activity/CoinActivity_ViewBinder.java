/*
 * Lets ButterKnife bind a CoinActivity by constructing its CoinActivity_ViewBinding, which also
 * serves as the returned Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinActivity_ViewBinder implements ViewBinder<CoinActivity> {
  @Override
  public Unbinder bind(Finder finder, CoinActivity target, Object source) {
    return new CoinActivity_ViewBinding<>(target, finder, source);
  }
}
