package com.bumptech.xchat;

import android.content.Context;

/**
 * Stand-in for the repackaged Glide 3 API that the app calls (not served): each request is
 * handed on to Glide 4, except downloads through a model loader, which RequestManager.using
 * runs itself.
 */
public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
