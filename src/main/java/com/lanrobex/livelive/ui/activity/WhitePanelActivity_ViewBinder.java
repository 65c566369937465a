/*
 * Implements ButterKnife's ViewBinder for WhitePanelActivity by creating a
 * WhitePanelActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WhitePanelActivity_ViewBinder implements ViewBinder<WhitePanelActivity> {
  @Override 
  public Unbinder bind(Finder finder, WhitePanelActivity target, Object source) {
    return new WhitePanelActivity_ViewBinding<>(target, finder, source);
  }
}
