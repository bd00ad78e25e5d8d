/*
 * Binds a list screen's layout into typed fields: a title bar, an attendance row container, a
 * loading recycler list and a loading tip view under a LinearLayout root. Both inflate overloads
 * build the view tree from the layout resource and pass the root to bind. bind looks up each
 * required child by id, wraps the title bar in its own binding, and throws if any child is absent.
 * The finished object only holds references, and getRoot returns the top LinearLayout.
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

public final class ActvityExamineClassesExListViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout doAttendanceItem;

    @NonNull
    public final LoadingRecyclerView loadingRecyclerView;

    @NonNull
    public final LoadingTipView loadingTipView;

    /**
     * This is a nested binding object for the included title layout, not a View, so its widgets
     * are reached through that binding's own fields.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    private ActvityExamineClassesExListViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout doAttendanceItem, @NonNull LoadingRecyclerView loadingRecyclerView,
            @NonNull LoadingTipView loadingTipView, @NonNull CommTitleLayoutBinding titleBarView) {
        this.rootView = rootView;
        this.doAttendanceItem = doAttendanceItem;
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
    public static ActvityExamineClassesExListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActvityExamineClassesExListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build matching layout
        // params without attaching. Attaching is done by hand so bind always gets the inflated
        // root itself. If attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.actvity_examine_classes_ex_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActvityExamineClassesExListViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching. When a break leaves the block, id still
        // names the first missing view, and only that one is reported.
        missingId: {
            id = R.id.doAttendanceItem;
            LinearLayout doAttendanceItem = rootView.findViewById(id);
            if (doAttendanceItem == null) {
                break missingId;
            }

            // These two ids come from the cn.melvono.x library's R, not the app's, so the layout
            // must use the library's id names for the list and tip views.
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
            // The title bar is fetched as a plain View and handed to the nested binding's bind,
            // which resolves the included layout's own children.
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            return new ActvityExamineClassesExListViewBinding((LinearLayout) rootView, doAttendanceItem,
                    loadingRecyclerView, loadingTipView, binding_titleBarView);
        }
        // getResourceName turns the numeric id into its full package:type/name string, so the
        // message names the view by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
