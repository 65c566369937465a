package com.bumptech.xchat.load.engine;

/**
 * Stand-in for Glide 3's DiskCacheStrategy (see com.bumptech.xchat.Glide).
 */
public enum DiskCacheStrategy {
    ALL, NONE, SOURCE, RESULT
}
