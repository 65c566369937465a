/*
 * Clips the image to a rounded rectangle with corners 6 dp in radius, then draws a 2 dp border
 * along the same shape. The border is transparent until setBorderColor sets a colour.
 */
package com.lanrobex.livelive.server.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with rounded corners and a border whose colour can be set.
 */
public class SelectableRoundedImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at 6 dp when the view is built, e.g. 18 px at density 3.
     */
    private final float radius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the whole shape, so no gaps show inside the corners.
        setScaleType(ScaleType.CENTER_CROP);
        radius = 6 * getResources().getDisplayMetrics().density;
        border.setStyle(Paint.Style.STROKE);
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
        // Reset on each draw, so the shape follows the view's current size.
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        // Clipping before super.onDraw hides the image's corners; save and restore keep the clip
        // from reaching the border.
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        // The stroke is centred on the view's edge, so only its inner half, 1 dp, lies within the
        // view.
        canvas.drawRoundRect(bounds, radius, radius, border);
    }
}
