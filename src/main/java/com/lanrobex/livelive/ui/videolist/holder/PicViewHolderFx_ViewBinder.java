/*
 * Builds a PicViewHolderFx_ViewBinding for the target, which does all view lookups in its
 * constructor, and returns it as the Unbinder.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicViewHolderFx_ViewBinder implements ViewBinder<PicViewHolderFx> {
  @Override
  public Unbinder bind(Finder finder, PicViewHolderFx target, Object source) {
    return new PicViewHolderFx_ViewBinding<>(target, finder, source);
  }
}
