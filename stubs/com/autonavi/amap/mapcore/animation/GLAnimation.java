package com.autonavi.amap.mapcore.animation;

import android.view.animation.Interpolator;

/**
 * Stand-in for the AMap map core's animation (maps are not rebuilt): it keeps its timing.
 */
public class GLAnimation {
    protected long duration;
    protected Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }
}
