package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the image selector's ImageLoader (the library is not served): how the app draws
 * a picture by path.
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
