/*
 * Holds shared integer request codes; LOCATION is 1003.
 */
package com.lanrobex.livelive;

public class RequestCode {
    /**
     * 地理业务识别码
     */
    public static int LOCATION = 1003;



}
