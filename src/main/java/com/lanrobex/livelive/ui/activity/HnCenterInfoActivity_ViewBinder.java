/*
 * Gives ButterKnife a factory for HnCenterInfoActivity: bind builds a binding object that fills
 * the activity's view fields from source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnCenterInfoActivity_ViewBinder implements ViewBinder<HnCenterInfoActivity> {
  @Override public Unbinder bind(Finder finder, HnCenterInfoActivity target, Object source) {
    return new HnCenterInfoActivity_ViewBinding<>(target, finder, source);
  }
}
