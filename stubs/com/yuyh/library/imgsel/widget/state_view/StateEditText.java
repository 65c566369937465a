package com.yuyh.library.imgsel.widget.state_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the state views' StateEditText (the library is not served): a EditText whose background
 * colours getHelper() sets.
 */
public class StateEditText extends EditText {
    private StateHelper helper;

    public StateEditText(Context context) {
        super(context);
    }

    public StateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateHelper getHelper() {
        if (helper == null) {
            helper = new StateHelper(this);
        }
        return helper;
    }
}
