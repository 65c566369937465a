/*
 * Plays a shake animation on demand, sliding the field sideways through several back-and-forth
 * cycles in one second.
 */
package com.lanrobex.livelive.server.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * An input that shakes to show that what it holds is wrong.
 */
public class ClearWriteEditText extends EditText {

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShakeAnimation() {
        // With the cycle interpolator the offset is 10 × a sine wave, so the field swings from −10
        // to +10 px and ends back at 0.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        // Five cycles over 1000 ms give one swing every 200 ms.
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(1000);
        startAnimation(shake);
    }
}
