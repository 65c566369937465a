package com.lanrobex.livelive.ui.widget.dialogorPopwindow;

import android.content.Context;

/**
 * The place wheels for what one looks for in a partner: each wheel also offers 不限.
 */
public class FindCityAlertDialog extends IOSCityAlertDialog {

    public FindCityAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected String any() {
        return "不限";
    }

    @Override
    public FindCityAlertDialog builder() {
        super.builder();
        return this;
    }
}
