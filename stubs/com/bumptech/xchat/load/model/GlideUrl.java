package com.bumptech.xchat.load.model;

/**
 * Stand-in for Glide 3's GlideUrl (see com.bumptech.xchat.Glide): a URL as a model.
 */
public class GlideUrl {
    private final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
