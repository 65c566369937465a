/*
 * Builds an InComeDetailActivity_ViewBinding for each bind request, passing on the target, finder
 * and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InComeDetailActivity_ViewBinder implements ViewBinder<InComeDetailActivity> {
  @Override public Unbinder bind(Finder finder, InComeDetailActivity target, Object source) {
    return new InComeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
