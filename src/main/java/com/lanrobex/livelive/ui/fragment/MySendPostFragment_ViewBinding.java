/*
 * Binds one RecyclerView of MySendPostFragment after the base binding, and nulls it again once the
 * base class has unbound.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class MySendPostFragment_ViewBinding<T extends MySendPostFragment> extends BaseFragment_ViewBinding<T> {
  public MySendPostFragment_ViewBinding(T fragment, Finder finder, Object source) {
    super(fragment, finder, source);

    // Throws IllegalStateException if shimmer_recycler_view is missing from source or is not a
    // RecyclerView.
    fragment.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySendPostFragment target = (MySendPostFragment) this.target;
    super.unbind();

    target.shimmerRecycler = null;
  }
}
