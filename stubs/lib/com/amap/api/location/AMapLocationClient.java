// Stand-in for the AMap SDK (a map renderer and location device, not served here): reports the position it is given, by the system property party.location ("lat,lng" or "lat,lng,address") or by setLocation.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static AMapLocation givenLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setLocation(double latitude, double longitude, String address) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress(address);
        givenLocation = location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(12);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        // The position never comes from GPS or the network, unlike the real client. A point from
        // setLocation wins over the party.location property, and with neither the fix fails. The
        // fix time is stamped as the moment it is made.
        AMapLocation given = givenLocation != null ? givenLocation : fromProperty();
        if (given == null) {
            location.setErrorCode(13);
            location.setErrorInfo("定位失败，没有可用的位置");
            return location;
        }
        location.setLatitude(given.getLatitude());
        location.setLongitude(given.getLongitude());
        location.setAddress(option.isNeedAddress() ? given.getAddress() : "");
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static AMapLocation fromProperty() {
        String value = System.getProperty("party.location");
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", 3);
        if (parts.length < 2) {
            throw new IllegalArgumentException("party.location is not \"lat,lng\": " + value);
        }
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setAddress(parts.length > 2 ? parts[2].trim() : "");
        return location;
    }
}
