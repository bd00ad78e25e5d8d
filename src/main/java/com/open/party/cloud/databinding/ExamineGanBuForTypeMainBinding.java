/*
 * Binds the examine_gan_bu_for_type_main layout to a title bar binding and two TextView fields; an
 * instance comes only from bind after all three ids resolve, and otherwise bind throws naming the
 * missing id.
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

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;

public final class ExamineGanBuForTypeMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested CommTitleLayoutBinding built from the view with id titleBarView, not the view
     * itself.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    @NonNull
    public final TextView type01Item;

    @NonNull
    public final TextView type02Item;

    private ExamineGanBuForTypeMainBinding(@NonNull LinearLayout rootView,
            @NonNull CommTitleLayoutBinding titleBarView, @NonNull TextView type01Item,
            @NonNull TextView type02Item) {
        this.rootView = rootView;
        this.titleBarView = titleBarView;
        this.type01Item = type01Item;
        this.type02Item = type02Item;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineGanBuForTypeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineGanBuForTypeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.examine_gan_bu_for_type_main, parent, false);
        // The inflater never attaches the view, so it is added here by hand, which requires a
        // non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamineGanBuForTypeMainBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw below with id set to the failing id; the title bar
        // is checked first, so it is the one reported if every view is absent.
        missingId: {
            id = R.id.titleBarView;
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            id = R.id.type01Item;
            TextView type01Item = rootView.findViewById(id);
            if (type01Item == null) {
                break missingId;
            }

            id = R.id.type02Item;
            TextView type02Item = rootView.findViewById(id);
            if (type02Item == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ExamineGanBuForTypeMainBinding((LinearLayout) rootView,
                    binding_titleBarView, type01Item, type02Item);
        }
        // Produces the full resource name, so a missing type02Item gives a message ending in
        // id/type02Item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
