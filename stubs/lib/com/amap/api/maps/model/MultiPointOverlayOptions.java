// Stand-in for the AMap SDK (a map renderer and location device, not served here): options of a multi-point overlay.
package com.amap.api.maps.model;

public class MultiPointOverlayOptions {
}
