package com.bumptech.xchat.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Stand-in for the keyboard workaround of the repackaged Glide module (not served): keeps the
 * content's first child as tall as the part of the screen the soft keyboard leaves visible.
 */
public class AndroidBug5497Workaround {
    private final View child;
    private int previousHeight;

    private AndroidBug5497Workaround(View content) {
        child = ((ViewGroup) content).getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    private void resize() {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int height = visible.bottom - visible.top;
        if (height != previousHeight && height > 0) {
            child.getLayoutParams().height = height;
            child.requestLayout();
            previousHeight = height;
        }
    }
}
