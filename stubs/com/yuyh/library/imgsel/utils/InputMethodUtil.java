/*
 * Hides or forces the keyboard, using the decor view when nothing has focus.
 */
package com.yuyh.library.imgsel.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Stand-in for the image selector's keyboard helper (the library is not served).
 */
public class InputMethodUtil {

    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        manager(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInputForced(Activity activity, EditText editText) {
        editText.requestFocus();
        manager(activity).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    private static InputMethodManager manager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
