// Stand-in for the AMap SDK (a map renderer and location device, not served here): makes map icons.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    /**
     * resId is ignored and no image is loaded.
     */
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
