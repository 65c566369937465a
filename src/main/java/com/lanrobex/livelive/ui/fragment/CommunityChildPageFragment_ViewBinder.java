/*
 * Lets ButterKnife bind CommunityChildPageFragment: bind returns a new
 * CommunityChildPageFragment_ViewBinding that assigns the fragment's view fields.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityChildPageFragment_ViewBinder implements ViewBinder<CommunityChildPageFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityChildPageFragment target, Object source) {
    return new CommunityChildPageFragment_ViewBinding<>(target, finder, source);
  }
}
