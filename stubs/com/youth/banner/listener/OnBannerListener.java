package com.youth.banner.listener;

/**
 * Stand-in for the banner library's click listener (version 1.4 is not served).
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
