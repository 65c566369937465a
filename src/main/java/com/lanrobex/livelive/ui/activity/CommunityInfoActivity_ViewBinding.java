/*
 * Looks up 38 views of a CommunityInfoActivity's layout by resource id and stores each one, cast
 * to its declared widget type, in the activity's matching field. unbind later sets the same 38
 * fields to null and drops the target reference. The constructor does all lookups at once, so a
 * layout missing any of these ids fails at bind time instead of leaving a field null. The two
 * method bodies must stay paired: a field added to one has to be added to the other.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.chatinput.emoji.EmojiView;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;
import com.lanrobex.livelive.utils.NoScrollGridView;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  /**
   * Held from construction until unbind; its null state is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * T may be CommunityInfoActivity or a subclass. The fields are assigned directly, so they must
   * stay visible to this package.
   */
  public CommunityInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is absent or the view
    // has another type.
    target.userHeadImg = finder.findRequiredViewAsType(source, R.id.userHeadImg, "field 'userHeadImg'", CircleImageView.class);
    target.userHeadName = finder.findRequiredViewAsType(source, R.id.userHeadName, "field 'userHeadName'", TextView.class);
    target.dateAndAddress = finder.findRequiredViewAsType(source, R.id.dateAndAddress, "field 'dateAndAddress'", TextView.class);
    target.dateAndAddress_now = finder.findRequiredViewAsType(source, R.id.dateAndAddress_now, "field 'dateAndAddress_now'", TextView.class);
    target.guanzhuImg = finder.findRequiredViewAsType(source, R.id.guanzhuImg, "field 'guanzhuImg'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.i_auth_status = finder.findRequiredViewAsType(source, R.id.i_auth_status, "field 'i_auth_status'", ImageView.class);
    target.i_merry_salary = finder.findRequiredViewAsType(source, R.id.i_merry_salary, "field 'i_merry_salary'", TextView.class);
    target.detail_title = finder.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    target.detail_content = finder.findRequiredViewAsType(source, R.id.detail_content, "field 'detail_content'", TextView.class);
    // The cast is to NoScrollGridView, so the layout must declare that class or a subclass of it
    // under this id; a plain GridView would fail the type check.
    target.photosList = finder.findRequiredViewAsType(source, R.id.photosList, "field 'photosList'", NoScrollGridView.class);
    // Field and id names differ here and below: shimmerRecycler comes from shimmer_recycler_view,
    // mEmptyLayout from empty_layout, mAppBarLayout from community_appbarLayout and mEmojiRl from
    // aurora_rl_emoji_container. Renaming an id therefore means editing the id in these lines, not
    // the field.
    target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
    target.rootLayout = finder.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.community_appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.biaoqingImg = finder.findRequiredViewAsType(source, R.id.biaoqingImg, "field 'biaoqingImg'", ImageView.class);
    // The emoji panel is looked up as the imui library's EmojiView inside this activity's own
    // layout, so that container id must be present in it.
    target.mEmojiRl = finder.findRequiredViewAsType(source, R.id.aurora_rl_emoji_container, "field 'mEmojiRl'", EmojiView.class);
    target.huifuEditText = finder.findRequiredViewAsType(source, R.id.huifuEditText, "field 'huifuEditText'", EditText.class);
    target.inputLayout = finder.findRequiredViewAsType(source, R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.sendMessage = finder.findRequiredViewAsType(source, R.id.sendMessage, "field 'sendMessage'", TextView.class);
    target.moreOption = finder.findRequiredViewAsType(source, R.id.moreOption, "field 'moreOption'", ImageView.class);
    target.sendGift = finder.findRequiredViewAsType(source, R.id.sendGift, "field 'sendGift'", TextView.class);
    target.huifuText1 = finder.findRequiredViewAsType(source, R.id.huifuText1, "field 'huifuText1'", TextView.class);
    target.huifuText = finder.findRequiredViewAsType(source, R.id.huifuText, "field 'huifuText'", TextView.class);
    target.huifuNum = finder.findRequiredViewAsType(source, R.id.huifuNum, "field 'huifuNum'", TextView.class);
    target.zanNum = finder.findRequiredViewAsType(source, R.id.zanNum, "field 'zanNum'", TextView.class);
    target.sendGift1 = finder.findRequiredViewAsType(source, R.id.sendGift1, "field 'sendGift1'", ImageView.class);
    target.zanIcon = finder.findRequiredViewAsType(source, R.id.zanIcon, "field 'zanIcon'", ImageView.class);
    target.circleTitle = finder.findRequiredViewAsType(source, R.id.circleTitle, "field 'circleTitle'", TextView.class);
    target.communitySex = finder.findRequiredViewAsType(source, R.id.communitySex, "field 'communitySex'", TextView.class);
    target.communityDaren = finder.findRequiredViewAsType(source, R.id.communityDaren, "field 'communityDaren'", ImageView.class);
    target.communityVip = finder.findRequiredViewAsType(source, R.id.communityVip, "field 'communityVip'", ImageView.class);
    target.optionLayout = finder.findRequiredViewAsType(source, R.id.optionLayout, "field 'optionLayout'", RelativeLayout.class);
    target.defalutLayout = finder.findRequiredViewAsType(source, R.id.defalutLayout, "field 'defalutLayout'", RelativeLayout.class);
    target.zanFrameLayout = finder.findRequiredViewAsType(source, R.id.zanFrameLayout, "field 'zanFrameLayout'", FrameLayout.class);
    target.pinglunLayout = finder.findRequiredViewAsType(source, R.id.pinglunLayout, "field 'pinglunLayout'", FrameLayout.class);
    // The title bar's text view is found in the same source as the rest, so the title bar has to
    // be part of this layout.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.pl_num = finder.findRequiredViewAsType(source, R.id.pl_num, "field 'pl_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the 38 fields bound above is cleared in the same order, dropping the activity's
    // references to its views.
    target.userHeadImg = null;
    target.userHeadName = null;
    target.dateAndAddress = null;
    target.dateAndAddress_now = null;
    target.guanzhuImg = null;
    target.back = null;
    target.i_auth_status = null;
    target.i_merry_salary = null;
    target.detail_title = null;
    target.detail_content = null;
    target.photosList = null;
    target.shimmerRecycler = null;
    target.rootLayout = null;
    target.mEmptyLayout = null;
    target.mAppBarLayout = null;
    target.biaoqingImg = null;
    target.mEmojiRl = null;
    target.huifuEditText = null;
    target.inputLayout = null;
    target.sendMessage = null;
    target.moreOption = null;
    target.sendGift = null;
    target.huifuText1 = null;
    target.huifuText = null;
    target.huifuNum = null;
    target.zanNum = null;
    target.sendGift1 = null;
    target.zanIcon = null;
    target.circleTitle = null;
    target.communitySex = null;
    target.communityDaren = null;
    target.communityVip = null;
    target.optionLayout = null;
    target.defalutLayout = null;
    target.zanFrameLayout = null;
    target.pinglunLayout = null;
    target.tv_title_center = null;
    target.pl_num = null;

    // Cleared last, after the fields, so the binding itself keeps no reference to the activity.
    this.target = null;
  }
}
