// Stand-in for the AMap SDK (a map renderer and location device, not served here): a multi-point overlay, which this stand-in does not draw.
package com.amap.api.maps.model;

import java.util.List;

public class MultiPointOverlay {
    public void setItems(List<MultiPointItem> items) {
    }

    public void remove() {
    }
}
