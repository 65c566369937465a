/*
 * Butter Knife entry point that builds a Live7ersRoomActivity_ViewBinding for the given target and
 * view source, returning it as its Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Live7ersRoomActivity_ViewBinder implements ViewBinder<Live7ersRoomActivity> {
  @Override public Unbinder bind(Finder finder, Live7ersRoomActivity target, Object source) {
    return new Live7ersRoomActivity_ViewBinding<>(target, finder, source);
  }
}
