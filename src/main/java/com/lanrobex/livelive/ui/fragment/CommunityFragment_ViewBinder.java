/*
 * Creates the CommunityFragment_ViewBinding that assigns the fragment's view fields; the returned
 * Unbinder clears them again.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityFragment_ViewBinder implements ViewBinder<CommunityFragment> {
  @Override
  public Unbinder bind(Finder finder, CommunityFragment target, Object source) {
    return new com.lanrobex.livelive.ui.fragment.CommunityFragment_ViewBinding<>(target, finder, source);
  }

}
