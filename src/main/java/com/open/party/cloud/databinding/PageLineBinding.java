/*
 * Inflates page_line, a layout with no bound child views, and wraps its root as a plain View. bind
 * only checks that the root is non-null, so any view type is accepted.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class PageLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PageLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PageLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated line view itself, which is then wrapped by bind.
        View root = inflater.inflate(R.layout.page_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageLineBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check is what rejects a null root,
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PageLineBinding(rootView);
    }
}
