/*
 * Attaches the views of the DynamicDetActivity layout to that activity's fields and later detaches
 * them. The constructor resolves ten views inside source by resource id, casting nine to their
 * widget types and keeping one as a plain View, and writes them onto target. unbind nulls those
 * same fields and then target, so a second unbind throws IllegalStateException.
 */
package com.lanrobex.livelive.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jiguang.imui.chatinput.emoji.EmojiView;

import com.lanrobex.livelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DynamicDetActivity_ViewBinding<T extends DynamicDetActivity> implements Unbinder {
  protected T target;

  public DynamicDetActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Several field names differ from their ids: mRootView comes from all_evaluate_root_view and
    // mRv from recyclerView, so renaming either side means editing this pairing.
    target.mRootView = finder.findRequiredViewAsType(source, R.id.all_evaluate_root_view, "field 'mRootView'", RelativeLayout.class);
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.etInput = finder.findRequiredViewAsType(source, R.id.huifuEditText, "field 'etInput'", EditText.class);
    target.emojiView = finder.findRequiredViewAsType(source, R.id.aurora_rl_emoji_container, "field 'emojiView'", EmojiView.class);
    target.tvSend = finder.findRequiredViewAsType(source, R.id.sendMessage, "field 'tvSend'", TextView.class);
    target.ivClickEmoji = finder.findRequiredViewAsType(source, R.id.biaoqingImg, "field 'ivClickEmoji'", ImageView.class);
    target.tvHintTxt = finder.findRequiredViewAsType(source, R.id.huifuText, "field 'tvHintTxt'", TextView.class);
    // findRequiredView, unlike the typed lookups above, performs no cast, so softkeyBoardView can
    // be any View subclass in the layout.
    target.softkeyBoardView = finder.findRequiredView(source, R.id.soft_fill_view, "field 'softkeyBoardView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRootView = null;
    target.tv_title_center = null;
    target.mRv = null;
    target.smartRefreshLayout = null;
    target.etInput = null;
    target.emojiView = null;
    target.tvSend = null;
    target.ivClickEmoji = null;
    target.tvHintTxt = null;
    target.softkeyBoardView = null;

    this.target = null;
  }
}
