/*
 * Holds typed references to the views of the map_point_list_item layout: a RelativeLayout root and
 * three TextViews for title, address and distance. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each child by ID and either builds the holder or throws,
 * naming the first ID it could not find. bind can also be called on a view inflated elsewhere,
 * such as a reused list row.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;

public final class MapPointListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public rootView field, because bind passes
     * the one cast view for both.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView distanceTv;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleTv;

    private MapPointListItemBinding(@NonNull RelativeLayout root, @NonNull TextView addressTv,
                                    @NonNull TextView distanceTv, @NonNull RelativeLayout rootView, @NonNull TextView titleTv) {
        this.root = root;
        this.addressTv = addressTv;
        this.distanceTv = distanceTv;
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static MapPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapPointListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent. The root is then added by hand only when asked, so bind always receives
        // the item root.
        View root = inflater.inflate(R.layout.map_point_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapPointListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching. After a break, the code below
        // therefore knows which view was missing. Lookups run in the order addressTv, distanceTv,
        // titleTv and stop at the first miss.
        missingId:
        {
            id = R.id.addressTv;
            TextView addressTv = rootView.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.distanceTv;
            TextView distanceTv = rootView.findViewById(id);
            if (distanceTv == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout; any other root makes this cast throw
            // ClassCastException.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new MapPointListItemBinding((RelativeLayout) rootView, addressTv, distanceTv, rootView_,
                    titleTv);
        }
        // Reached only through a break. The missing ID is turned into its full resource name
        // (package:id/entry) for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
