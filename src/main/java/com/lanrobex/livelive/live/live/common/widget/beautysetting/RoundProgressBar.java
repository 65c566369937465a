/*
 * Custom view that draws a full grey ring, a purple arc running clockwise from the top for
 * progress percent, and the percentage centred inside. setProgress clamps the value and
 * invalidates the view, and onDraw recomputes the ring's bounds from the current size.
 */
package com.lanrobex.livelive.live.live.common.widget.beautysetting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills as the progress (0 to 100) grows, with the percentage inside.
 */
public class RoundProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke, converted to pixels through the density.
        ring.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        text.setColor(Color.parseColor("#A844FF"));
    }

    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval, so insetting by its full width keeps it inside the
        // view.
        float inset = ring.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ring.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.parseColor("#A844FF"));
        // -90 degrees is twelve o'clock; progress 25 sweeps 90 degrees, to three o'clock.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, ring);
        // Subtracting half of ascent plus descent centres the glyphs vertically on the middle of
        // the view.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2, text);
    }
}
