package com.bumptech.xchat.request.animation;

/**
 * Stand-in for Glide 3's GlideAnimation (see com.bumptech.xchat.Glide): no animation is run.
 */
public interface GlideAnimation<R> {
}
