/*
 * Assigns ten view fields of an XqinDetActivity (or subclass) from the layout in its constructor,
 * and clears them again in unbind. The constructor looks up every view through the Finder by
 * resource id and casts it to the field's type. unbind nulls the same fields and drops the
 * reference to the target, so it works once per binding.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.jiguang.imui.chatinput.emoji.EmojiView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class XqinDetActivity_ViewBinding<T extends XqinDetActivity> implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards marks this binding as spent.
   */
  protected T target;

  public XqinDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here, with the
    // quoted field name in the message. Binding therefore has to happen after the layout is set.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvSend = finder.findRequiredViewAsType(source, R.id.sendMessage, "field 'tvSend'", TextView.class);
    target.etInput = finder.findRequiredViewAsType(source, R.id.huifuEditText, "field 'etInput'", EditText.class);
    target.tvHintTxt = finder.findRequiredViewAsType(source, R.id.huifuText, "field 'tvHintTxt'", TextView.class);
    target.emojiView = finder.findRequiredViewAsType(source, R.id.aurora_rl_emoji_container, "field 'emojiView'", EmojiView.class);
    target.ivClickEmoji = finder.findRequiredViewAsType(source, R.id.biaoqingImg, "field 'ivClickEmoji'", ImageView.class);
    target.mRootView = finder.findRequiredViewAsType(source, R.id.all_evaluate_root_view, "field 'mRootView'", RelativeLayout.class);
    target.softkeyBoardView = finder.findRequiredViewAsType(source, R.id.soft_fill_view, "field 'softkeyBoardView'", View.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.mRv = null;
    target.smartRefreshLayout = null;
    target.tvSend = null;
    target.etInput = null;
    target.tvHintTxt = null;
    target.emojiView = null;
    target.ivClickEmoji = null;
    target.mRootView = null;
    target.softkeyBoardView = null;

    // Dropping the target releases the activity and makes any later unbind throw.
    this.target = null;
  }
}
