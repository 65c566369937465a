/*
 * Looks up each bound view of HnCenterInfoActivity by resource ID and writes it into the matching
 * activity field, then later clears those same fields. The constructor does all lookups at once
 * and keeps the target. unbind nulls each field and drops the target, so an instance can be
 * unbound only once. A field added to or removed from the binding must be changed in both the
 * constructor and unbind, or it is either never set or never cleared.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;

public class HnCenterInfoActivity_ViewBinding<T extends HnCenterInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  public HnCenterInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which throws if source has no view with that ID or
    // the view is not of the given class; the quoted text names the field in that message. Fields
    // are assigned in order, so a failure leaves the earlier fields set and the later ones
    // untouched.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.text_right, "field 'tvRight'", TextView.class);
    // The avatar view must be the app's CircleImageView, not a plain ImageView, or this typed
    // lookup fails.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvId = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.layoutTeacher = finder.findRequiredViewAsType(source, R.id.layout_teacher, "field 'layoutTeacher'", LinearLayout.class);
    target.tvTeacher = finder.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvTeacherState = finder.findRequiredViewAsType(source, R.id.tv_teacher_state, "field 'tvTeacherState'", TextView.class);
    // The five star images are separate fields, so the layout must have a view for each of
    // iv_star1 through iv_star5.
    target.mIvStar1 = finder.findRequiredViewAsType(source, R.id.iv_star1, "field 'mIvStar1'", ImageView.class);
    target.mIvStar2 = finder.findRequiredViewAsType(source, R.id.iv_star2, "field 'mIvStar2'", ImageView.class);
    target.mIvStar3 = finder.findRequiredViewAsType(source, R.id.iv_star3, "field 'mIvStar3'", ImageView.class);
    target.mIvStar4 = finder.findRequiredViewAsType(source, R.id.iv_star4, "field 'mIvStar4'", ImageView.class);
    target.mIvStar5 = finder.findRequiredViewAsType(source, R.id.iv_star5, "field 'mIvStar5'", ImageView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvInviteOneLevelNum = finder.findRequiredViewAsType(source, R.id.tv_invite_1level, "field 'tvInviteOneLevelNum'", TextView.class);
    target.tvInviteTwoLevelNum = finder.findRequiredViewAsType(source, R.id.tv_invite_2level, "field 'tvInviteTwoLevelNum'", TextView.class);
    target.tvHnTotalNum = finder.findRequiredViewAsType(source, R.id.tv_hn_num, "field 'tvHnTotalNum'", TextView.class);
    target.tvHighHnTotalNum = finder.findRequiredViewAsType(source, R.id.tv_high_leve_hn_num, "field 'tvHighHnTotalNum'", TextView.class);
    target.tvBestHnTotalNum = finder.findRequiredViewAsType(source, R.id.tv_best_hn_num, "field 'tvBestHnTotalNum'", TextView.class);
    target.totalAmount = finder.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'totalAmount'", TextView.class);
    target.tvDayAmount = finder.findRequiredViewAsType(source, R.id.tv_day_amount, "field 'tvDayAmount'", TextView.class);
    target.tvWeekAmount = finder.findRequiredViewAsType(source, R.id.tv_week_amount, "field 'tvWeekAmount'", TextView.class);
    target.tvMonthAmount = finder.findRequiredViewAsType(source, R.id.tv_month_amount, "field 'tvMonthAmount'", TextView.class);
    target.tvGoodEval = finder.findRequiredViewAsType(source, R.id.tv_good_eval, "field 'tvGoodEval'", TextView.class);
    target.tvNormalEval = finder.findRequiredViewAsType(source, R.id.tv_normal_eval, "field 'tvNormalEval'", TextView.class);
    target.tvWorstEval = finder.findRequiredViewAsType(source, R.id.tv_worst_eval, "field 'tvWorstEval'", TextView.class);
    target.tv_hn = finder.findRequiredViewAsType(source, R.id.tv_hn, "field 'tv_hn'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views, so these fields no longer
    // hold the view tree after unbinding.
    target.tv_title_center = null;
    target.tvRight = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvId = null;
    target.layoutTeacher = null;
    target.tvTeacher = null;
    target.tvTeacherState = null;
    target.mIvStar1 = null;
    target.mIvStar2 = null;
    target.mIvStar3 = null;
    target.mIvStar4 = null;
    target.mIvStar5 = null;
    target.tvPoint = null;
    target.tvTotalNum = null;
    target.tvInviteOneLevelNum = null;
    target.tvInviteTwoLevelNum = null;
    target.tvHnTotalNum = null;
    target.tvHighHnTotalNum = null;
    target.tvBestHnTotalNum = null;
    target.totalAmount = null;
    target.tvDayAmount = null;
    target.tvWeekAmount = null;
    target.tvMonthAmount = null;
    target.tvGoodEval = null;
    target.tvNormalEval = null;
    target.tvWorstEval = null;
    target.tv_hn = null;

    // Cleared last, after the fields, so the next unbind call fails the check above.
    this.target = null;
  }
}
