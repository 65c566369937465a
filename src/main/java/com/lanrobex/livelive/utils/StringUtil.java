package com.lanrobex.livelive.utils;

import java.math.BigDecimal;

public class StringUtil {

    /**
     * A number shown with two decimals, e.g. "3.0" gives "3.00".
     */
    public static String getRateStr(String number) {
        return new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
