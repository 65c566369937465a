/*
 * Returns a TopicsActivity_ViewBinding that assigns the target's views from source and later
 * clears them through unbind.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicsActivity_ViewBinder implements ViewBinder<TopicsActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicsActivity target, Object source) {
    return new TopicsActivity_ViewBinding<>(target, finder, source);
  }
}
