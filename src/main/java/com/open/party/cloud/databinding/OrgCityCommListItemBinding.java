/*
 * Inflates org_city_comm_list_item and exposes its RelativeLayout root plus three TextViews for a
 * leader, a phone number and a user name. inflate hands off to bind, which resolves the children
 * by ID in order and throws on the first one that is absent.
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

public final class OrgCityCommListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView leaderTv;

    @NonNull
    public final TextView phoneNumTv;

    /**
     * This field is not looked up by ID. bind fills it with the same cast root object, so it and
     * getRoot() always return the identical view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView userNameTv;

    private OrgCityCommListItemBinding(@NonNull RelativeLayout root,
            @NonNull TextView leaderTv, @NonNull TextView phoneNumTv,
            @NonNull RelativeLayout rootView, @NonNull TextView userNameTv) {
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
    public static OrgCityCommListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgCityCommListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root's layout attributes become LayoutParams only when a parent is given. The
        // one-argument overload passes null, so its result has none until it is added to a parent.
        View root = inflater.inflate(R.layout.org_city_comm_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgCityCommListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.leaderTv;
            TextView leaderTv = rootView.findViewById(id);
            if (leaderTv == null) {
                break missingId;
            }

            id = R.id.phoneNumTv;
            TextView phoneNumTv = rootView.findViewById(id);
            if (phoneNumTv == null) {
                break missingId;
            }

            // This cast runs after two lookups. A root that is not a RelativeLayout fails here
            // with ClassCastException, not with the missing-view exception.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            return new OrgCityCommListItemBinding((RelativeLayout) rootView, leaderTv, phoneNumTv,
                    rootView1, userNameTv);
        }
        // getResourceName turns the int ID into its package:type/entry form. For example, a
        // missing user name view gives a message ending in id/userNameTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
