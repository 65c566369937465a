/*
 * Assigns each @BindView field of a PicVideoViewLayout by looking up its id in the given source
 * through ButterKnife's Finder, and sets the fields back to null on unbind. All sixteen lookups
 * run in the constructor, so a finished construction leaves every field set. The binding keeps the
 * target only until unbind, which can run once; a second call throws.
 */
package com.lanrobex.livelive;

import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PicVideoViewLayout_ViewBinding<T extends PicVideoViewLayout> implements Unbinder {
  /**
   * The bound view; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public PicVideoViewLayout_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes it throw, and the
    // quoted field description names the failing field in that error.
    target.layoutPic = finder.findRequiredViewAsType(source, R.id.community_item_img_ll, "field 'layoutPic'", LinearLayout.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.community_item_cardview, "field 'cardView'", CardView.class);
    target.layoutPic1 = finder.findRequiredViewAsType(source, R.id.layout_pic_1, "field 'layoutPic1'", LinearLayout.class);
    target.layoutPic2 = finder.findRequiredViewAsType(source, R.id.layout_pic_2, "field 'layoutPic2'", LinearLayout.class);
    target.layoutPic3 = finder.findRequiredViewAsType(source, R.id.layout_pic3, "field 'layoutPic3'", LinearLayout.class);
    target.community_item_img_1 = finder.findRequiredViewAsType(source, R.id.community_item_img_1, "field 'community_item_img_1'", ImageView.class);
    target.community_item_img_2 = finder.findRequiredViewAsType(source, R.id.community_item_img_2, "field 'community_item_img_2'", ImageView.class);
    target.community_item_img_3 = finder.findRequiredViewAsType(source, R.id.community_item_img_3, "field 'community_item_img_3'", ImageView.class);
    target.community_item_img_4 = finder.findRequiredViewAsType(source, R.id.community_item_img_4, "field 'community_item_img_4'", ImageView.class);
    target.community_item_img_5 = finder.findRequiredViewAsType(source, R.id.community_item_img_5, "field 'community_item_img_5'", ImageView.class);
    target.community_item_img_6 = finder.findRequiredViewAsType(source, R.id.community_item_img_6, "field 'community_item_img_6'", ImageView.class);
    target.community_item_img_7 = finder.findRequiredViewAsType(source, R.id.community_item_img_7, "field 'community_item_img_7'", ImageView.class);
    target.community_item_img_8 = finder.findRequiredViewAsType(source, R.id.community_item_img_8, "field 'community_item_img_8'", ImageView.class);
    target.community_item_img_9 = finder.findRequiredViewAsType(source, R.id.community_item_img_9, "field 'community_item_img_9'", ImageView.class);
    target.videoCover = finder.findRequiredViewAsType(source, R.id.community_item_video_cover, "field 'videoCover'", ImageView.class);
    target.community_item_video_btn = finder.findRequiredViewAsType(source, R.id.community_item_video_btn, "field 'community_item_video_btn'", ImageView.class);
  }

  /**
   * Clears every field that the constructor set, so the target no longer reaches its children
   * through them.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutPic = null;
    target.cardView = null;
    target.layoutPic1 = null;
    target.layoutPic2 = null;
    target.layoutPic3 = null;
    target.community_item_img_1 = null;
    target.community_item_img_2 = null;
    target.community_item_img_3 = null;
    target.community_item_img_4 = null;
    target.community_item_img_5 = null;
    target.community_item_img_6 = null;
    target.community_item_img_7 = null;
    target.community_item_img_8 = null;
    target.community_item_img_9 = null;
    target.videoCover = null;
    target.community_item_video_btn = null;

    // Dropping the reference marks this binding as cleared.
    this.target = null;
  }
}
