package com.jpeng.jptabbar;

/**
 * Stand-in for JPTabBar's badge listener (the library is not served): a badge the user cleared.
 */
public interface BadgeDismissListener {
    void onDismiss(int position);
}
