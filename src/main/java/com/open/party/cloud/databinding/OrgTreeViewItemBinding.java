/*
 * Inflates org_tree_view_item, a LinearLayout row containing two ImageViews, two TextViews and a
 * RelativeLayout found by the rootView ID. bind fetches them by ID in order and builds a final
 * holder. If an ID is not found, it throws with the resource name of the first one missing.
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

import com.open.party.cloud.R;

public final class OrgTreeViewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Mapped from the snake_case ID iv_tree_icon. The field name differs from the resource name,
     * so a missing-view message names iv_tree_icon, not ivTreeIcon.
     */
    @NonNull
    public final ImageView ivTreeIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final TextView numTipTv;

    /**
     * A RelativeLayout found by ID inside the row, separate from the private LinearLayout root.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView treeViewTitleTv;

    private OrgTreeViewItemBinding(@NonNull LinearLayout root, @NonNull ImageView ivTreeIcon,
            @NonNull ImageView moreIcon, @NonNull TextView numTipTv,
            @NonNull RelativeLayout rootView, @NonNull TextView treeViewTitleTv) {
        this.root = root;
        this.ivTreeIcon = ivTreeIcon;
        this.moreIcon = moreIcon;
        this.numTipTv = numTipTv;
        this.rootView = rootView;
        this.treeViewTitleTv = treeViewTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrgTreeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgTreeViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root LayoutParams from
        // parent, while still returning the item itself for bind.
        View root = inflater.inflate(R.layout.org_tree_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgTreeViewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_tree_icon;
            ImageView ivTreeIcon = rootView.findViewById(id);
            if (ivTreeIcon == null) {
                break missingId;
            }

            id = R.id.moreIcon;
            ImageView moreIcon = rootView.findViewById(id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.numTipTv;
            TextView numTipTv = rootView.findViewById(id);
            if (numTipTv == null) {
                break missingId;
            }

            id = R.id.rootView;
            // findViewById also tests rootView itself. Because the root is cast to LinearLayout
            // below, this RelativeLayout lookup only succeeds when it matches a descendant.
            RelativeLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.treeViewTitleTv;
            TextView treeViewTitleTv = rootView.findViewById(id);
            if (treeViewTitleTv == null) {
                break missingId;
            }

            return new OrgTreeViewItemBinding((LinearLayout) rootView, ivTreeIcon, moreIcon, numTipTv, rootView1, treeViewTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if moreIcon is absent, id stays at R.id.moreIcon and the message ends in
        // id/moreIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
