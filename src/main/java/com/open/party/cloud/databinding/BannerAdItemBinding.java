/*
 * Binds a banner item whose root is a CardView holding a single image. bind treats the root card
 * itself as the group field and looks up only image1 by id. If image1 is absent, bind throws a
 * NullPointerException naming that id. inflate builds the layout and routes the root through bind.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class BannerAdItemBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * group is the root card itself, so this field and getRoot() return the same object.
     */
    @NonNull
    public final androidx.cardview.widget.CardView group;

    @NonNull
    public final ImageView image1;

    private BannerAdItemBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull androidx.cardview.widget.CardView group, @NonNull ImageView image1) {
        this.rootView = rootView;
        this.group = group;
        this.image1 = image1;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params during inflation. Attaching happens in the
        // addView below, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.banner_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAdItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // group needs no lookup, so only image1 can send control to the exception path. A root
            // that is not a CardView fails this cast with a ClassCastException instead.
            androidx.cardview.widget.CardView group = (androidx.cardview.widget.CardView) rootView;

            id = R.id.image1;
            ImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            return new BannerAdItemBinding((androidx.cardview.widget.CardView) rootView, group, image1);
        }
        // image1 is the only id ever assigned, so it is always the one named in this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
