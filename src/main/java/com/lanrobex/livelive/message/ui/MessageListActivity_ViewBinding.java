/*
 * Looks up six views of a MessageListActivity by resource id and stores each in a field of the
 * activity. Unbind later sets those fields back to null and releases the activity.
 */
package com.lanrobex.livelive.message.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  public MessageListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if the view is missing or has another type; the quoted field name
    // is what that error reports.
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivUserAvatar'", CircleImageView.class);
    target.ivBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAddWx = finder.findRequiredViewAsType(source, R.id.tv_add_wx, "field 'tvAddWx'", StateTextView.class);
    target.tvAddFriend = finder.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'tvAddFriend'", StateTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A binding can be cleared only once: the first unbind nulls the target, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserAvatar = null;
    target.ivBg = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvAddWx = null;
    target.tvAddFriend = null;

    // Dropping the target reference lets the activity be garbage collected and marks this binding
    // as cleared.
    this.target = null;
  }
}
