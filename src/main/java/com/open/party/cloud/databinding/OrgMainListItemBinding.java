/*
 * Inflates org_main_list_item, whose root is a LinearLayout, and binds a RelativeLayout found by
 * the rootView ID plus two title TextViews. bind looks these up in order and returns the holder
 * only when every one is present. Otherwise it throws, naming the first missing ID.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class OrgMainListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Unlike root, this field is found by ID and typed as RelativeLayout. The layout must
     * therefore contain a RelativeLayout with that ID, while the outer root is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView title2Tv;

    @NonNull
    public final TextView titleTv;

    private OrgMainListItemBinding(@NonNull LinearLayout root, @NonNull RelativeLayout rootView,
            @NonNull TextView title2Tv, @NonNull TextView titleTv) {
        this.root = root;
        this.rootView = rootView;
        this.title2Tv = title2Tv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrgMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgMainListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the new item root rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.org_main_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgMainListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rootView;
            RelativeLayout rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.title2Tv;
            TextView title2Tv = rootView.findViewById(id);
            if (title2Tv == null) {
                break missingId;
            }

            // titleTv is resolved through the cn.melvono.x R class rather than the app's.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The outer root is cast to LinearLayout only after every lookup succeeds, so a wrong
            // root type shows up as ClassCastException after the missing-view checks.
            return new OrgMainListItemBinding((LinearLayout) rootView, rootView2, title2Tv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
