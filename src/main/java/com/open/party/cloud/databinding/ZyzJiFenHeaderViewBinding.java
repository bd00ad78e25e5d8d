/*
 * Binds the zyz_ji_fen_header_view layout, rooted at a RelativeLayout, to typed references for
 * three numbered sets of image, name and score views plus three RelativeLayout containers. Nothing
 * in this class links the numbered views beyond their shared suffix. inflate creates the tree and
 * passes it to bind. bind requires all twelve child IDs and returns a binding only when every one
 * is found.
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

public final class ZyzJiFenHeaderViewBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout content01View;

    @NonNull
    public final RelativeLayout content02View;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final RoundedImageView image01View;

    @NonNull
    public final RoundedImageView image02View;

    @NonNull
    public final RoundedImageView image03View;

    @NonNull
    public final TextView name01Tv;

    @NonNull
    public final TextView name02Tv;

    @NonNull
    public final TextView name03Tv;

    @NonNull
    public final TextView score01Tv;

    @NonNull
    public final TextView score02Tv;

    @NonNull
    public final TextView score03Tv;

    /**
     * Private; bind has null-checked every argument, so all twelve public fields and the root are
     * non-null for the object's whole lifetime.
     */
    private ZyzJiFenHeaderViewBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout content01View, @NonNull RelativeLayout content02View,
                                      @NonNull RelativeLayout contentView, @NonNull RoundedImageView image01View,
                                      @NonNull RoundedImageView image02View, @NonNull RoundedImageView image03View,
                                      @NonNull TextView name01Tv, @NonNull TextView name02Tv,
                                      @NonNull TextView name03Tv, @NonNull TextView score01Tv,
                                      @NonNull TextView score02Tv, @NonNull TextView score03Tv) {
        this.rootView = rootView;
        this.content01View = content01View;
        this.content02View = content02View;
        this.contentView = contentView;
        this.image01View = image01View;
        this.image02View = image02View;
        this.image03View = image03View;
        this.name01Tv = name01Tv;
        this.name02Tv = name02Tv;
        this.name03Tv = name03Tv;
        this.score01Tv = score01Tv;
        this.score02Tv = score02Tv;
        this.score03Tv = score03Tv;
    }

    /**
     * Returns the view bind received. After inflate it is in a parent only if attachToParent was
     * true.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
     * is attached; the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ZyzJiFenHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static ZyzJiFenHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the result is this layout's root and not parent.
        // Attaching, when asked for, happens next through addView.
        View root = inflater.inflate(R.layout.zyz_ji_fen_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root after any attach, so it sees the same tree in both cases.
        return bind(root);
    }

    @NonNull
    public static ZyzJiFenHeaderViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in a fixed order, so when several IDs are missing only the first one in this
        // order is reported. If both image02View and score03Tv are absent, the message names
        // image02View.
        missingId:
        {
            id = R.id.content01View;
            RelativeLayout content01View = rootView.findViewById(id);
            if (content01View == null) {
                break missingId;
            }

            id = R.id.content02View;
            RelativeLayout content02View = rootView.findViewById(id);
            if (content02View == null) {
                break missingId;
            }

            id = R.id.contentView;
            RelativeLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.image01View;
            RoundedImageView image01View = rootView.findViewById(id);
            if (image01View == null) {
                break missingId;
            }

            id = R.id.image02View;
            RoundedImageView image02View = rootView.findViewById(id);
            if (image02View == null) {
                break missingId;
            }

            id = R.id.image03View;
            RoundedImageView image03View = rootView.findViewById(id);
            if (image03View == null) {
                break missingId;
            }

            id = R.id.name01Tv;
            TextView name01Tv = rootView.findViewById(id);
            if (name01Tv == null) {
                break missingId;
            }

            id = R.id.name02Tv;
            TextView name02Tv = rootView.findViewById(id);
            if (name02Tv == null) {
                break missingId;
            }

            id = R.id.name03Tv;
            TextView name03Tv = rootView.findViewById(id);
            if (name03Tv == null) {
                break missingId;
            }

            id = R.id.score01Tv;
            TextView score01Tv = rootView.findViewById(id);
            if (score01Tv == null) {
                break missingId;
            }

            id = R.id.score02Tv;
            TextView score02Tv = rootView.findViewById(id);
            if (score02Tv == null) {
                break missingId;
            }

            id = R.id.score03Tv;
            TextView score03Tv = rootView.findViewById(id);
            if (score03Tv == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all twelve lookups pass. A root of
            // another type fails here with ClassCastException, not the missing-view message.
            return new ZyzJiFenHeaderViewBinding((RelativeLayout) rootView, content01View, content02View,
                    contentView, image01View, image02View, image03View, name01Tv, name02Tv, name03Tv,
                    score01Tv, score02Tv, score03Tv);
        }
        // Reached only by break, with id still holding the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced. Code
        // that wants to handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
