/*
 * Draws three bars that rise and fall while playing and rest at 30% height when stopped. A
 * Runnable re-posts itself every 150 ms, bumping a step counter that onDraw turns into each bar's
 * height. Detaching removes the Runnable, and reattaching restarts it if still playing.
 */
package com.lanrobex.livelive.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three bars that rise and fall while a room is live: start() sets them going, stop() stills them.
 */
public class VoisePlayingIcon extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean playing;
    /**
     * This only grows. onDraw uses it modulo 5, so the pattern repeats every five ticks, 750 ms.
     */
    private int step;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step++;
            invalidate();
            // Once stop() clears the flag, the last tick does not re-post.
            if (playing) {
                postDelayed(this, 150);
            }
        }
    };

    public VoisePlayingIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#A844FF"));
    }

    public void start() {
        // The guard keeps repeated start() calls from posting a second loop that would double the
        // speed.
        if (!playing) {
            playing = true;
            post(tick);
        }
    }

    public void stop() {
        playing = false;
        // invalidate redraws the bars at their resting height.
        removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            // Callbacks are removed before posting so that a tick still queued does not run
            // alongside the new one.
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = getWidth() / 5f;
        for (int i = 0; i < 3; i++) {
            // Each bar is offset two steps from the previous one. At step 0 the heights are 30%,
            // 65% and 100%. A step later they are 47.5%, 82.5% and 30%.
            float level = playing ? 0.3f + 0.7f * (((step + i * 2) % 5) / 4f) : 0.3f;
            // The width is split into five slots, and bars fill slots 0, 2 and 4 with gaps between
            // them.
            float left = barWidth * (i * 2);
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
    }
}
