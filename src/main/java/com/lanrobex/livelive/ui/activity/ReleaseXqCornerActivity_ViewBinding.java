/*
 * Butter Knife binding for ReleaseXqCornerActivity. The constructor resolves twenty-one views from
 * source and assigns each to a target field. They are the title, a round progress bar, three
 * numbered labels with their answer texts, last-step and next-step texts, five numbered layouts,
 * an empty layout, two edit labels, the content field with its length text, and a RecyclerView.
 * unbind sets every one of them to null and then the target, after which any further unbind
 * throws.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.live.live.common.widget.beautysetting.RoundProgressBar;
import com.lanrobex.livelive.ui.widget.shimmer.EmptyLayout;

public class ReleaseXqCornerActivity_ViewBinding<T extends ReleaseXqCornerActivity> implements Unbinder {
  /**
   * Set to a non-null value in the constructor and cleared only by unbind, which relies on it to
   * detect repeat calls.
   */
  protected T target;

  public ReleaseXqCornerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    // The class argument fixes the expected type. If progress_round in the layout is not a
    // RoundProgressBar, binding fails here at creation rather than on first use.
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_round, "field 'progressBar'", RoundProgressBar.class);
    target.mTv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
    target.mTv2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mTv3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'mTv3'", TextView.class);
    // Answer IDs tv_1_1 to tv_3_1 sit beside labels tv_1 to tv_3 with the same number, though the
    // field names use words instead of digits.
    target.mTvOneAnswer = finder.findRequiredViewAsType(source, R.id.tv_1_1, "field 'mTvOneAnswer'", TextView.class);
    target.mTvTwoAnswer = finder.findRequiredViewAsType(source, R.id.tv_2_1, "field 'mTvTwoAnswer'", TextView.class);
    target.mTvThreeAnswer = finder.findRequiredViewAsType(source, R.id.tv_3_1, "field 'mTvThreeAnswer'", TextView.class);
    target.mTvLastStep = finder.findRequiredViewAsType(source, R.id.tv_last_step, "field 'mTvLastStep'", TextView.class);
    target.mTvNextStep = finder.findRequiredViewAsType(source, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    target.mLayout1 = finder.findRequiredViewAsType(source, R.id.layout_1, "field 'mLayout1'", LinearLayout.class);
    target.mLayout2 = finder.findRequiredViewAsType(source, R.id.layout_2, "field 'mLayout2'", LinearLayout.class);
    target.mLayout3 = finder.findRequiredViewAsType(source, R.id.layout_3, "field 'mLayout3'", LinearLayout.class);
    target.mLayout4 = finder.findRequiredViewAsType(source, R.id.layout_4, "field 'mLayout4'", LinearLayout.class);
    target.mLayout5 = finder.findRequiredViewAsType(source, R.id.layout_5, "field 'mLayout5'", LinearLayout.class);
    target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    // tv_edit_1 feeds tvEditSubLable while tv_edit feeds tvEditTitle, so the suffixed ID is the
    // sub label.
    target.tvEditSubLable = finder.findRequiredViewAsType(source, R.id.tv_edit_1, "field 'tvEditSubLable'", TextView.class);
    target.tvEditTitle = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEditTitle'", TextView.class);
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.edit_content, "field 'mEtContent'", EditText.class);
    target.mTvEditLength = finder.findRequiredViewAsType(source, R.id.tv_edit_length, "field 'mTvEditLength'", TextView.class);
    // Lookups run in this order, so when several views are missing, the first missing one in this
    // list is the one reported.
    target.mRvAblum = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvAblum'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.progressBar = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTvOneAnswer = null;
    target.mTvTwoAnswer = null;
    target.mTvThreeAnswer = null;
    target.mTvLastStep = null;
    target.mTvNextStep = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mLayout3 = null;
    target.mLayout4 = null;
    target.mLayout5 = null;
    target.mEmptyLayout = null;
    target.tvEditSubLable = null;
    target.tvEditTitle = null;
    target.mEtContent = null;
    target.mTvEditLength = null;
    target.mRvAblum = null;

    // Cleared after the fields so the guard above rejects later calls.
    this.target = null;
  }
}
