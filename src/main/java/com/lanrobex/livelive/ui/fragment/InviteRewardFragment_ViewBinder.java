/*
 * Creates the InviteRewardFragment_ViewBinding that attaches the fragment's views to its fields
 * when bind is called.
 */
package com.lanrobex.livelive.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRewardFragment_ViewBinder implements ViewBinder<InviteRewardFragment> {
  @Override
  public Unbinder bind(Finder finder, InviteRewardFragment target, Object source) {
    return new InviteRewardFragment_ViewBinding<>(target, finder, source);
  }
}
