/*
 * Connects PicViewHolderFx's view fields to views in a layout and later clears them. The
 * constructor keeps the holder and looks up each required id in source through the Finder, casting
 * each view to its field's type. unbind then sets every one of those fields, and the kept target,
 * to null. A binding can be cleared only once: after unbind, target is null and another call
 * throws.
 */
package com.lanrobex.livelive.ui.videolist.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

/**
 * The type bound lets one binding class fill a subclass of PicViewHolderFx, since it touches only
 * fields that are declared on PicViewHolderFx.
 */
public class PicViewHolderFx_ViewBinding<T extends PicViewHolderFx> implements Unbinder {
  /**
   * Set in the constructor and kept until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The Finder searches source for each id; the lookups run in field order, and the first one that
   * fails throws, so later fields are not assigned.
   */
  public PicViewHolderFx_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted string names the field in that error.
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
    target.community_item_img_ = finder.findRequiredViewAsType(source, R.id.community_item_img_, "field 'community_item_img_'", ImageView.class);
    target.community_item_img_ll = finder.findRequiredViewAsType(source, R.id.community_item_img_ll, "field 'community_item_img_ll'", LinearLayout.class);
    target.community_item_img_1 = finder.findRequiredViewAsType(source, R.id.community_item_img_1, "field 'community_item_img_1'", ImageView.class);
    target.community_item_img_2 = finder.findRequiredViewAsType(source, R.id.community_item_img_2, "field 'community_item_img_2'", ImageView.class);
    target.community_item_img_3 = finder.findRequiredViewAsType(source, R.id.community_item_img_3, "field 'community_item_img_3'", ImageView.class);
    target.community_item_img_4 = finder.findRequiredViewAsType(source, R.id.community_item_img_4, "field 'community_item_img_4'", ImageView.class);
    target.community_item_img_5 = finder.findRequiredViewAsType(source, R.id.community_item_img_5, "field 'community_item_img_5'", ImageView.class);
    target.community_item_img_6 = finder.findRequiredViewAsType(source, R.id.community_item_img_6, "field 'community_item_img_6'", ImageView.class);
    target.community_item_img_7 = finder.findRequiredViewAsType(source, R.id.community_item_img_7, "field 'community_item_img_7'", ImageView.class);
    target.community_item_img_8 = finder.findRequiredViewAsType(source, R.id.community_item_img_8, "field 'community_item_img_8'", ImageView.class);
    target.community_item_img_9 = finder.findRequiredViewAsType(source, R.id.community_item_img_9, "field 'community_item_img_9'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The id name differs from the field name, as with tv_time, but the error string uses the
    // field name, so a failure points at the Java field.
    target.btnState = finder.findRequiredViewAsType(source, R.id.recommended_item2_state_btn, "field 'btnState'", StateTextView.class);
    target.tvChat = finder.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Any call after the first one throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the layout's views.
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
    target.community_item_img_ = null;
    target.community_item_img_ll = null;
    target.community_item_img_1 = null;
    target.community_item_img_2 = null;
    target.community_item_img_3 = null;
    target.community_item_img_4 = null;
    target.community_item_img_5 = null;
    target.community_item_img_6 = null;
    target.community_item_img_7 = null;
    target.community_item_img_8 = null;
    target.community_item_img_9 = null;
    target.tvTime = null;
    target.btnState = null;
    target.tvChat = null;

    // Clearing target last is what makes the check above throw on the next unbind.
    this.target = null;
  }
}
