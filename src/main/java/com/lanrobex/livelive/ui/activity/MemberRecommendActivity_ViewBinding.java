/*
 * Fills the five annotated view fields of MemberRecommendActivity from the layout and later clears
 * them. The constructor looks up each view by id as a required view of the given type, passing the
 * field name for error messages. unbind nulls every field and drops the target.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberRecommendActivity_ViewBinding<T extends MemberRecommendActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here during binding
   * rather than later.
   */
  public MemberRecommendActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.emptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.ivAddRecomend = finder.findRequiredViewAsType(source, R.id.iv_add_recomend, "field 'ivAddRecomend'", ImageView.class);
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.emptyLayout = null;
    target.ivAddRecomend = null;
    target.shimmerRecycler = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
