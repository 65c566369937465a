package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.autonavi.amap.mapcore.animation.GLAnimation;

/**
 * Stand-in for the AMap marker animation (maps are not rebuilt): a subclass sets glAnimation.
 */
public abstract class Animation {
    public GLAnimation glAnimation;

    public abstract void setDuration(long duration);

    public abstract void setInterpolator(Interpolator interpolator);
}
