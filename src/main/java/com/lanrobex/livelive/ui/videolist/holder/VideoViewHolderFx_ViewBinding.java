/*
 * Connects VideoViewHolderFx's fields to the views of one row and later releases them. The
 * constructor looks up each view by id in source through finder and stores it in the holder's
 * fields. The play button also gets a click listener that calls cliclVideoView. unbind undoes all
 * of this: it clears every field, removes the button's listener and drops target, so it can
 * succeed only once per binding.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.lanrobex.livelive.R;
import com.waynell.videolist.widget.TextureVideoView;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class VideoViewHolderFx_ViewBinding<T extends VideoViewHolderFx> implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The play button, kept so unbind can remove its click listener.
   */
  private View view2131296674;

  public VideoViewHolderFx_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing
    // from the layout or the view has a different type.
    target.community_item_portrait = finder.findRequiredViewAsType(source, R.id.community_item_portrait, "field 'community_item_portrait'", ImageView.class);
    target.community_item_nickname = finder.findRequiredViewAsType(source, R.id.community_item_nickname, "field 'community_item_nickname'", TextView.class);
    target.community_item_location = finder.findRequiredViewAsType(source, R.id.community_item_location, "field 'community_item_location'", TextView.class);
    target.community_item_location_now = finder.findRequiredViewAsType(source, R.id.community_item_location_now, "field 'community_item_location_now'", TextView.class);
    target.community_item_title = finder.findRequiredViewAsType(source, R.id.community_item_title, "field 'community_item_title'", TextView.class);
    target.community_item_content = finder.findRequiredViewAsType(source, R.id.community_item_content, "field 'community_item_content'", TextView.class);
    target.community_item_label = finder.findRequiredViewAsType(source, R.id.community_item_label, "field 'community_item_label'", TextView.class);
    target.community_item_comments = finder.findRequiredViewAsType(source, R.id.community_item_comments, "field 'community_item_comments'", TextView.class);
    target.community_item_praise = finder.findRequiredViewAsType(source, R.id.community_item_praise, "field 'community_item_praise'", TextView.class);
    target.community_item_merry_salary = finder.findRequiredViewAsType(source, R.id.community_item_merry_salary, "field 'community_item_merry_salary'", TextView.class);
    target.community_item_sex = finder.findRequiredViewAsType(source, R.id.community_item_sex, "field 'community_item_sex'", TextView.class);
    target.community_item_sex_img = finder.findRequiredViewAsType(source, R.id.community_item_sex_img, "field 'community_item_sex_img'", ImageView.class);
    target.community_item_talent = finder.findRequiredViewAsType(source, R.id.community_item_talent, "field 'community_item_talent'", ImageView.class);
    target.community_item_vip = finder.findRequiredViewAsType(source, R.id.community_item_vip, "field 'community_item_vip'", ImageView.class);
    target.community_item_auth_status = finder.findRequiredViewAsType(source, R.id.community_item_auth_status, "field 'community_item_auth_status'", ImageView.class);
    target.community_item_cardview = finder.findRequiredViewAsType(source, R.id.community_item_cardview, "field 'community_item_cardview'", CardView.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.community_item_video, "field 'videoView'", TextureVideoView.class);
    target.videoCover = finder.findRequiredViewAsType(source, R.id.community_item_video_cover, "field 'videoCover'", ImageView.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.community_item_progress, "field 'progressBar'", CircularProgressBar.class);
    // The play button is fetched as a plain View first, because the same view both fills the field
    // and receives the click listener.
    view = finder.findRequiredView(source, R.id.community_item_video_btn, "field 'community_item_video_btn' and method 'cliclVideoView'");
    target.community_item_video_btn = finder.castView(view, R.id.community_item_video_btn, "field 'community_item_video_btn'", ImageView.class);
    view2131296674 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls cliclVideoView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliclVideoView();
      }
    });
    target.tvBtnChat = finder.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvBtnChat'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnState = finder.findRequiredViewAsType(source, R.id.recommended_item2_state_btn, "field 'btnState'", StateTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.community_item_portrait = null;
    target.community_item_nickname = null;
    target.community_item_location = null;
    target.community_item_location_now = null;
    target.community_item_title = null;
    target.community_item_content = null;
    target.community_item_label = null;
    target.community_item_comments = null;
    target.community_item_praise = null;
    target.community_item_merry_salary = null;
    target.community_item_sex = null;
    target.community_item_sex_img = null;
    target.community_item_talent = null;
    target.community_item_vip = null;
    target.community_item_auth_status = null;
    target.community_item_cardview = null;
    target.videoView = null;
    target.videoCover = null;
    target.progressBar = null;
    target.community_item_video_btn = null;
    target.tvBtnChat = null;
    target.tvTime = null;
    target.btnState = null;

    // Removing the listener breaks the link from the button back to the holder that runs through
    // the anonymous listener.
    view2131296674.setOnClickListener(null);
    view2131296674 = null;

    // Cleared last, after all the fields are nulled, so the null check above marks this binding as
    // used up.
    this.target = null;
  }
}
