/*
 * Binds the title text, two SwitchButton toggles and two price TextViews of a ChatPriceActivity
 * into its fields through the Finder, and nulls them again on unbind. Each lookup throws if its
 * view is missing or of the wrong class.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.ui.widget.switchbutton.SwitchButton;

public class ChatPriceActivity_ViewBinding<T extends ChatPriceActivity> implements Unbinder {
  protected T target;

  public ChatPriceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.remind_switch_video = finder.findRequiredViewAsType(source, R.id.remind_switch_video, "field 'remind_switch_video'", SwitchButton.class);
    target.remind_switch_voice = finder.findRequiredViewAsType(source, R.id.remind_switch_voice, "field 'remind_switch_voice'", SwitchButton.class);
    target.videoPrice = finder.findRequiredViewAsType(source, R.id.videoPrice, "field 'videoPrice'", TextView.class);
    target.voicePrice = finder.findRequiredViewAsType(source, R.id.voicePrice, "field 'voicePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: the target is nulled at the end, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.remind_switch_video = null;
    target.remind_switch_voice = null;
    target.videoPrice = null;
    target.voicePrice = null;

    this.target = null;
  }
}
