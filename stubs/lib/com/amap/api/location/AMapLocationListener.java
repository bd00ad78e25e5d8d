// Stand-in for the AMap SDK (a map renderer and location device, not served here): the location listener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation amapLocation);
}
