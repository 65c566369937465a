/*
 * Creates the LiveRoomFragment_ViewBinding that attaches the fragment's views to its fields when
 * bind is called.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveRoomFragment_ViewBinder implements ViewBinder<LiveRoomFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveRoomFragment target, Object source) {
    return new LiveRoomFragment_ViewBinding<>(target, finder, source);
  }
}
