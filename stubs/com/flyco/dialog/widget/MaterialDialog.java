package com.flyco.dialog.widget;

import android.content.Context;

/**
 * Stand-in for FlycoDialog's MaterialDialog (the library is not served): a NormalDialog laid
 * out in the left-aligned style.
 */
public class MaterialDialog extends NormalDialog {

    public MaterialDialog(Context context) {
        super(context);
        mStyle = STYLE_ONE;
    }
}
