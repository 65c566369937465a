/*
 * Butter Knife binding for the video fragment: after the base binding, the constructor looks up
 * the required recycler view by id and stores it in the target's shimmerRecycler field, and unbind
 * clears that field after the base unbind.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class H_Video_Fragment_ViewBinding<T extends H_Video_Fragment> extends BaseFragment_ViewBinding<T> {
  public H_Video_Fragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view_video, "field 'shimmerRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.shimmerRecycler = null;
  }
}
