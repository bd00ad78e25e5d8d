/*
 * Inflates org_town_loc_ppdate_map_view, a LinearLayout screen with a MapView, a
 * LoadingRecyclerView, a search container with an icon, and three TextViews. bind resolves all
 * seven children by ID in field order and returns a holder whose fields are fixed after
 * construction. The first missing ID aborts with an exception naming it. The map and list widgets
 * are only referenced here; nothing in this class starts or configures them.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.open.party.cloud.R;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class OrgTownLocPpdateMapViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    /**
     * Declared as a TextView, and bind assigns the lookup to a TextView. The view under this ID in
     * the layout must therefore be a TextView or a subclass.
     */
    @NonNull
    public final TextView cancelOperationIv;

    /**
     * The binding only holds the reference; nothing here forwards lifecycle calls to the map view,
     * so the screen that owns this binding has to do that.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final LoadingRecyclerView recyclerView;

    @NonNull
    public final ImageView searchIconIv;

    /**
     * A container found by ID. bind searches for searchIconIv from the root, so that icon does not
     * have to sit inside this view.
     */
    @NonNull
    public final RelativeLayout searchView;

    @NonNull
    public final TextView selectBtn;

    private OrgTownLocPpdateMapViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelBtn, @NonNull TextView cancelOperationIv,
            @NonNull MapView mapView, @NonNull LoadingRecyclerView recyclerView,
            @NonNull ImageView searchIconIv, @NonNull RelativeLayout searchView,
            @NonNull TextView selectBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.cancelOperationIv = cancelOperationIv;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.searchIconIv = searchIconIv;
        this.searchView = searchView;
        this.selectBtn = selectBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgTownLocPpdateMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgTownLocPpdateMapViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated LinearLayout itself rather than parent, so bind works
        // on the screen's root.
        View root = inflater.inflate(R.layout.org_town_loc_ppdate_map_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent at this point throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgTownLocPpdateMapViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancelBtn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.cancelOperationIv;
            TextView cancelOperationIv = rootView.findViewById(id);
            if (cancelOperationIv == null) {
                break missingId;
            }

            id = R.id.mapView;
            // This lookup comes before the recyclerView one, so if both are missing the message
            // names mapView's ID.
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            // recyclerView comes from the cn.melvono.x ID space, not the app's R.
            id = cn.melvono.x.R.id.recyclerView;
            LoadingRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchIconIv;
            ImageView searchIconIv = rootView.findViewById(id);
            if (searchIconIv == null) {
                break missingId;
            }

            id = R.id.searchView;
            RelativeLayout searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.selectBtn;
            TextView selectBtn = rootView.findViewById(id);
            if (selectBtn == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens last, only after all seven lookups have
            // succeeded.
            return new OrgTownLocPpdateMapViewBinding((LinearLayout) rootView, cancelBtn,
                    cancelOperationIv, mapView, recyclerView, searchIconIv, searchView, selectBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
