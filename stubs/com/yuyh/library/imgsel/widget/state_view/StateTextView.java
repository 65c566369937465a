package com.yuyh.library.imgsel.widget.state_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the state views' StateTextView (the library is not served): a TextView whose background
 * colours getHelper() sets.
 */
public class StateTextView extends TextView {
    private StateHelper helper;

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateHelper getHelper() {
        if (helper == null) {
            helper = new StateHelper(this);
        }
        return helper;
    }
}
