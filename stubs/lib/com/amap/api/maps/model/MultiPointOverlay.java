// Stand-in for the AMap SDK (a map renderer and location device, not served here): a multi-point overlay, which this stand-in does not draw; it keeps its points while shown.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class MultiPointOverlay {
    private final List<MultiPointOverlay> shown;
    private List<MultiPointItem> items = new ArrayList<>();

    public MultiPointOverlay(List<MultiPointOverlay> shown) {
        this.shown = shown;
        shown.add(this);
    }

    public void setItems(List<MultiPointItem> items) {
        this.items = new ArrayList<>(items);
    }

    public List<MultiPointItem> getItems() {
        return items;
    }

    public void remove() {
        shown.remove(this);
    }
}
