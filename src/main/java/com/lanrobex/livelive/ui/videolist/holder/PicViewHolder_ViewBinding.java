/*
 * Binds the views of one list item layout to the fields of a PicViewHolder, the way Butter Knife
 * does it: the constructor looks up every view by its resource id and stores it in the matching
 * holder field, and unbind clears those same fields again. The Finder decides how a lookup is done
 * on the source object, so one binding class can serve different kinds of roots. Construction must
 * come first and unbind may run only once, since the stored target is the only state shared
 * between the two and serves as the bound/unbound flag.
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
 * The type parameter lets the binding fill any subclass of PicViewHolder, while only touching the
 * fields declared on PicViewHolder itself.
 */
public class PicViewHolder_ViewBinding<T extends PicViewHolder> implements Unbinder {

    /**
     * Holds the bound holder until unbind sets it to null; a null here means the bindings are
     * already gone.
     */
    protected T target;
    /**
     * Each lookup goes through findRequiredViewAsType, which fails at bind time if the id is not
     * found under source or the view is not of the requested class; the quoted field name only
     * makes that error message readable.
     */
    public PicViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.community_item_portrait = finder.findRequiredViewAsType(source, R.id.community_item_portrait, "field 'community_item_portrait'", ImageView.class);
        target.community_item_nickname = finder.findRequiredViewAsType(source, R.id.community_item_nickname, "field 'community_item_nickname'", TextView.class);
        target.community_item_location = finder.findRequiredViewAsType(source, R.id.community_item_location, "field 'community_item_location'", TextView.class);
        target.community_item_location_now = finder.findRequiredViewAsType(source, R.id.community_item_location_now, "field 'community_item_location_now'", TextView.class);
        target.community_item_label = finder.findRequiredViewAsType(source, R.id.community_item_label, "field 'community_item_label'", TextView.class);
        target.community_item_comments = finder.findRequiredViewAsType(source, R.id.community_item_comments, "field 'community_item_comments'", TextView.class);
        target.community_item_praise = finder.findRequiredViewAsType(source, R.id.community_item_praise, "field 'community_item_praise'", TextView.class);
        // Field names and ids do not always match, as here tvLookNum comes from tv_look_num, so
        // renaming an id in the layout means changing the R.id reference here, not the field.
        target.tvLookNum = finder.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
        target.community_item_merry_salary = finder.findRequiredViewAsType(source, R.id.community_item_merry_salary, "field 'community_item_merry_salary'", TextView.class);
        target.community_item_sex = finder.findRequiredViewAsType(source, R.id.community_item_sex, "field 'community_item_sex'", TextView.class);
        target.community_item_talent = finder.findRequiredViewAsType(source, R.id.community_item_talent, "field 'community_item_talent'", ImageView.class);
        target.community_item_vip = finder.findRequiredViewAsType(source, R.id.community_item_vip, "field 'community_item_vip'", ImageView.class);
        target.community_item_auth_status = finder.findRequiredViewAsType(source, R.id.community_item_auth_status, "field 'community_item_auth_status'", ImageView.class);
        // community_item_img_ is a single image kept apart from the nine numbered images below,
        // which appear to sit in the community_item_img_ll container.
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
        // btnState is found by an id with a different prefix, recommended_item2_state_btn, and
        // must be a StateTextView or a subclass for the typed lookup to succeed.
        target.btnState = finder.findRequiredViewAsType(source, R.id.recommended_item2_state_btn, "field 'btnState'", StateTextView.class);

        // Although its id reads tv_online, the view is requested as a LinearLayout, so the layout
        // element behind that id has to stay a LinearLayout for binding to work.
        target.layoutOnLine = finder.findRequiredViewAsType(source, R.id.tv_online, "field 'layoutOnLine'", LinearLayout.class);
        target.ivSex = finder.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        target.tvChat = finder.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
        target.tvCheck = finder.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        // tvOwnInst and tvFindRequest take the community_item_title and community_item_content
        // views, so the id, not the field name, tells which text each one shows.
        target.tvOwnInst = finder.findRequiredViewAsType(source, R.id.community_item_title, "field 'tvOwnInst'", TextView.class);
        target.tvFindRequest = finder.findRequiredViewAsType(source, R.id.community_item_content, "field 'tvFindRequest'", TextView.class);


    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Sets every field filled by the constructor back to null, one for one, so the holder
        // keeps no references to the item's views after unbinding.
        target.community_item_portrait = null;
        target.community_item_nickname = null;
        target.community_item_location = null;
        target.community_item_location_now = null;
        target.community_item_label = null;
        target.community_item_comments = null;
        target.community_item_praise = null;
        target.tvLookNum = null;
        target.community_item_merry_salary = null;
        target.community_item_sex = null;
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
        target.btnState = null;
        target.layoutOnLine = null;
        target.ivSex = null;
        target.tvChat = null;
        target.tvCheck = null;
        target.layoutBottom = null;
        target.tvOwnInst = null;
        target.tvFindRequest = null;

        // Clearing the target last is what makes any later unbind call throw instead of running
        // again.
        this.target = null;
    }
}
