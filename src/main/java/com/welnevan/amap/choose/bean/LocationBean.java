package com.welnevan.amap.choose.bean;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.welnevan.amap.choose.inters.LocationCallback;

/**
 * A location fix as the app uses it: coordinates and the address text.
 */
public class LocationBean {
    private double latitude;
    private double longitude;
    private String address;

    /**
     * Turns an AMap fix into a LocationBean and hands it to the callback; a missing fix or an AMap
     * error code goes to onFail with the SDK's error text.
     */
    public static void getInfo(Context context, AMapLocation amapLocation, LocationCallback callback) throws AMapException {
        // Without a callback there is nobody to answer, so the fix is not read at all.
        if (callback == null) {
            return;
        }
        if (amapLocation == null) {
            callback.onFail("定位失败");
            return;
        }
        // Any code other than 0 counts as a failure, and getErrorInfo supplies the reason.
        if (amapLocation.getErrorCode() != 0) {
            callback.onFail(amapLocation.getErrorInfo());
            return;
        }
        LocationBean bean = new LocationBean();
        bean.setLatitude(amapLocation.getLatitude());
        bean.setLongitude(amapLocation.getLongitude());
        bean.setAddress(amapLocation.getAddress());
        // onSuccess is reached only for a non-null fix whose error code is 0.
        callback.onSuccess(bean);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
