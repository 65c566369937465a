/*
 * Butter Knife entry point for HnGiftDataFragment: bind creates the view binding, which fills the
 * fragment's view fields and is returned as the Unbinder.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnGiftDataFragment_ViewBinder implements ViewBinder<HnGiftDataFragment> {
  @Override
  public Unbinder bind(Finder finder, HnGiftDataFragment target, Object source) {
    return new HnGiftDataFragment_ViewBinding<>(target, finder, source);
  }
}
