package com.faceunity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Stand-in for the FaceUnity SDK's bitmap helper (the SDK is not served): saves a picture to the
 * gallery and answers whether it was saved.
 */
public class BitmapUtil {

    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String name = "qrcode_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name) != null;
    }
}
