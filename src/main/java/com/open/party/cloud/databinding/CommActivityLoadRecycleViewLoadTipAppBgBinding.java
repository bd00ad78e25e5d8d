/*
 * Binds a screen layout with a title bar, a loading recycler list and a loading tip view under a
 * LinearLayout root. inflate builds the tree, and bind resolves the three children in the order
 * recycler, tip, title bar, throwing on the first missing one. The title bar becomes a nested
 * CommTitleLayoutBinding. The fields and lookups match the plain load-tip binding; only the
 * inflated layout resource differs.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class CommActivityLoadRecycleViewLoadTipAppBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingRecyclerView loadingRecyclerView;

    @NonNull
    public final LoadingTipView loadingTipView;

    /**
     * This is a nested binding for the included title layout rather than a View; the title widgets
     * live on that object.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    private CommActivityLoadRecycleViewLoadTipAppBgBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull LoadingTipView loadingTipView,
            @NonNull CommTitleLayoutBinding titleBarView) {
        this.rootView = rootView;
        this.loadingRecyclerView = loadingRecyclerView;
        this.loadingTipView = loadingTipView;
        this.titleBarView = titleBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipAppBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipAppBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This layout resource is the only point where this class differs from the plain load-tip
        // binding. Each layout referenced here must still contain all three ids below.
        View root = inflater.inflate(R.layout.comm_activity_load_recycle_view_load_tip_app_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipAppBgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The recycler and tip ids come from the cn.melvono.x library's R, so the layout must
            // use those library ids.
            id = cn.melvono.x.R.id.loadingRecyclerView;
            LoadingRecyclerView loadingRecyclerView = rootView.findViewById(id);
            if (loadingRecyclerView == null) {
                break missingId;
            }

            id = cn.melvono.x.R.id.loadingTipView;
            LoadingTipView loadingTipView = rootView.findViewById(id);
            if (loadingTipView == null) {
                break missingId;
            }

            // The title bar id comes from the app's own R, even though its binding class comes
            // from the library package.
            id = R.id.titleBarView;
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            // Building the nested binding hands the lookup of the title layout's inner views to
            // CommTitleLayoutBinding.bind.
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            return new CommActivityLoadRecycleViewLoadTipAppBgBinding((LinearLayout) rootView, loadingRecyclerView,
                    loadingTipView, binding_titleBarView);
        }
        // Reached only by a break, so id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
