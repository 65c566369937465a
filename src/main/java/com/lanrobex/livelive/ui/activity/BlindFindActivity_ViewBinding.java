/*
 * Looks up every required view of a BlindFindActivity layout through the supplied Finder and
 * stores each in the matching field of the target, then clears those fields again on unbind. The
 * constructor does all the binding in one pass, so the target's view fields are populated once it
 * returns. The stored target is the only shared state: unbind nulls it, which lets unbind succeed
 * just once.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;

public class BlindFindActivity_ViewBinding<T extends BlindFindActivity> implements Unbinder {
  /**
   * Set only between construction and unbind; a null value here is what marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or its view is not of
   * the given class, and the quoted text names the field in that error. A missing view therefore
   * stops construction partway, with the earlier fields already assigned.
   */
  public BlindFindActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.sq_release = finder.findRequiredViewAsType(source, R.id.sq_release, "field 'sq_release'", TextView.class);
    target.ageLayout = finder.findRequiredViewAsType(source, R.id.ageLayout, "field 'ageLayout'", FrameLayout.class);
    target.ageTxt = finder.findRequiredViewAsType(source, R.id.ageTxt, "field 'ageTxt'", TextView.class);
    target.cityLayout = finder.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", FrameLayout.class);
    target.cityTxt = finder.findRequiredViewAsType(source, R.id.cityTxt, "field 'cityTxt'", TextView.class);
    target.newCityLayout = finder.findRequiredViewAsType(source, R.id.newCityLayout, "field 'newCityLayout'", FrameLayout.class);
    target.cityNew = finder.findRequiredViewAsType(source, R.id.cityNew, "field 'cityNew'", TextView.class);
    target.salaryFL = finder.findRequiredViewAsType(source, R.id.salaryFL, "field 'salaryFL'", FrameLayout.class);
    target.salaryTV = finder.findRequiredViewAsType(source, R.id.salaryTV, "field 'salaryTV'", TextView.class);
    target.merryFL = finder.findRequiredViewAsType(source, R.id.merryFL, "field 'merryFL'", FrameLayout.class);
    target.merryTV = finder.findRequiredViewAsType(source, R.id.merryTV, "field 'merryTV'", TextView.class);
    target.find_age_fl = finder.findRequiredViewAsType(source, R.id.find_age_fl, "field 'find_age_fl'", FrameLayout.class);
    target.find_age_tv = finder.findRequiredViewAsType(source, R.id.find_age_tv, "field 'find_age_tv'", TextView.class);
    target.find_old_city_fl = finder.findRequiredViewAsType(source, R.id.find_old_city_fl, "field 'find_old_city_fl'", FrameLayout.class);
    target.find_old_city_tv = finder.findRequiredViewAsType(source, R.id.find_old_city_tv, "field 'find_old_city_tv'", TextView.class);
    target.find_new_city_fl = finder.findRequiredViewAsType(source, R.id.find_new_city_fl, "field 'find_new_city_fl'", FrameLayout.class);
    target.find_new_city_tv = finder.findRequiredViewAsType(source, R.id.find_new_city_tv, "field 'find_new_city_tv'", TextView.class);
    // The two EditText fields take ids named differently from the fields themselves (signature and
    // find_signature), so the id, not the field name, decides which view is found.
    target.signatureET = finder.findRequiredViewAsType(source, R.id.signature, "field 'signatureET'", EditText.class);
    target.findSignatureET = finder.findRequiredViewAsType(source, R.id.find_signature, "field 'findSignatureET'", EditText.class);
    target.picture_fl = finder.findRequiredViewAsType(source, R.id.picture_fl, "field 'picture_fl'", FrameLayout.class);
    target.pictureGrid = finder.findRequiredViewAsType(source, R.id.pictureGrid, "field 'pictureGrid'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Copying the field into a local and checking it makes a second unbind fail with an exception
    // instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields, in the same order, that the constructor assigned, so a field added
    // to one list must be added to the other.
    target.tv_title_center = null;
    target.sq_release = null;
    target.ageLayout = null;
    target.ageTxt = null;
    target.cityLayout = null;
    target.cityTxt = null;
    target.newCityLayout = null;
    target.cityNew = null;
    target.salaryFL = null;
    target.salaryTV = null;
    target.merryFL = null;
    target.merryTV = null;
    target.find_age_fl = null;
    target.find_age_tv = null;
    target.find_old_city_fl = null;
    target.find_old_city_tv = null;
    target.find_new_city_fl = null;
    target.find_new_city_tv = null;
    target.signatureET = null;
    target.findSignatureET = null;
    target.picture_fl = null;
    target.pictureGrid = null;

    // Dropping the reference releases the activity from this object and arms the check above for
    // any later call.
    this.target = null;
  }
}
