/*
 * Hands ButterKnife a factory that binds a WebUrlActivity by building a WebUrlActivity_ViewBinding
 * from the finder and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebUrlActivity_ViewBinder implements ViewBinder<WebUrlActivity> {
  @Override
  public Unbinder bind(Finder finder, WebUrlActivity target, Object source) {
    return new WebUrlActivity_ViewBinding<>(target, finder, source);
  }
}
