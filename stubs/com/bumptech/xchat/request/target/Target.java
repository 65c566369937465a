package com.bumptech.xchat.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.xchat.request.animation.GlideAnimation;

/**
 * Stand-in for Glide 3's Target (see com.bumptech.xchat.Glide): where a load's result goes.
 */
public interface Target<R> {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Exception e, Drawable errorDrawable);

    void onResourceReady(R resource, GlideAnimation<? super R> glideAnimation);
}
