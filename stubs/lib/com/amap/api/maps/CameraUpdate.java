// Stand-in for the AMap SDK (a map renderer and location device, not served here): a camera move.
package com.amap.api.maps;

public class CameraUpdate {
    CameraUpdate() {
    }
}
