/*
 * Binds the zyz_kao_qing_list_item layout, rooted at a LinearLayout, to typed references for its
 * day, plan time, sign time, sign status and location views. inflate builds the tree and passes it
 * to bind. bind requires seven child IDs in a fixed order. It returns a binding only when all are
 * found, and otherwise throws naming the first one missing.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class ZyzKaoQingListItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this, not the rootView field.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final TextView locAddressTv;

    @NonNull
    public final LinearLayout locAddressView;

    @NonNull
    public final TextView planTimeTv;

    /**
     * Found through R.id.rootView rather than taken from the view passed to bind. Because
     * findViewById checks the view it is called on first, this is the root itself when the root
     * carries that ID.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView signStatusTv;

    @NonNull
    public final TextView signTimeTv;

    private ZyzKaoQingListItemBinding(@NonNull LinearLayout root, @NonNull TextView dayTv,
                                      @NonNull TextView locAddressTv, @NonNull LinearLayout locAddressView,
                                      @NonNull TextView planTimeTv, @NonNull LinearLayout rootView,
                                      @NonNull TextView signStatusTv, @NonNull TextView signTimeTv) {
        this.root = root;
        this.dayTv = dayTv;
        this.locAddressTv = locAddressTv;
        this.locAddressView = locAddressView;
        this.planTimeTv = planTimeTv;
        this.rootView = rootView;
        this.signStatusTv = signStatusTv;
        this.signTimeTv = signTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root receives no parent LayoutParams and is not attached; the caller
     * adds getRoot() where it belongs.
     */
    @NonNull
    public static ZyzKaoQingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ZyzKaoQingListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the item's root and not parent.
        View root = inflater.inflate(R.layout.zyz_kao_qing_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZyzKaoQingListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // If dayTv and locAddressTv exist but locAddressView is missing, id holds
        // R.id.locAddressView at the break, and the message names it.
        missingId:
        {
            id = R.id.dayTv;
            TextView dayTv = rootView.findViewById(id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.locAddressTv;
            TextView locAddressTv = rootView.findViewById(id);
            if (locAddressTv == null) {
                break missingId;
            }

            id = R.id.locAddressView;
            LinearLayout locAddressView = rootView.findViewById(id);
            if (locAddressView == null) {
                break missingId;
            }

            id = R.id.planTimeTv;
            TextView planTimeTv = rootView.findViewById(id);
            if (planTimeTv == null) {
                break missingId;
            }

            // A missing rootView ID fails like any child: the block is left with id set to
            // R.id.rootView.
            id = R.id.rootView;
            LinearLayout rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.signStatusTv;
            TextView signStatusTv = rootView.findViewById(id);
            if (signStatusTv == null) {
                break missingId;
            }

            id = R.id.signTimeTv;
            TextView signTimeTv = rootView.findViewById(id);
            if (signTimeTv == null) {
                break missingId;
            }

            // The cast of the root runs only after all seven lookups pass. A root of another type
            // fails here with ClassCastException.
            return new ZyzKaoQingListItemBinding((LinearLayout) rootView, dayTv, locAddressTv,
                    locAddressView, planTimeTv, rootView2, signStatusTv, signTimeTv);
        }
        // Reached only through break; getResourceName gives the package:type/entry name of the
        // failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
