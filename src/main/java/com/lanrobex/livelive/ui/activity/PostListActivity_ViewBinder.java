/*
 * bind passes finder, target and source to a new PostListActivity_ViewBinding and returns it as
 * the caller's Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostListActivity_ViewBinder implements ViewBinder<PostListActivity> {
  @Override public Unbinder bind(Finder finder, PostListActivity target, Object source) {
    return new PostListActivity_ViewBinding<>(target, finder, source);
  }
}
