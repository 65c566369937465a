package com.autonavi.amap.mapcore.animation;

/**
 * Stand-in for the AMap map core's scale animation (maps are not rebuilt).
 */
public class GLScaleAnimation extends GLAnimation {
    protected final float fromX;
    protected final float toX;
    protected final float fromY;
    protected final float toY;

    public GLScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }
}
