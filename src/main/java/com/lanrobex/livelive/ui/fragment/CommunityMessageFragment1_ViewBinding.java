/*
 * Binds CommunityMessageFragment1's views. After the base class binds its own, the constructor
 * finds the required RecyclerView with id shimmer_recycler_view and stores it in shimmerRecycler.
 * unbind clears that field after the base unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class CommunityMessageFragment1_ViewBinding<T extends CommunityMessageFragment1> extends BaseFragment_ViewBinding<T> {
  public CommunityMessageFragment1_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.shimmerRecycler = null;
  }
}
