/*
 * Builds an HtmlWebViewActivity_ViewBinding for each bind request, passing on the target, finder
 * and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HtmlWebViewActivity_ViewBinder implements ViewBinder<HtmlWebViewActivity> {
  @Override public Unbinder bind(Finder finder, HtmlWebViewActivity target, Object source) {
    return new HtmlWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
