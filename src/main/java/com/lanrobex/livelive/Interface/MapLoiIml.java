package com.lanrobex.livelive.Interface;

/**
 * Where this device is, once MapUtil has found it.
 */
public interface MapLoiIml {
    void onMapSuccess(double lat, double lng, String province, String area);

    void onMapFail(String error);
}
