/*
 * Inflates org_party_activity_list_view, a LinearLayout screen holding a LoadingTipView, an
 * XRefreshLayout, an included title bar and a ListView. bind resolves each by ID. The title bar is
 * found as a plain View and then wrapped in its own CommTitleLayoutBgBinding, so callers reach its
 * children through titleBarView. A missing required ID stops binding with an exception naming that
 * ID.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.view.xrefresh.XRefreshLayout;

public final class OrgPartyActivityListViewBinding implements ViewBinding {
    /**
     * In this class the private root field is named rootView and is the only root reference; no
     * public field repeats it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingTipView loadingTipView;

    @NonNull
    public final XRefreshLayout refreshLayout;

    /**
     * A nested binding for the included title layout, not a raw View, so its children are reached
     * through this object.
     */
    @NonNull
    public final CommTitleLayoutBgBinding titleBarView;

    @NonNull
    public final ListView treeListView;

    private OrgPartyActivityListViewBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingTipView loadingTipView, @NonNull XRefreshLayout refreshLayout,
            @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull ListView treeListView) {
        this.rootView = rootView;
        this.loadingTipView = loadingTipView;
        this.refreshLayout = refreshLayout;
        this.titleBarView = titleBarView;
        this.treeListView = treeListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrgPartyActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgPartyActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated LinearLayout itself; attaching happens below, and
        // only when asked for.
        View root = inflater.inflate(R.layout.org_party_activity_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgPartyActivityListViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // loadingTipView uses the cn.melvono.x ID, so the layout must reference that library's
            // resource.
            id = cn.melvono.x.R.id.loadingTipView;
            LoadingTipView loadingTipView = rootView.findViewById(id);
            if (loadingTipView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            XRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            // Fetched as a plain View because only its presence is checked at this level. The null
            // check runs first, so the nested bind is never handed null.
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            // Turns the included view into its own binding; checking the title bar's children is
            // left to that class's bind.
            CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

            id = R.id.treeListView;
            ListView treeListView = rootView.findViewById(id);
            if (treeListView == null) {
                break missingId;
            }

            // The constructor receives the nested binding, not the title bar View itself.
            return new OrgPartyActivityListViewBinding((LinearLayout) rootView, loadingTipView,
                    refreshLayout, binding_titleBarView, treeListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
