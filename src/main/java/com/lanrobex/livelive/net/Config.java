/*
 * Static final identifiers shared across the app: String names, one int code and the external
 * storage root path.
 */
package com.lanrobex.livelive.net;

import android.os.Environment;

public class Config {
    public final static String URL = "URL";
    public final static String LOGINSUCCESS = "loginSuccess";
    public final static String UPDATE_INFO = "UPDATE_INFO";
    public final static String EVENT_START = "EVENT_START";
    public final static String EVENT_SHEQU = "EVENT_SHEQU";
    public final static String EVENT_ASYNC = "EVENT_ASYNC";
    public final static String REFRESH_XQJ = "REFRESH_XQJ";
    public final static String REFRESH_XQJ_2 = "REFRESH_XQJ_2";
    public final static String LOGOUTSUCCESS = "logOutSuccess";
    public final static String LOGIN = "LOGIN_MIQ_ING";

    public static final String POSITION = "POSITION";

    public final static int LOGIN_ERROR = 1001;
    /**
     * Unlike the literal constants, which are inlined where used, this value is computed through
     * Environment when Config is first initialized, and it stays fixed afterwards.
     */
    public static final String
            SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
}
