/*
 * Fills the activity's nine @BindView fields by looking up each id in the source and casting the
 * view to the field's type, then sets them back to null on unbind. The binding keeps the target
 * only until unbind, and a second unbind throws. Construction must happen after the layout is set,
 * because every lookup is required.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class SheQuPublishContentActivity_ViewBinding<T extends SheQuPublishContentActivity> implements Unbinder {
  protected T target;

  public SheQuPublishContentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the source, using the quoted field
    // description in its message.
    target.tvAddTopic = finder.findRequiredViewAsType(source, R.id.tv_add_topic, "field 'tvAddTopic'", StateTextView.class);
    target.layoutChooseVideo = finder.findRequiredViewAsType(source, R.id.layout_choose_video, "field 'layoutChooseVideo'", StateLinearLayout.class);
    target.layoutChoosePic = finder.findRequiredViewAsType(source, R.id.layout_choose_pic, "field 'layoutChoosePic'", StateLinearLayout.class);
    target.contentEt = finder.findRequiredViewAsType(source, R.id.et_content, "field 'contentEt'", EditText.class);
    target.mRvAblum = finder.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvAblum'", RecyclerView.class);
    target.mLayoutPicker = finder.findRequiredViewAsType(source, R.id.layout_picker, "field 'mLayoutPicker'", LinearLayout.class);
    target.tvLength = finder.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.sq_back = finder.findRequiredViewAsType(source, R.id.sq_back, "field 'sq_back'", ImageView.class);
    target.sq_release = finder.findRequiredViewAsType(source, R.id.sq_release, "field 'sq_release'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a repeated call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields leaves the activity holding no references to the bound views.
    target.tvAddTopic = null;
    target.layoutChooseVideo = null;
    target.layoutChoosePic = null;
    target.contentEt = null;
    target.mRvAblum = null;
    target.mLayoutPicker = null;
    target.tvLength = null;
    target.sq_back = null;
    target.sq_release = null;

    this.target = null;
  }
}
