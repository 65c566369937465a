/*
 * Attaches the views of H_2_Fragment's layout to its fields and releases them again. The
 * constructor first lets BaseFragment_ViewBinding bind the base fields. It then looks up each id
 * in source through the finder and casts the view to the field's type. unbind calls the base
 * unbind and then nulls every field the constructor set, so the two lists must stay matched one
 * for one.
 */
package com.lanrobex.livelive.live.live.list;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.fragment.BaseFragment_ViewBinding;
import com.lanrobex.livelive.ui.widget.MarqueeTextView;
import com.lanrobex.livelive.ui.widget.VoisePlayingIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

/**
 * T may be H_2_Fragment or a subclass, and the binding only touches fields reachable through
 * H_2_Fragment.
 */
public class H_2_Fragment_ViewBinding<T extends H_2_Fragment> extends BaseFragment_ViewBinding<T> {
  public H_2_Fragment_ViewBinding(T target, Finder finder, Object source) {
    // Base bindings come first, so the base class's views are already set before any of these
    // lookups run.
    super(target, finder, source);

    // Every lookup is required. If the id is absent from source, or the view is not of the given
    // class, Butter Knife throws, and the quoted field name is what appears in that error.
    target.mPageViewPager = finder.findRequiredViewAsType(source, R.id.h_vp, "field 'mPageViewPager'", ViewPager.class);
    // Field and id names differ here (tvXqJy comes from tv_jiaoyou_btn), so trace views back to
    // the layout by id, not by field name.
    target.tvXqJy = finder.findRequiredViewAsType(source, R.id.tv_jiaoyou_btn, "field 'tvXqJy'", TextView.class);
    target.tvSmai = finder.findRequiredViewAsType(source, R.id.tv_smai_btn, "field 'tvSmai'", TextView.class);
    target.live_list_notice_fl = finder.findRequiredViewAsType(source, R.id.live_list_notice_fl, "field 'live_list_notice_fl'", FrameLayout.class);
    target.live_list_notice_content = finder.findRequiredViewAsType(source, R.id.live_list_notice_content, "field 'live_list_notice_content'", MarqueeTextView.class);
    target.live_list_notice_close = finder.findRequiredViewAsType(source, R.id.live_list_notice_close, "field 'live_list_notice_close'", ImageView.class);
    // This is a second ViewPager, separate from mPageViewPager. This one comes from R.id.viewpager
    // and that one from R.id.h_vp; both cast to ViewPager, so swapping the ids would raise no
    // error.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.mPointContainerLl = finder.findRequiredViewAsType(source, R.id.indicator_ll, "field 'mPointContainerLl'", LinearLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.live_home_appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.tvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.ivXqBanner = finder.findRequiredViewAsType(source, R.id.iv_xq_banner, "field 'ivXqBanner'", ImageView.class);
    // The id starts with tv_ but the view is cast to ImageView, so the layout must hold an
    // ImageView or a subclass there.
    target.ivOpenLiveRoom = finder.findRequiredViewAsType(source, R.id.tv_open_live_room, "field 'ivOpenLiveRoom'", ImageView.class);
    target.layoutHnLike = finder.findRequiredViewAsType(source, R.id.layout_hn_like, "field 'layoutHnLike'", StateLinearLayout.class);
    target.voisePlayingIcon = finder.findRequiredViewAsType(source, R.id.layout_live_item_vpi, "field 'voisePlayingIcon'", VoisePlayingIcon.class);
    target.tv7ersNums = finder.findRequiredViewAsType(source, R.id.tv_7er_nums, "field 'tv7ersNums'", TextView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Five user slots follow, each with a FrameLayout container, a CircleImageView avatar and a
    // VoisePlayingIcon, and ids numbered 1 to 5 to match the field suffix. Adding a slot means
    // three lookups here and three nulls in unbind.
    target.layoutUser1 = finder.findRequiredViewAsType(source, R.id.layout_user1, "field 'layoutUser1'", FrameLayout.class);
    target.ivUser1 = finder.findRequiredViewAsType(source, R.id.iv_avatar1, "field 'ivUser1'", CircleImageView.class);
    target.voisePlayingIcon1 = finder.findRequiredViewAsType(source, R.id.voice_recorder1, "field 'voisePlayingIcon1'", VoisePlayingIcon.class);
    target.layoutUser2 = finder.findRequiredViewAsType(source, R.id.layout_user2, "field 'layoutUser2'", FrameLayout.class);
    target.ivUser2 = finder.findRequiredViewAsType(source, R.id.iv_avatar2, "field 'ivUser2'", CircleImageView.class);
    target.voisePlayingIcon2 = finder.findRequiredViewAsType(source, R.id.voice_recorder2, "field 'voisePlayingIcon2'", VoisePlayingIcon.class);
    target.layoutUser3 = finder.findRequiredViewAsType(source, R.id.layout_user3, "field 'layoutUser3'", FrameLayout.class);
    target.ivUser3 = finder.findRequiredViewAsType(source, R.id.iv_avatar3, "field 'ivUser3'", CircleImageView.class);
    target.voisePlayingIcon3 = finder.findRequiredViewAsType(source, R.id.voice_recorder3, "field 'voisePlayingIcon3'", VoisePlayingIcon.class);
    target.layoutUser4 = finder.findRequiredViewAsType(source, R.id.layout_user4, "field 'layoutUser4'", FrameLayout.class);
    target.ivUser4 = finder.findRequiredViewAsType(source, R.id.iv_avatar4, "field 'ivUser4'", CircleImageView.class);
    target.voisePlayingIcon4 = finder.findRequiredViewAsType(source, R.id.voice_recorder4, "field 'voisePlayingIcon4'", VoisePlayingIcon.class);
    target.layoutUser5 = finder.findRequiredViewAsType(source, R.id.layout_user5, "field 'layoutUser5'", FrameLayout.class);
    target.ivUser5 = finder.findRequiredViewAsType(source, R.id.iv_avatar5, "field 'ivUser5'", CircleImageView.class);
    target.voisePlayingIcon5 = finder.findRequiredViewAsType(source, R.id.voice_recorder5, "field 'voisePlayingIcon5'", VoisePlayingIcon.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below are cleared through it rather
    // than through this.target.
    T target = this.target;

    super.unbind();

    // Nulling each field drops the fragment's references to these views, so it holds none of them
    // after unbinding.
    target.mPageViewPager = null;
    target.tvXqJy = null;
    target.tvSmai = null;
    target.live_list_notice_fl = null;
    target.live_list_notice_content = null;
    target.live_list_notice_close = null;
    target.viewPager = null;
    target.mPointContainerLl = null;
    target.mAppBarLayout = null;
    target.tvRecord = null;
    target.ivXqBanner = null;
    target.ivOpenLiveRoom = null;
    target.layoutHnLike = null;
    target.voisePlayingIcon = null;
    target.tv7ersNums = null;
    target.smartRefreshLayout = null;
    target.layoutUser1 = null;
    target.ivUser1 = null;
    target.voisePlayingIcon1 = null;
    target.layoutUser2 = null;
    target.ivUser2 = null;
    target.voisePlayingIcon2 = null;
    target.layoutUser3 = null;
    target.ivUser3 = null;
    target.voisePlayingIcon3 = null;
    target.layoutUser4 = null;
    target.ivUser4 = null;
    target.voisePlayingIcon4 = null;
    target.layoutUser5 = null;
    target.ivUser5 = null;
    target.voisePlayingIcon5 = null;
  }
}
