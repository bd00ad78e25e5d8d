/*
 * Inflates org_qx_xz_cun_list_item and stores its RelativeLayout root, a LinearLayout container
 * and three TextViews in one final holder. bind checks the container, leader, phone and user name
 * views in that order and throws on the first one absent. A layout change that drops any of them
 * therefore fails at bind time, not later when the field is used.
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

public final class OrgQxXzCunListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * The only bound child that is not a TextView. Its ID must map to a LinearLayout in the
     * layout, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout leaderInfoView;

    @NonNull
    public final TextView leaderTv;

    @NonNull
    public final TextView phoneNumTv;

    /**
     * Filled by casting the root rather than by a lookup, so it is the same object that getRoot()
     * returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView userNameTv;

    private OrgQxXzCunListItemBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout leaderInfoView, @NonNull TextView leaderTv,
            @NonNull TextView phoneNumTv, @NonNull RelativeLayout rootView,
            @NonNull TextView userNameTv) {
        this.root = root;
        this.leaderInfoView = leaderInfoView;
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
    public static OrgQxXzCunListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrgQxXzCunListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate returns the item view itself; attaching happens below, and
        // only on request.
        View root = inflater.inflate(R.layout.org_qx_xz_cun_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrgQxXzCunListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.leaderInfoView;
            LinearLayout leaderInfoView = rootView.findViewById(id);
            if (leaderInfoView == null) {
                break missingId;
            }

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

            // This cast sits between lookups but does not change id, so a later miss still reports
            // userNameTv's ID.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            return new OrgQxXzCunListItemBinding((RelativeLayout) rootView, leaderInfoView,
                    leaderTv, phoneNumTv, rootView1, userNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so
        // callers catching by type must use that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
