/*
 * Returns a new PicViewHolder_ViewBinding for the target, handed back as the Unbinder for those
 * bindings.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PicViewHolder_ViewBinder implements ViewBinder<PicViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PicViewHolder target, Object source) {
    return new PicViewHolder_ViewBinding<>(target, finder, source);
  }
}
