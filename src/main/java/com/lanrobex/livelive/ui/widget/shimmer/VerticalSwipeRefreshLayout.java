/*
 * Decides, gesture by gesture, whether the refresh layout may take the touches. The first move
 * that is horizontal beyond the touch slop marks the gesture sideways, and from then on
 * interception is refused so the child keeps the events. Each ACTION_DOWN resets the start point
 * and the flag.
 */
package com.lanrobex.livelive.ui.widget.shimmer;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that leaves sideways drags to its content.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The scaled touch slop in pixels, the distance a move must pass before it can count as a
     * horizontal drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean sideways;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                // Once set, the flag holds until the next ACTION_DOWN. Example: with slop 24, a
                // move of dx 30 and dy 10 is sideways, while dx 30 and dy 40 goes on to the
                // parent's own handling.
                if (sideways || (dx > touchSlop && dx > Math.abs(ev.getY() - startY))) {
                    sideways = true;
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
