/*
 * Gets one location fix. LoPoi first tries the last known location of the network provider and
 * then of GPS. Only when both are null does it ask the network provider for a single update, with
 * this object as the listener. Either way, onLocationChanged reverse-geocodes the fix, stores it
 * and calls the listener, while permission or provider errors go to onMapFail instead. destroy
 * removes any pending update request.
 */
package com.lanrobex.livelive.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.lanrobex.livelive.App;
import com.lanrobex.livelive.Interface.MapLoiIml;

import java.util.List;
import java.util.Locale;

/**
 * Finds this device on the platform's location service, keeps it (UserInfoUtil, and the province
 * in App.locationProvince) and reports it to the listener. Made with its screen, so it touches
 * the screen only once LoPoi is called.
 */
public class MapUtil implements LocationListener {
    private final Activity activity;
    private final MapLoiIml listener;
    /**
     * Set only by LoPoi; destroy checks it so it can be called before any request was made.
     */
    private LocationManager manager;

    public MapUtil(Activity activity, MapLoiIml listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void LoPoi() {
        manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        try {
            // A cached network fix is taken before a cached GPS fix, whatever their ages.
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                    return;
                }
            }
            // With a null Looper the update is delivered on the calling thread's looper, so LoPoi
            // must run on a thread that has one, such as the main thread.
            manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null);
        } catch (SecurityException | IllegalArgumentException e) {
            // SecurityException covers a missing location permission, and IllegalArgumentException
            // covers a provider that does not exist.
            listener.onMapFail("定位失败");
        }
    }

    public void destroy() {
        if (manager != null) {
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        String province = "";
        String area = "";
        try {
            // Geocoding runs on the thread that delivers the fix and may wait on network I/O. Any
            // failure, or no result, leaves province and area as empty strings and does not stop
            // the report.
            List<Address> addresses = new Geocoder(activity, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                province = addresses.get(0).getAdminArea() == null ? "" : addresses.get(0).getAdminArea();
                area = addresses.get(0).getSubAdminArea() == null ? "" : addresses.get(0).getSubAdminArea();
            }
        } catch (Exception ignored) {
        }
        // Coordinates are stored as decimal strings even when geocoding failed.
        UserInfoUtil.setLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        App.locationProvince = province;
        // The listener gets empty strings, never null, for province and area.
        listener.onMapSuccess(location.getLatitude(), location.getLongitude(), province, area);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
