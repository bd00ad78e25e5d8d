/*
 * Inflates org_comm_member_list_item and keeps typed handles to a RoundedImageView, three
 * TextViews and the RelativeLayout root. bind resolves each child by ID in a fixed order (image,
 * phone, sub, user name) and throws on the first miss, using that ID's resource name. Otherwise it
 * builds an instance whose fields never change afterwards.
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
import com.welnevan.view.image.rounded.RoundedImageView;

public final class OrgCommMemberListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView phoneNumTv;

    /**
     * Holds the root cast to RelativeLayout, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView subTv;

    @NonNull
    public final TextView userNameTv;

    private OrgCommMemberListItemBinding(@NonNull RelativeLayout root,
            @NonNull RoundedImageView imageView, @NonNull TextView phoneNumTv,
            @NonNull RelativeLayout rootView, @NonNull TextView subTv,
            @NonNull TextView userNameTv) {
        this.root = root;
        this.imageView = imageView;
        this.phoneNumTv = phoneNumTv;
        this.rootView = rootView;
        this.subTv = subTv;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrgCommMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes get no LayoutParams until
        // the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgCommMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.org_comm_member_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgCommMemberListItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw,
        // with id still set to the lookup that failed.
        missingId: {
            id = R.id.imageView;
            // The result of findViewById is cast to the declared type. If the layout puts a
            // different view class under this ID, the assignment fails with ClassCastException
            // instead of giving null.
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.phoneNumTv;
            TextView phoneNumTv = rootView.findViewById(id);
            if (phoneNumTv == null) {
                break missingId;
            }

            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.subTv;
            TextView subTv = rootView.findViewById(id);
            if (subTv == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            return new OrgCommMemberListItemBinding((RelativeLayout) rootView, imageView,
                    phoneNumTv, rootView1, subTv, userNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
