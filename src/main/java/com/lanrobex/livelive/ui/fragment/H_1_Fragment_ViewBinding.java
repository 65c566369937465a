/*
 * Binds seventeen views onto H_1_Fragment fields after the base class binds its own, and clears
 * them on unbind. The constructor calls the base binding first, then resolves each id through the
 * Finder against the given source object. Unbind calls the base unbind and then nulls every field
 * this class set. The constructor and unbind lists must stay in step, because a field bound but
 * not cleared keeps its view reachable after unbinding.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class H_1_Fragment_ViewBinding<T extends H_1_Fragment> extends BaseFragment_ViewBinding<T> {
  public H_1_Fragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class, and the message uses the quoted field text. A layout without h_1_vp
    // therefore fails here rather than later with a null field, and any lookup that throws leaves
    // the fields before it already assigned.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.h_1_vp, "field 'mViewPager'", ViewPager.class);
    target.bannerView = finder.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", Banner.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNearBtn = finder.findRequiredViewAsType(source, R.id.tv_near_btn, "field 'tvNearBtn'", TextView.class);
    target.tvXqjBtn = finder.findRequiredViewAsType(source, R.id.tv_xqj_btn, "field 'tvXqjBtn'", TextView.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.xz_ll = finder.findRequiredViewAsType(source, R.id.xz_ll, "field 'xz_ll'", LinearLayout.class);
    target.xz_qu = finder.findRequiredViewAsType(source, R.id.xz_qu, "field 'xz_qu'", TextView.class);
    target.xz_age = finder.findRequiredViewAsType(source, R.id.xz_age, "field 'xz_age'", TextView.class);
    target.xz_city_now = finder.findRequiredViewAsType(source, R.id.xz_city_now, "field 'xz_city_now'", TextView.class);
    target.xz_city = finder.findRequiredViewAsType(source, R.id.xz_city, "field 'xz_city'", TextView.class);
    target.mTvXqNums = finder.findRequiredViewAsType(source, R.id.tv_xq_nums, "field 'mTvXqNums'", TextView.class);
    target.mIvClose = finder.findRequiredViewAsType(source, R.id.iv_close_bottom, "field 'mIvClose'", ImageView.class);
    // These two lookups expect the library's state-view subclasses, so the layout must declare
    // those exact widget types and not a plain LinearLayout or TextView.
    target.mLayoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", StateLinearLayout.class);
    target.tvRelease = finder.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", StateTextView.class);
    target.tvMoreRecommend = finder.findRequiredViewAsType(source, R.id.tv_more_recommend, "field 'tvMoreRecommend'", TextView.class);
    target.mRvMemberRecommend = finder.findRequiredViewAsType(source, R.id.rv_member_recomend, "field 'mRvMemberRecommend'", RecyclerView.class);
  }

  @Override public void unbind() {
    // The target is kept in a local before super.unbind(), so the fields below are still cleared
    // through it whatever the base does to its own reference.
    T target = this.target;
    super.unbind();

    target.mViewPager = null;
    target.bannerView = null;
    target.smartRefreshLayout = null;
    target.tvNearBtn = null;
    target.tvXqjBtn = null;
    target.mAppBarLayout = null;
    target.xz_ll = null;
    target.xz_qu = null;
    target.xz_age = null;
    target.xz_city_now = null;
    target.xz_city = null;
    target.mTvXqNums = null;
    target.mIvClose = null;
    target.mLayoutBottom = null;
    target.tvRelease = null;
    target.tvMoreRecommend = null;
    target.mRvMemberRecommend = null;
  }
}
