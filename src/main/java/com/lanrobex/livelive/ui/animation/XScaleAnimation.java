/*
 * Scale animation for the map SDK: the constructor fills the inherited glAnimation with a
 * GLScaleAnimation running from fromX/fromY to toX/toY, and the duration and interpolator setters
 * pass their values to it.
 */
package com.lanrobex.livelive.ui.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.animation.Animation;
import com.autonavi.amap.mapcore.animation.GLScaleAnimation;

public class XScaleAnimation extends Animation {
    public XScaleAnimation(float fromX, float toX, float fromY, float toY) {
        glAnimation = new GLScaleAnimation(fromX, toX, fromY, toY);
    }

    @Override
    public void setDuration(long duration) {
        glAnimation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        glAnimation.setInterpolator(interpolator);
    }
}
