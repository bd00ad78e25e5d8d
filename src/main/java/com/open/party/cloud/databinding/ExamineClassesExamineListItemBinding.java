/*
 * Binds the examine_classes_examine_list_item layout, giving typed access to seven TextView fields
 * and one inner LinearLayout. inflate creates the layout and hands it to bind, and bind can also
 * take a view that already exists. bind looks up each id in order and throws, naming the first one
 * it cannot find. The instance holds only final references set once, with the outer view returned
 * by getRoot.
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

public final class ExamineClassesExamineListItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; it is separate from the public rootView field
     * below, which is looked up by id.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView bottomLineTv;

    @NonNull
    public final TextView examineTimeTv;

    @NonNull
    public final TextView integralTv;

    /**
     * Filled from the id rootView; findViewById checks the view it is called on before its
     * children, so if the outer LinearLayout itself carries this id, this field and getRoot return
     * the same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    private ExamineClassesExamineListItemBinding(@NonNull LinearLayout root,
            @NonNull TextView bottomLineTv, @NonNull TextView examineTimeTv,
            @NonNull TextView integralTv, @NonNull LinearLayout rootView, @NonNull TextView scoreTv,
            @NonNull TextView stateTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
        this.root = root;
        this.bottomLineTv = bottomLineTv;
        this.examineTimeTv = examineTimeTv;
        this.integralTv = integralTv;
        this.rootView = rootView;
        this.scoreTv = scoreTv;
        this.stateTv = stateTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExamineClassesExamineListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineClassesExamineListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.examine_classes_examine_list_item, parent, false);
        // The inflater is never asked to attach; attaching is done here by hand, so parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamineClassesExamineListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw at the end, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.bottomLineTv;
            TextView bottomLineTv = rootView.findViewById(id);
            if (bottomLineTv == null) {
                break missingId;
            }

            id = R.id.examineTimeTv;
            TextView examineTimeTv = rootView.findViewById(id);
            if (examineTimeTv == null) {
                break missingId;
            }

            id = R.id.integralTv;
            TextView integralTv = rootView.findViewById(id);
            if (integralTv == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootView1 because rootView is already the method parameter; this local, not
            // the parameter, becomes the public rootView field.
            LinearLayout rootView1 = rootView.findViewById(id);
            if (rootView1 == null) {
                break missingId;
            }

            id = R.id.scoreTv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }

            id = R.id.stateTv;
            TextView stateTv = rootView.findViewById(id);
            if (stateTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // This id comes from the cn.melvono.x library's R class, so the view must use an id
            // declared there, not one in this app.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The parameter, cast to LinearLayout, becomes the private root, while rootView1 fills
            // the public rootView field; a root of any other type throws ClassCastException here.
            return new ExamineClassesExamineListItemBinding((LinearLayout) rootView, bottomLineTv,
                    examineTimeTv, integralTv, rootView1, scoreTv, stateTv, timeTv, titleTv);
        }
        // Turns the failed numeric id into its package:type/entry name, so a missing timeTv gives
        // a message ending in id/timeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
