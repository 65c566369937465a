/*
 * Formats epoch milliseconds, or the current time, as a yyyy-MM-dd date in the device's default
 * time zone.
 */
package com.lanrobex.livelive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getCurrentDate() {
        return getDateTo3String(System.currentTimeMillis());
    }

    /**
     * Milliseconds as yyyy-MM-dd.
     */
    public static String getDateTo3String(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
