/*
 * Binds MMFragment2's RecyclerView and the mm2_hint TextView by id once the base class has bound
 * its views. It clears both fields on unbind, so neither keeps the old views.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class MMFragment2_ViewBinding<T extends MMFragment2> extends BaseFragment_ViewBinding<T> {
  public MMFragment2_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if the id is missing or the view is of another type than the one named.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.mm2_hint = finder.findRequiredViewAsType(source, R.id.mm2_hint, "field 'mm2_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.shimmerRecycler = null;
    target.mm2_hint = null;
  }
}
