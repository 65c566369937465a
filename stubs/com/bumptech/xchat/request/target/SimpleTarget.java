package com.bumptech.xchat.request.target;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for Glide 3's SimpleTarget (see com.bumptech.xchat.Glide): only the result matters.
 */
public abstract class SimpleTarget<R> implements Target<R> {

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
    }
}
