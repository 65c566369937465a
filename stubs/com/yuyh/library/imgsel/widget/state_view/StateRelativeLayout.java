package com.yuyh.library.imgsel.widget.state_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the state views' StateRelativeLayout (the library is not served): a RelativeLayout whose background
 * colours getHelper() sets.
 */
public class StateRelativeLayout extends RelativeLayout {
    private StateHelper helper;

    public StateRelativeLayout(Context context) {
        super(context);
    }

    public StateRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateHelper getHelper() {
        if (helper == null) {
            helper = new StateHelper(this);
        }
        return helper;
    }
}
