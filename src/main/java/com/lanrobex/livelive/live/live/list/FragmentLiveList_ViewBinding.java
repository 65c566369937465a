/*
 * Binds the shimmerRecycler field to its RecyclerView after the base fragment's bindings, and
 * clears it in unbind once the base has unbound.
 */
package com.lanrobex.livelive.live.live.list;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.fragment.BaseFragment_ViewBinding;

public class FragmentLiveList_ViewBinding<T extends FragmentLiveList> extends BaseFragment_ViewBinding<T> {
  public FragmentLiveList_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can still be cleared after super.unbind() has run.
    T target = this.target;

    super.unbind();

    target.shimmerRecycler = null;
  }
}
