/*
 * Binds a list screen layout: a loading recycler list, a loading tip view and a title bar under a
 * LinearLayout root. The inflate overloads inflate the layout resource and pass the root to bind.
 * bind finds each child by id, wraps the title bar in a nested CommTitleLayoutBinding, and throws
 * a NullPointerException naming the first missing id. The object holds only these references, and
 * getRoot returns the LinearLayout.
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

public final class CommActivityLoadRecycleViewLoadTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingRecyclerView loadingRecyclerView;

    @NonNull
    public final LoadingTipView loadingTipView;

    /**
     * The title bar is held as its own binding, so callers go through titleBarView's fields to
     * reach the title widgets.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    private CommActivityLoadRecycleViewLoadTipBinding(@NonNull LinearLayout rootView,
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
    public static CommActivityLoadRecycleViewLoadTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. When attachToParent is
        // true, the addView below attaches the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.comm_activity_load_recycle_view_load_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommActivityLoadRecycleViewLoadTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves the id of the missing view in place
        // for the message below.
        missingId: {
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

            // If the recycler and tip lookups succeed but this one fails, the exception names
            // titleBarView.
            id = R.id.titleBarView;
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            // The cast needs the layout's top element to be a LinearLayout, or a
            // ClassCastException is thrown after every lookup has succeeded.
            return new CommActivityLoadRecycleViewLoadTipBinding((LinearLayout) rootView, loadingRecyclerView,
                    loadingTipView, binding_titleBarView);
        }
        // The resource name is used in the message so the failure reads as an id name rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
