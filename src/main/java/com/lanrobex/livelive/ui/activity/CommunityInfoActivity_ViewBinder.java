/*
 * Implements ButterKnife's ViewBinder for CommunityInfoActivity by creating a
 * CommunityInfoActivity_ViewBinding, which performs the lookups and serves as the Unbinder.
 */
package com.lanrobex.livelive.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityInfoActivity_ViewBinder implements ViewBinder<CommunityInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CommunityInfoActivity target, Object source) {
    return new CommunityInfoActivity_ViewBinding<>(target, finder, source);
  }
}
