// Stand-in for the AMap SDK (a map renderer and location device, not served here): the map of a MapView; it draws nothing but keeps the points it shows (a test taps them with tapPoint), and with my-location on it reports the fixes of an AMapLocationClient.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws nothing. Unlike the real map, moveCamera and addMarker do nothing here.
 */
public class AMap {
    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private final List<MultiPointOverlay> multiPointOverlays = new ArrayList<>();
    private OnMultiPointClickListener multiPointClickListener;

    AMap(Context context) {
        this.context = context;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return locationClient != null;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (!enabled) {
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(myLocationStyle.getMyLocationType() <= 1);
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location.getErrorCode() != 0) {
                    return;
                }
                for (OnMyLocationChangeListener listener : new ArrayList<>(myLocationListeners)) {
                    listener.onMyLocationChange(location);
                }
            }
        });
        locationClient.startLocation();
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void addMarker(MarkerOptions options) {
    }

    /**
     * Unlike the real map's clear, this keeps every multi-point overlay, so getShownPoints still
     * lists their points.
     */
    public void clear(boolean keepMyLocationOverlay) {
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        return new MultiPointOverlay(multiPointOverlays);
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        multiPointClickListener = listener;
    }

    /** The points of the overlays on the map, as a user sees them drawn. */
    public List<MultiPointItem> getShownPoints() {
        List<MultiPointItem> points = new ArrayList<>();
        for (MultiPointOverlay overlay : multiPointOverlays) {
            points.addAll(overlay.getItems());
        }
        return points;
    }

    /** A finger on a shown point: the map hands the point to its click listener. */
    public boolean tapPoint(MultiPointItem point) {
        return multiPointClickListener != null && multiPointClickListener.onPointClick(point);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem pointItem);
    }
}
