/*
 * Binds an article list item layout: a title text, a rounded image, source, read-count and time
 * texts, and a bottom container. inflate produces the view, and bind resolves each child by id,
 * throwing on the first one missing. The item's root RelativeLayout is exposed twice, privately
 * for getRoot and publicly as the field rootView, and both point to the same view.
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

public final class ArticleListAdapterItemBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this name apart from the public rootView field. Both end up
     * holding the same object.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout bottomView;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView ptSourceTv;

    @NonNull
    public final TextView readTimesTv;

    /**
     * This is the same view getRoot() returns. It is the cast root, not the result of a lookup.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private ArticleListAdapterItemBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout bottomView,
            @NonNull RoundedImageView imageView, @NonNull TextView ptSourceTv, @NonNull TextView readTimesTv,
            @NonNull RelativeLayout rootView, @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.rootView_ = rootView_;
        this.bottomView = bottomView;
        this.imageView = imageView;
        this.ptSourceTv = ptSourceTv;
        this.readTimesTv = readTimesTv;
        this.rootView = rootView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ArticleListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleListAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. The view is attached by the explicit
        // addView below when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.article_list_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleListAdapterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The children are checked in the listed order, and id always holds the last one tried. A
        // missing readTimesTv is therefore reported before timeTv or titleTv are checked.
        missingId: {
            id = R.id.bottomView;
            RelativeLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ptSourceTv;
            TextView ptSourceTv = rootView.findViewById(id);
            if (ptSourceTv == null) {
                break missingId;
            }

            id = R.id.readTimesTv;
            TextView readTimesTv = rootView.findViewById(id);
            if (readTimesTv == null) {
                break missingId;
            }

            // The public rootView field is filled from the root itself by a cast, with no
            // findViewById and no null check. It can never trigger the missing-view exception,
            // only a ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.timeTv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // titleTv uses the cn.melvono.x library's id while the other ids here come from the
            // app's R. Both resolve against this same view tree.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The first and sixth arguments are the same root view, so getRoot() and the rootView
            // field are identical.
            return new ArticleListAdapterItemBinding((RelativeLayout) rootView, bottomView, imageView, ptSourceTv,
                    readTimesTv, rootView_, timeTv, titleTv);
        }
        // The resource name of the failing id goes into the message, for example the full id name
        // of timeTv when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
