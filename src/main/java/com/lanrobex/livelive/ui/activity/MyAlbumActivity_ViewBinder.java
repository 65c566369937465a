/*
 * Returns a MyAlbumActivity_ViewBinding for the target, which fills the activity's bound views
 * from the given source.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAlbumActivity_ViewBinder implements ViewBinder<MyAlbumActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAlbumActivity target, Object source) {
    return new MyAlbumActivity_ViewBinding<>(target, finder, source);
  }
}
