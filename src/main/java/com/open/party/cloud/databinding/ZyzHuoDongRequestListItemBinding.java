/*
 * Binds the zyz_huo_dong_request_list_item layout, rooted at a RelativeLayout, to typed references
 * for its radio button, two text views and end container. inflate builds the tree and hands it to
 * bind. bind checks the required IDs in turn and constructs the object only when all are found.
 * The private root and the public rootView field refer to the same view.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class ZyzHuoDongRequestListItemBinding implements ViewBinding {
    /**
     * Same object as the rootView field: bind passes the cast root for both, so getRoot() ==
     * rootView.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout endView;

    @NonNull
    public final RadioButton radioBtn;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView titleTv;

    private ZyzHuoDongRequestListItemBinding(@NonNull RelativeLayout root,
                                             @NonNull LinearLayout endView, @NonNull RadioButton radioBtn,
                                             @NonNull RelativeLayout rootView, @NonNull TextView tipTv,
                                             @NonNull TextView titleTv) {
        this.root = root;
        this.endView = endView;
        this.radioBtn = radioBtn;
        this.rootView = rootView;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZyzHuoDongRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static ZyzHuoDongRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is this item's root. parent, when
        // given, only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.zyz_huo_dong_request_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZyzHuoDongRequestListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // If endView and radioBtn are found but tipTv is null, the block is left with id set to
        // R.id.tipTv, and the exception names it.
        missingId:
        {
            id = R.id.endView;
            LinearLayout endView = rootView.findViewById(id);
            if (endView == null) {
                break missingId;
            }

            id = R.id.radioBtn;
            RadioButton radioBtn = rootView.findViewById(id);
            if (radioBtn == null) {
                break missingId;
            }

            // No lookup happens here, because the root itself fills the rootView slot, so this
            // step never takes the break. A root that is not a RelativeLayout throws
            // ClassCastException here, before tipTv and titleTv are checked.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.tipTv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // Resolved with the cn.melvono.x library ID rather than this module's R.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new ZyzHuoDongRequestListItemBinding((RelativeLayout) rootView, endView, radioBtn,
                    rootView2, tipTv, titleTv);
        }
        // Reached only through break; getResourceName turns id into its package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
