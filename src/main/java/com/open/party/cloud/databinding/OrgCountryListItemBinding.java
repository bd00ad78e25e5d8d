/*
 * Inflates org_country_list_item and binds its RelativeLayout root and three TextViews into one
 * final holder. Both inflate methods end in bind, which checks the leader, phone and user name
 * views in that order. It stops at the first missing one with an exception naming its resource.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class OrgCountryListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView leaderTv;

    @NonNull
    public final TextView phoneNumTv;

    /**
     * Assigned from the layout root itself rather than from a lookup, so it duplicates the private
     * root field.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView userNameTv;

    private OrgCountryListItemBinding(@NonNull RelativeLayout root, @NonNull TextView leaderTv,
            @NonNull TextView phoneNumTv, @NonNull RelativeLayout rootView,
            @NonNull TextView userNameTv) {
        this.root = root;
        this.leaderTv = leaderTv;
        this.phoneNumTv = phoneNumTv;
        this.rootView = rootView;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrgCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.org_country_list_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added only after inflation, so bind still receives the
        // item root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgCountryListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.leaderTv;
            // A null result means no view with this ID exists under rootView, including rootView
            // itself.
            TextView leaderTv = rootView.findViewById(id);
            if (leaderTv == null) {
                break missingId;
            }

            id = R.id.phoneNumTv;
            TextView phoneNumTv = rootView.findViewById(id);
            if (phoneNumTv == null) {
                break missingId;
            }

            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            return new OrgCountryListItemBinding((RelativeLayout) rootView, leaderTv, phoneNumTv,
                    rootView1, userNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported as a NullPointerException, with the resource name appended through
        // concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
