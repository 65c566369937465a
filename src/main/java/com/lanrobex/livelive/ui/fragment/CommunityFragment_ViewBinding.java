/*
 * Fills a CommunityFragment's bound view fields from a layout source and clears them on unbind.
 * The constructor lets the BaseFragment binding run first, then looks up each view by its id and
 * casts it to the field's type. unbind keeps the target, runs the parent's unbind, then sets every
 * field it filled back to null.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.xmarqueeview.XMarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommunityFragment_ViewBinding<T extends com.lanrobex.livelive.ui.fragment.CommunityFragment> extends com.lanrobex.livelive.ui.fragment.BaseFragment_ViewBinding<T> {
  public CommunityFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has another type.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.community_vp, "field 'mViewPager'", ViewPager.class);
    target.communityRelease = finder.findRequiredViewAsType(source, R.id.community_release, "field 'communityRelease'", FrameLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.community_appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.marqueeView = finder.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", XMarqueeView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvTopic = finder.findRequiredViewAsType(source, R.id.recyclerView_topic, "field 'mRvTopic'", RecyclerView.class);
    target.tvRecomend = finder.findRequiredViewAsType(source, R.id.tv_recomend, "field 'tvRecomend'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvHomeTown = finder.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHomeTown'", TextView.class);
    target.mIvBanner = finder.findRequiredViewAsType(source, R.id.iv_det, "field 'mIvBanner'", ImageView.class);
    target.mIvMore = finder.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", TextView.class);
    target.tvMoreTopics = finder.findRequiredViewAsType(source, R.id.tv_more_topics, "field 'tvMoreTopics'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields can still be cleared after
    // super.unbind() runs.
    T target = this.target;
    super.unbind();

    // Nulling the fields drops the fragment's references to the view tree, so destroyed views are
    // not kept alive.
    target.mViewPager = null;
    target.communityRelease = null;
    target.mAppBarLayout = null;
    target.marqueeView = null;
    target.smartRefreshLayout = null;
    target.mRvTopic = null;
    target.tvRecomend = null;
    target.tvCity = null;
    target.tvHomeTown = null;
    target.mIvBanner = null;
    target.mIvMore = null;
    target.tvMoreTopics = null;
  }
}
