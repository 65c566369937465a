package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng's shared picture (the SDK is not served).
 */
public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }
}
