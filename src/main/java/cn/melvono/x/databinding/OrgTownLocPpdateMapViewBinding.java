/*
 * Holds typed references to the views of the org_town_loc_ppdate_map_view layout: a LinearLayout
 * root holding a map, a search bar, a loading list and two text buttons. The inflate overloads
 * build the layout and hand its root to bind. bind finds each of the seven children by ID in a
 * fixed order. It returns a holder only when all seven are present; otherwise it throws with the
 * resource name of the first one missing. Callers reach the views through the public final fields,
 * which never change after construction.
 */
package cn.melvono.x.databinding;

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

import cn.melvono.x.R;

import com.amap.api.maps.MapView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class OrgTownLocPpdateMapViewBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView cancelOperationIv;

    @NonNull
    public final MapView mapView;

    /**
     * A LoadingRecyclerView, the list type that the initRecycle*View methods of the base classes
     * in cn.welnevan.hussars.parent configure with refresh and load-more callbacks.
     */
    @NonNull
    public final LoadingRecyclerView recyclerView;

    @NonNull
    public final ImageView searchIconIv;

    /**
     * The container of the search row; searchIconIv is looked up separately from the whole tree,
     * not from inside this view.
     */
    @NonNull
    public final RelativeLayout searchView;

    @NonNull
    public final TextView selectBtn;

    private OrgTownLocPpdateMapViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
                                           @NonNull TextView cancelOperationIv, @NonNull MapView mapView,
                                           @NonNull LoadingRecyclerView recyclerView, @NonNull ImageView searchIconIv,
                                           @NonNull RelativeLayout searchView, @NonNull TextView selectBtn) {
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

    /**
     * Inflates with no parent and no attaching, for callers that place the root themselves, such
     * as setContentView.
     */
    @NonNull
    public static OrgTownLocPpdateMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgTownLocPpdateMapViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that inflate returns this layout's
        // root rather than the parent. That root is attached afterwards by addView, and only when
        // asked.
        View root = inflater.inflate(R.layout.org_town_loc_ppdate_map_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgTownLocPpdateMapViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id variable always holds the ID of the lookup in progress, so a break leaves it
        // pointing at the first view that is missing. For example, if mapView is absent, cancelBtn
        // and cancelOperationIv are found, the loop breaks at R.id.mapView, and the later four
        // views are never searched for.
        missingId:
        {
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
            // findViewById searches the whole tree under rootView, so the map and the other
            // children may sit at any depth, not only directly under the root.
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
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

            // The cast requires the root to be a LinearLayout; getRoot relies on that type.
            return new OrgTownLocPpdateMapViewBinding((LinearLayout) rootView, cancelBtn, cancelOperationIv,
                    mapView, recyclerView, searchIconIv, searchView, selectBtn);
        }
        // Converts the numeric ID to its resource name so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
