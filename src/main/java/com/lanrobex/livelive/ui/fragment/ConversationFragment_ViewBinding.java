/*
 * Binds the conversation list, search field, three frame layouts and two counter views of a
 * ConversationFragment on top of the base fragment bindings, and clears them in unbind after the
 * base unbind runs.
 */
package com.lanrobex.livelive.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.yuyh.library.imgsel.widget.state_view.StateTextView;

public class ConversationFragment_ViewBinding<T extends ConversationFragment> extends BaseFragment_ViewBinding<T> {
    public ConversationFragment_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        // Each lookup fails at bind time if the id is missing from the layout or names a view of
        // another class; the quoted field name appears in that error.
        target.shimmerRecycler = finder.findRequiredViewAsType(source, R.id.conversation_recycler_view, "field 'shimmerRecycler'", RecyclerView.class);
        target.mSearch = finder.findRequiredViewAsType(source, R.id.conversation_search, "field 'mSearch'", TextView.class);
        target.layoutSysMsg = finder.findRequiredViewAsType(source, R.id.sys_c_ll_1, "field 'layoutSysMsg'", FrameLayout.class);
        target.layoutVisiter = finder.findRequiredViewAsType(source, R.id.sys_c_ll_2, "field 'layoutVisiter'", FrameLayout.class);

        target.layoutFriends = finder.findRequiredViewAsType(source, R.id.layout_friend, "field 'layoutFriends'", FrameLayout.class);

        target.tvVisterNums = finder.findRequiredViewAsType(source, R.id.tv_vister_nums, "field 'tvVisterNums'", StateTextView.class);
        target.tvSysNums = finder.findRequiredViewAsType(source, R.id.tv_sys_nums, "field 'tvSysNums'", StateTextView.class);

    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the fields below can be cleared whatever the
        // base does with its stored target.
        ConversationFragment target = (ConversationFragment) this.target;
        super.unbind();
        target.shimmerRecycler = null;
        target.mSearch = null;
        target.layoutSysMsg = null;
        target.layoutVisiter = null;
        target.layoutFriends = null;
        target.tvVisterNums = null;
        target.tvSysNums = null;

    }
}
