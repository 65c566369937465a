package com.flyco.dialog.widget.base;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for FlycoDialog's BottomBaseDialog (the library is not served): a BaseDialog at the
 * bottom of the screen, as wide as the screen.
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends BaseDialog<T> {

    public BottomBaseDialog(Context context) {
        super(context);
        mWidthScale = 1f;
        mGravity = Gravity.BOTTOM;
    }
}
