/*
 * ButterKnife hook that binds an HnRoomDataActivity by creating an HnRoomDataActivity_ViewBinding
 * over the given finder and source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnRoomDataActivity_ViewBinder implements ViewBinder<HnRoomDataActivity> {
  @Override
  public Unbinder bind(Finder finder, HnRoomDataActivity target, Object source) {
    return new HnRoomDataActivity_ViewBinding<>(target, finder, source);
  }
}
