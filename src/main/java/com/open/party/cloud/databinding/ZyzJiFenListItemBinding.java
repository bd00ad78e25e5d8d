/*
 * Binds the zyz_ji_fen_list_item layout, rooted at a RelativeLayout, to typed references for its
 * image, name, number and score views. inflate builds the tree and hands it to bind. bind finds
 * each child by ID and builds the object once all are found. The private root and the public
 * rootView field are the same view.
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

public final class ZyzJiFenListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numTv;

    /**
     * Same object as root: bind fills this slot from the cast root instead of a lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView scoreTv;

    private ZyzJiFenListItemBinding(@NonNull RelativeLayout root,
                                    @NonNull RoundedImageView imageView, @NonNull TextView nameTv,
                                    @NonNull TextView numTv, @NonNull RelativeLayout rootView,
                                    @NonNull TextView scoreTv) {
        this.root = root;
        this.imageView = imageView;
        this.nameTv = nameTv;
        this.numTv = numTv;
        this.rootView = rootView;
        this.scoreTv = scoreTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZyzJiFenListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the attach step calls
     * parent.addView.
     */
    @NonNull
    public static ZyzJiFenListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view this item's root. parent, if given, only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.zyz_ji_fen_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZyzJiFenListItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // With imageView and nameTv present and numTv absent, id is R.id.numTv when the block
        // ends, and the exception names it.
        missingId:
        {
            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            // No ID lookup here, so this step never takes the break. A root that is not a
            // RelativeLayout fails with ClassCastException before scoreTv is checked.
            RelativeLayout rootView2 = (RelativeLayout) rootView;

            id = R.id.scoreTv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }

            return new ZyzJiFenListItemBinding((RelativeLayout) rootView, imageView, nameTv, numTv,
                    rootView2, scoreTv);
        }
        // Reached only via break; the ID in id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
