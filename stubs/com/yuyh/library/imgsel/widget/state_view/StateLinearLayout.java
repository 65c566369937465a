package com.yuyh.library.imgsel.widget.state_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the state views' StateLinearLayout (the library is not served): a LinearLayout whose background
 * colours getHelper() sets.
 */
public class StateLinearLayout extends LinearLayout {
    private StateHelper helper;

    public StateLinearLayout(Context context) {
        super(context);
    }

    public StateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateHelper getHelper() {
        if (helper == null) {
            helper = new StateHelper(this);
        }
        return helper;
    }
}
