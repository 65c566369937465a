/*
 * ButterKnife hook that binds an HnOpenActivity by creating an HnOpenActivity_ViewBinding over the
 * given finder and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnOpenActivity_ViewBinder implements ViewBinder<HnOpenActivity> {
  @Override
  public Unbinder bind(Finder finder, HnOpenActivity target, Object source) {
    return new HnOpenActivity_ViewBinding<>(target, finder, source);
  }
}
