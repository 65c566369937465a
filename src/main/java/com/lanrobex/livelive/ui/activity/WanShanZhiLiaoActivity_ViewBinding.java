/*
 * Fills the activity's view fields by looking each one up by resource ID in the source, and clears
 * them again on unbind. The constructor binds once, and unbind may then be called only once, since
 * a second call throws. Fields are written on the target directly, so the activity's fields must
 * not be private.
 */
package com.lanrobex.livelive.ui.activity;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanrobex.livelive.R;
import com.lanrobex.livelive.server.widget.CircleImageView;
import com.yuyh.library.imgsel.widget.state_view.StateLinearLayout;

public class WanShanZhiLiaoActivity_ViewBinding<T extends WanShanZhiLiaoActivity> implements Unbinder {
  /**
   * Held until unbind so the same instance can null the activity's fields; null here marks the
   * bindings as already cleared.
   */
  protected T target;

  public WanShanZhiLiaoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the ID is absent or the view is not of the given class,
    // ButterKnife throws and names the quoted field in the error.
    target.tv_title_center = finder.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title_center'", TextView.class);
    target.setAutor = finder.findRequiredViewAsType(source, R.id.setAutor, "field 'setAutor'", CircleImageView.class);
    target.nickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
    target.ageLayout = finder.findRequiredViewAsType(source, R.id.ageLayout, "field 'ageLayout'", StateLinearLayout.class);
    target.cityLayout = finder.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", StateLinearLayout.class);
    target.checkMan = finder.findRequiredViewAsType(source, R.id.checkMan, "field 'checkMan'", RadioButton.class);
    target.checkGirl = finder.findRequiredViewAsType(source, R.id.checkGirl, "field 'checkGirl'", RadioButton.class);
    target.registNow = finder.findRequiredViewAsType(source, R.id.registNow, "field 'registNow'", TextView.class);
    target.yonghuxieyi = finder.findRequiredViewAsType(source, R.id.yonghuxieyi, "field 'yonghuxieyi'", TextView.class);
    target.yinsizhengce = finder.findRequiredViewAsType(source, R.id.yinsizhengce, "field 'yinsizhengce'", TextView.class);
    target.ageTxt = finder.findRequiredViewAsType(source, R.id.ageTxt, "field 'ageTxt'", TextView.class);
    target.cityTxt = finder.findRequiredViewAsType(source, R.id.cityTxt, "field 'cityTxt'", TextView.class);
    // The field name and resource ID differ here, so the layout must keep the ID hometown_cityTxt
    // even though the field is homeTownCity.
    target.homeTownCity = finder.findRequiredViewAsType(source, R.id.hometown_cityTxt, "field 'homeTownCity'", TextView.class);
    target.homeTownCityLayout = finder.findRequiredViewAsType(source, R.id.hometown_cityLayout, "field 'homeTownCityLayout'", StateLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_center = null;
    target.setAutor = null;
    target.nickName = null;
    target.ageLayout = null;
    target.cityLayout = null;
    target.checkMan = null;
    target.checkGirl = null;
    target.registNow = null;
    target.yonghuxieyi = null;
    target.yinsizhengce = null;
    target.ageTxt = null;
    target.cityTxt = null;
    target.homeTownCity = null;
    target.homeTownCityLayout = null;

    // Cleared last, so a repeated unbind fails the null check above rather than nulling fields
    // twice.
    this.target = null;
  }
}
