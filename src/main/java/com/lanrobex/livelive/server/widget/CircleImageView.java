/*
 * Clips the image to the largest circle that fits the view, then draws a ring border over it. The
 * border is 2 dp wide and transparent until setBorderColor sets a colour.
 */
package com.lanrobex.livelive.server.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside a circle, with a border whose colour can be set.
 */
public class CircleImageView extends ImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the square around the circle, so no empty corners show inside it.
        setScaleType(ScaleType.CENTER_CROP);
        border.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels, e.g. 6 px at density 3.
        border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Transparent by default, so no border shows until a colour is set.
        border.setColor(Color.TRANSPARENT);
    }

    public void setBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Taken from the shorter side, e.g. a 200 by 100 view gives 50.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        // The path is rebuilt on each draw, so size changes are picked up.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        // The clip must come before super.onDraw so pixels outside the circle are hidden; save and
        // restore keep it from cutting the border.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // Inset by half the stroke so the ring stays inside the view: with radius 50 and a 6 px
        // stroke it is drawn at 47 and reaches out to 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - border.getStrokeWidth() / 2, border);
    }
}
