package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (push is not rebuilt here): it only remembers the alias that the
 * app last set, so that nothing is pushed.
 */
public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static String getAlias() {
        return alias;
    }
}
