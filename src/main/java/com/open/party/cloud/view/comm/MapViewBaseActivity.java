/*
 * Base activity that binds an AMap MapView from the subclass's layout and forwards resume, pause,
 * save and destroy to it. It also draws at most one multi-point overlay at a time. The layout must
 * already be set when super.onCreate returns, because findViewById runs right after it.
 */
package com.open.party.cloud.view.comm;

import android.os.Bundle;

import cn.melvono.x.parent.AppEventBusTitleBaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.open.party.cloud.R;

import java.util.List;

/**
 * Titled screen around a map: the layout holds R.id.mapView, whose lifecycle follows the
 * activity; points shown with setMultiPointOverlay report taps to the subclass's listener.
 */
public abstract class MapViewBaseActivity extends AppEventBusTitleBaseActivity {
    protected MapView mMapView;
    protected AMap aMap;
    private MultiPointOverlay multiPointOverlay;

    /**
     * Called once, during onCreate, and its result becomes the map's multi-point click listener.
     * State that the subclass sets only after calling super.onCreate is not there yet.
     */
    protected abstract AMap.OnMultiPointClickListener setMapMultiPointClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = findViewById(R.id.mapView);
        // The MapView gets the saved state before getMap is called, so the map can restore itself.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMultiPointClickListener(setMapMultiPointClickListener());
    }

    /**
     * Shows the points, replacing those shown before.
     */
    protected void setMultiPointOverlay(List<MultiPointItem> list) {
        // Removes the previous overlay first, so repeated calls replace the points rather than
        // stacking them.
        if (multiPointOverlay != null) {
            multiPointOverlay.remove();
        }
        // Each call builds a fresh overlay with default options and then hands it the whole list.
        multiPointOverlay = aMap.addMultiPointOverlay(new MultiPointOverlayOptions());
        multiPointOverlay.setItems(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
