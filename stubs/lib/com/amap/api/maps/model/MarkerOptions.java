// Stand-in for the AMap SDK (a map renderer and location device, not served here): a marker to add to the map.
package com.amap.api.maps.model;

/**
 * Discards every value, unlike the real options, which keep them.
 */
public class MarkerOptions {
    public MarkerOptions position(LatLng latLng) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }
}
