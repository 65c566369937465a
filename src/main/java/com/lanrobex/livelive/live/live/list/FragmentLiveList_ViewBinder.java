/*
 * Lets Butter Knife bind a FragmentLiveList: bind passes the finder, target and source to a
 * FragmentLiveList_ViewBinding and returns it as the Unbinder.
 */
package com.lanrobex.livelive.live.live.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentLiveList_ViewBinder implements ViewBinder<FragmentLiveList> {

  @Override
  public Unbinder bind(Finder finder, FragmentLiveList target, Object source) {
    return new FragmentLiveList_ViewBinding<>(target, finder, source);
  }
}
