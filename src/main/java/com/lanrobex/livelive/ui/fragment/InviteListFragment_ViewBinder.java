/*
 * Implements ButterKnife's ViewBinder for InviteListFragment: each bind call creates an
 * InviteListFragment_ViewBinding.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteListFragment_ViewBinder implements ViewBinder<InviteListFragment> {
  @Override public Unbinder bind(Finder finder, InviteListFragment target, Object source) {
    return new InviteListFragment_ViewBinding<>(target, finder, source);
  }
}
