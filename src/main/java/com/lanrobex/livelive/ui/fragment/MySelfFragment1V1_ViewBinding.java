/*
 * Looks up twenty-one views by id in the given source and stores each in a field of the fragment,
 * then clears those same fields on unbind. The constructor lets the base binding run first and
 * then resolves the ids one after another. unbind keeps its own reference to the fragment, lets
 * the base class unbind, and then nulls every field set here, so the fragment no longer holds
 * those views.
 */
package com.lanrobex.livelive.ui.fragment;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;

public class MySelfFragment1V1_ViewBinding<T extends MySelfFragment1V1> extends BaseFragment_ViewBinding<T> {
  public MySelfFragment1V1_ViewBinding(T target, Finder finder, Object source) {
    // The base binding runs before any lookup below, so whatever it binds is already in place when
    // these fields are filled.
    super(target, finder, source);

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout without one of these ids therefore
    // fails at bind time rather than later with a null field.
    target.autorImg = finder.findRequiredViewAsType(source, R.id.autorImg, "field 'autorImg'", CircleImageView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userId = finder.findRequiredViewAsType(source, R.id.userId, "field 'userId'", TextView.class);
    target.editPersional = finder.findRequiredViewAsType(source, R.id.editPersional, "field 'editPersional'", TextView.class);
    // The three counters are cast to CircleImageView, so the views with these ids must be that
    // class or a subclass, or binding fails.
    target.be_look_num = finder.findRequiredViewAsType(source, R.id.be_look_num, "field 'be_look_num'", CircleImageView.class);
    target.be_follow_num = finder.findRequiredViewAsType(source, R.id.be_follow_num, "field 'be_follow_num'", CircleImageView.class);
    target.follow_num = finder.findRequiredViewAsType(source, R.id.follow_num, "field 'follow_num'", CircleImageView.class);
    target.lookMe = finder.findRequiredViewAsType(source, R.id.lookMe, "field 'lookMe'", LinearLayout.class);
    target.guanzhuMe = finder.findRequiredViewAsType(source, R.id.guanzhuMe, "field 'guanzhuMe'", LinearLayout.class);
    target.meguanzhu = finder.findRequiredViewAsType(source, R.id.meguanzhu, "field 'meguanzhu'", LinearLayout.class);
    // From here on every row is cast to FrameLayout; changing a row's container type in the layout
    // means changing the class argument here too.
    target.myWallet = finder.findRequiredViewAsType(source, R.id.myWallet, "field 'myWallet'", FrameLayout.class);
    target.darenLayout = finder.findRequiredViewAsType(source, R.id.darenLayout, "field 'darenLayout'", FrameLayout.class);
    target.chatLayout = finder.findRequiredViewAsType(source, R.id.chatLayout, "field 'chatLayout'", FrameLayout.class);
    target.shiMingLayout = finder.findRequiredViewAsType(source, R.id.shiMingLayout, "field 'shiMingLayout'", FrameLayout.class);
    target.myAlbum = finder.findRequiredViewAsType(source, R.id.myAlbum, "field 'myAlbum'", FrameLayout.class);
    target.beautyLayout = finder.findRequiredViewAsType(source, R.id.beautyLayout, "field 'beautyLayout'", FrameLayout.class);
    target.shareLayout = finder.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", FrameLayout.class);
    target.tieziLayout = finder.findRequiredViewAsType(source, R.id.tieziLayout, "field 'tieziLayout'", FrameLayout.class);
    target.settingLayout = finder.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", FrameLayout.class);
    target.gonghuiLayout = finder.findRequiredViewAsType(source, R.id.gonghuiLayout, "field 'gonghuiLayout'", FrameLayout.class);
    target.xdLayout = finder.findRequiredViewAsType(source, R.id.xdLayout, "field 'xdLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied into a local before super.unbind(), so the nulling below does not
    // rely on this.target once the base class has run.
    MySelfFragment1V1 target = (MySelfFragment1V1) this.target;
    super.unbind();

    // This list mirrors the constructor field for field. A field added to one list but not the
    // other leaves the fragment holding a view after unbinding.
    target.autorImg = null;
    target.username = null;
    target.userId = null;
    target.editPersional = null;
    target.be_look_num = null;
    target.be_follow_num = null;
    target.follow_num = null;
    target.lookMe = null;
    target.guanzhuMe = null;
    target.meguanzhu = null;
    target.myWallet = null;
    target.darenLayout = null;
    target.chatLayout = null;
    target.shiMingLayout = null;
    target.myAlbum = null;
    target.beautyLayout = null;
    target.shareLayout = null;
    target.tieziLayout = null;
    target.settingLayout = null;
    target.gonghuiLayout = null;
    target.xdLayout = null;
  }
}
