/*
 * Connects the views of a video list-item layout to the fields of a VideoViewHolder, and later
 * disconnects them. The constructor looks up each view by resource id through the Finder, casts it
 * to the declared widget type and assigns it to the target. The video button also gets a click
 * listener that calls the holder's cliclVideoView. unbind clears every field, detaches that
 * listener and drops the target, so the constructor runs once and unbind at most once after it.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanrobex.livelive.R;
import com.waynell.videolist.widget.TextureVideoView;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class VideoViewHolder_ViewBinding<T extends VideoViewHolder> implements Unbinder {
  /**
   * Held until unbind; null here marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept separately so unbind can still reach the button to remove its listener after the target's
   * field has been nulled.
   */
  private View videoBtnView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here, and the quoted
   * description names the field for the failure message.
   */
  public VideoViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.community_item_portrait = finder.findRequiredViewAsType(source, R.id.community_item_portrait, "field 'community_item_portrait'", ImageView.class);
    target.community_item_nickname = finder.findRequiredViewAsType(source, R.id.community_item_nickname, "field 'community_item_nickname'", TextView.class);
    target.community_item_location = finder.findRequiredViewAsType(source, R.id.community_item_location, "field 'community_item_location'", TextView.class);
    target.community_item_location_now = finder.findRequiredViewAsType(source, R.id.community_item_location_now, "field 'community_item_location_now'", TextView.class);
    // Field names need not match ids: tvOwnInst comes from community_item_title and tvFindRequest
    // from community_item_content.
    target.tvOwnInst = finder.findRequiredViewAsType(source, R.id.community_item_title, "field 'tvOwnInst'", TextView.class);
    target.tvFindRequest = finder.findRequiredViewAsType(source, R.id.community_item_content, "field 'tvFindRequest'", TextView.class);
    target.community_item_label = finder.findRequiredViewAsType(source, R.id.community_item_label, "field 'community_item_label'", TextView.class);
    target.community_item_comments = finder.findRequiredViewAsType(source, R.id.community_item_comments, "field 'community_item_comments'", TextView.class);
    target.community_item_praise = finder.findRequiredViewAsType(source, R.id.community_item_praise, "field 'community_item_praise'", TextView.class);
    target.community_item_merry_salary = finder.findRequiredViewAsType(source, R.id.community_item_merry_salary, "field 'community_item_merry_salary'", TextView.class);
    target.community_item_sex = finder.findRequiredViewAsType(source, R.id.community_item_sex, "field 'community_item_sex'", TextView.class);
    target.community_item_talent = finder.findRequiredViewAsType(source, R.id.community_item_talent, "field 'community_item_talent'", ImageView.class);
    target.community_item_vip = finder.findRequiredViewAsType(source, R.id.community_item_vip, "field 'community_item_vip'", ImageView.class);
    target.community_item_auth_status = finder.findRequiredViewAsType(source, R.id.community_item_auth_status, "field 'community_item_auth_status'", ImageView.class);
    target.community_item_cardview = finder.findRequiredViewAsType(source, R.id.community_item_cardview, "field 'community_item_cardview'", CardView.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.community_item_video, "field 'videoView'", TextureVideoView.class);
    target.videoCover = finder.findRequiredViewAsType(source, R.id.community_item_video_cover, "field 'videoCover'", ImageView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.community_item_progress, "field 'progressBar'", CircularProgressBar.class);
    // Found as a plain View first because the same view is both cast into a field and given a
    // listener.
    View view = finder.findRequiredView(source, R.id.community_item_video_btn, "field 'community_item_video_btn' and method 'cliclVideoView'");
    target.community_item_video_btn = finder.castView(view, R.id.community_item_video_btn, "field 'community_item_video_btn'", ImageView.class);
    videoBtnView = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a fast double tap
    // triggers cliclVideoView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cliclVideoView();
      }
    });
    target.tvBtnChat = finder.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvBtnChat'", TextView.class);
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.btnState = finder.findRequiredViewAsType(source, R.id.recommended_item2_state_btn, "field 'btnState'", StateTextView.class);
    // The tv_online id must be a LinearLayout in the layout, or the cast fails despite the
    // text-like id.
    target.layoutOnLine = finder.findRequiredViewAsType(source, R.id.tv_online, "field 'layoutOnLine'", LinearLayout.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvCheck = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvLookNum = finder.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target was set to null on the first call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.community_item_portrait = null;
    target.community_item_nickname = null;
    target.community_item_location = null;
    target.community_item_location_now = null;
    target.tvOwnInst = null;
    target.tvFindRequest = null;
    target.community_item_label = null;
    target.community_item_comments = null;
    target.community_item_praise = null;
    target.community_item_merry_salary = null;
    target.community_item_sex = null;
    target.community_item_talent = null;
    target.community_item_vip = null;
    target.community_item_auth_status = null;
    target.community_item_cardview = null;
    target.videoView = null;
    target.videoCover = null;
    target.progressBar = null;
    target.community_item_video_btn = null;
    target.tvBtnChat = null;
    target.layoutBottom = null;
    target.btnState = null;
    target.layoutOnLine = null;
    target.ivSex = null;
    target.tvCheck = null;
    target.tvLookNum = null;

    // The listener must be removed before videoBtnView is nulled; otherwise this line would hit a
    // null reference, and the anonymous listener would keep the target reachable.
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;

    // Cleared last, so any later unbind call fails at the null check above.
    this.target = null;
  }
}
