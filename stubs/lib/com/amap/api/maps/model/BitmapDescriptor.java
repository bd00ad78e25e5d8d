// Stand-in for the AMap SDK (a map renderer and location device, not served here): an icon for the map, which this stand-in does not draw.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
