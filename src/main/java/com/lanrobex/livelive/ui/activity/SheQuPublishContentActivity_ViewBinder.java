/*
 * Lets ButterKnife bind SheQuPublishContentActivity by creating a
 * SheQuPublishContentActivity_ViewBinding for the given target and view source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheQuPublishContentActivity_ViewBinder implements ViewBinder<SheQuPublishContentActivity> {
  @Override public Unbinder bind(Finder finder, SheQuPublishContentActivity target, Object source) {
    return new SheQuPublishContentActivity_ViewBinding<>(target, finder, source);
  }
}
