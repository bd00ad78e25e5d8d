/*
 * Binds a list screen layout with a loading recycler list, a loading tip view and a
 * background-style title bar under a LinearLayout root. inflate builds the view tree, and bind
 * resolves the three children in order. The title bar becomes a nested CommTitleLayoutBgBinding,
 * and bind throws a NullPointerException naming the first missing id. This class and the other
 * load-tip bindings differ only in the layout resource and the title bar's binding type.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class CommActivityLoadRecycleViewLoadTipShadowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingRecyclerView loadingRecyclerView;

    @NonNull
    public final LoadingTipView loadingTipView;

    /**
     * Unlike the other load-tip bindings, this title bar uses CommTitleLayoutBgBinding, so the
     * title widgets are reached through that binding class.
     */
    @NonNull
    public final CommTitleLayoutBgBinding titleBarView;

    private CommActivityLoadRecycleViewLoadTipShadowBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull LoadingTipView loadingTipView,
            @NonNull CommTitleLayoutBgBinding titleBarView) {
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
    public static CommActivityLoadRecycleViewLoadTipShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives correct layout params. The
        // explicit addView then attaches the root only when asked, and fails if the parent is
        // null.
        View root = inflater.inflate(R.layout.comm_activity_load_recycle_view_load_tip_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipShadowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The recycler and tip ids belong to the cn.melvono.x library's resources. The title
            // bar id below belongs to the app's.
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

            id = R.id.titleBarView;
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            // The nested bind call resolves the included title layout's own children before the
            // outer binding is constructed.
            CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

            // The root must be a LinearLayout for this cast to succeed; the same view is later
            // returned by getRoot.
            return new CommActivityLoadRecycleViewLoadTipShadowBinding((LinearLayout) rootView, loadingRecyclerView,
                    loadingTipView, binding_titleBarView);
        }
        // Only a break reaches this line, and id then holds the first id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
