/*
 * Binds the zyz_huo_dong_list_item layout, rooted at a LinearLayout, to a set of typed view
 * references. inflate creates the tree with attachToRoot false and passes it to bind. bind checks
 * each required ID in order and builds the object only when all are present. Besides the private
 * root returned by getRoot, the public rootView field holds the view carrying R.id.rootView, so
 * the two references are found by different means.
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
import com.welnevan.view.image.rounded.RoundedImageView;

public final class ZyzHuoDongListItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; this is what getRoot returns, not the
     * rootView field.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView createTimeTv;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView orgNameTv;

    @NonNull
    public final TextView perNumTv;

    @NonNull
    public final TextView recDaysTv;

    @NonNull
    public final TextView recNumTv;

    @NonNull
    public final TextView recProgressTv;

    @NonNull
    public final TextView recStatusTv;

    /**
     * Found with findViewById under R.id.rootView, whereas root is the view passed to bind. The
     * layout must keep a view with this ID, or bind fails.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    private ZyzHuoDongListItemBinding(@NonNull LinearLayout root, @NonNull TextView createTimeTv,
                                      @NonNull RoundedImageView imageView, @NonNull TextView orgNameTv,
                                      @NonNull TextView perNumTv, @NonNull TextView recDaysTv,
                                      @NonNull TextView recNumTv, @NonNull TextView recProgressTv,
                                      @NonNull TextView recStatusTv, @NonNull LinearLayout rootView,
                                      @NonNull TextView titleTv) {
        this.root = root;
        this.createTimeTv = createTimeTv;
        this.imageView = imageView;
        this.orgNameTv = orgNameTv;
        this.perNumTv = perNumTv;
        this.recDaysTv = recDaysTv;
        this.recNumTv = recNumTv;
        this.recProgressTv = recProgressTv;
        this.recStatusTv = recStatusTv;
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflated root gets no parent LayoutParams and is not attached; the
     * caller places getRoot() itself.
     */
    @NonNull
    public static ZyzHuoDongListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false builds LayoutParams suited to that parent without
     * attaching the view, which suits item views that a container adds later. attachToParent true
     * with a null parent throws at addView.
     */
    @NonNull
    public static ZyzHuoDongListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the returned view is the item's root and not parent.
        View root = inflater.inflate(R.layout.zyz_huo_dong_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZyzHuoDongListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // If createTimeTv and imageView are found but orgNameTv is not, the block is left with id
        // equal to R.id.orgNameTv, and the message names that ID.
        missingId:
        {
            id = R.id.createTimeTv;
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.orgNameTv;
            TextView orgNameTv = rootView.findViewById(id);
            if (orgNameTv == null) {
                break missingId;
            }

            id = R.id.perNumTv;
            TextView perNumTv = rootView.findViewById(id);
            if (perNumTv == null) {
                break missingId;
            }

            id = R.id.recDaysTv;
            TextView recDaysTv = rootView.findViewById(id);
            if (recDaysTv == null) {
                break missingId;
            }

            id = R.id.recNumTv;
            TextView recNumTv = rootView.findViewById(id);
            if (recNumTv == null) {
                break missingId;
            }

            id = R.id.recProgressTv;
            TextView recProgressTv = rootView.findViewById(id);
            if (recProgressTv == null) {
                break missingId;
            }

            id = R.id.recStatusTv;
            TextView recStatusTv = rootView.findViewById(id);
            if (recStatusTv == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootView2 because the parameter already uses the name rootView. findViewById
            // checks the view it is called on first, so this returns the root itself when the root
            // carries this ID.
            LinearLayout rootView2 = rootView.findViewById(id);
            if (rootView2 == null) {
                break missingId;
            }

            // Uses the cn.melvono.x ID, so a missing titleTv is reported under that library's
            // resource name.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup succeeds. A root of another
            // type fails here with ClassCastException.
            return new ZyzHuoDongListItemBinding((LinearLayout) rootView, createTimeTv, imageView,
                    orgNameTv, perNumTv, recDaysTv, recNumTv, recProgressTv, recStatusTv, rootView2,
                    titleTv);
        }
        // Reached only through break, with id holding the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
