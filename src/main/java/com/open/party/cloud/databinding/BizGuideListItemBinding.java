/*
 * Binds a guide list item: a LinearLayout root holding a RelativeLayout row, a content text, a
 * bottom-line text and an image view. bind looks up the four children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. inflate feeds the freshly inflated
 * root into bind. The result exposes the children as final fields, with the outer LinearLayout
 * available only through getRoot.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class BizGuideListItemBinding implements ViewBinding {
    /**
     * This private root is what getRoot returns. It is a different view from the public rootView
     * field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final TextView bottomLineTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView itemMoreIv;

    /**
     * Unlike getRoot(), this field is the child found by R.id.rootView, a RelativeLayout inside
     * the root LinearLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    private BizGuideListItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView bottomLineTv,
            @NonNull TextView contentTv, @NonNull ImageView itemMoreIv, @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.bottomLineTv = bottomLineTv;
        this.contentTv = contentTv;
        this.itemMoreIv = itemMoreIv;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static BizGuideListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BizGuideListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; the later addView attaches it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.biz_guide_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BizGuideListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bottomLineTv;
            TextView bottomLineTv = rootView.findViewById(id);
            if (bottomLineTv == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.itemMoreIv;
            ImageView itemMoreIv = rootView.findViewById(id);
            if (itemMoreIv == null) {
                break missingId;
            }

            // Here the local rootView_ is the found child, the reverse of the field naming. It
            // becomes the public rootView field, while the method's rootView parameter becomes the
            // private root.
            id = R.id.rootView;
            RelativeLayout rootView_ = rootView.findViewById(id);
            if (rootView_ == null) {
                break missingId;
            }

            // The outer LinearLayout goes to the private root and the found RelativeLayout goes to
            // the public rootView field.
            return new BizGuideListItemBinding((LinearLayout) rootView, bottomLineTv, contentTv, itemMoreIv,
                    rootView_);
        }
        // id is the last one assigned before the break. For example, if only itemMoreIv is absent,
        // the message names itemMoreIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
