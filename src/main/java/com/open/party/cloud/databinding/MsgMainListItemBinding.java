/*
 * Inflates the msg_main_list_item layout and holds typed references to its LinearLayout root and
 * three TextViews, so callers avoid repeated lookups. Both inflate overloads end in bind, which
 * looks up each view by ID and either builds the immutable holder or throws, naming the first ID
 * it could not find.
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

public final class MsgMainListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found through the rootView ID, not taken from the layout root. findViewById also checks the
     * view it is called on, so this may be the same object as root if the root carries that ID.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView titleTv;

    private MsgMainListItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
            @NonNull TextView timeTv, @NonNull TextView tipTv, @NonNull TextView titleTv) {
        this.root = root;
        this.rootView = rootView;
        this.timeTv = timeTv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MsgMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgMainListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated layout itself rather than the parent, so
        // bind gets the item root while the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.msg_main_list_item, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgMainListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves id at the
        // view that was not found.
        missingId: {
            id = R.id.rootView;
            LinearLayout rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.tipTv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // This ID comes from the cn.melvono.x resource class, not the app's own R, so the
            // layout must use that library's titleTv ID.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            return new MsgMainListItemBinding((LinearLayout) rootView, rootView2, timeTv, tipTv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
