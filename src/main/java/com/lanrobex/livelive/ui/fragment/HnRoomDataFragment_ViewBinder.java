/*
 * Implements ButterKnife's ViewBinder for HnRoomDataFragment: each bind call returns a new
 * HnRoomDataFragment_ViewBinding.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HnRoomDataFragment_ViewBinder implements ViewBinder<HnRoomDataFragment> {
  @Override public Unbinder bind(Finder finder, HnRoomDataFragment target, Object source) {
    return new HnRoomDataFragment_ViewBinding<>(target, finder, source);
  }
}
