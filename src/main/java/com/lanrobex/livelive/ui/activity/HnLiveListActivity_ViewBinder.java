/*
 * Gives ButterKnife a factory for HnLiveListActivity: bind builds a binding object that fills the
 * activity's view fields from source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnLiveListActivity_ViewBinder implements ViewBinder<HnLiveListActivity> {
  @Override public Unbinder bind(Finder finder, HnLiveListActivity target, Object source) {
    return new HnLiveListActivity_ViewBinding<>(target, finder, source);
  }
}
