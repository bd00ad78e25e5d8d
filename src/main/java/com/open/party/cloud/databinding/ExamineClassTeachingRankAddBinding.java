/*
 * Holds typed references to the views of the examine_class_teaching_rank_add layout: a title bar
 * binding, four EditText fields, two TextView fields and twenty RatingBarView instances. Both
 * inflate methods end in bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up each required id in a fixed order and either hands all of them to the private
 * constructor or throws on the first one that is absent, so every looked-up view is checked before
 * an instance exists. All fields are final and set once in the constructor, and the class keeps no
 * other state.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;
import com.open.party.cloud.ui.RatingBarView;

public final class ExamineClassTeachingRankAddBinding implements ViewBinding {
    /**
     * The layout's outermost view, kept private and reached only through getRoot; bind casts
     * whatever view it receives to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView classNameTv;

    @NonNull
    public final EditText pxjgEt;

    @NonNull
    public final EditText stEndTimeEt;

    @NonNull
    public final EditText textYjEt;

    /**
     * Holds a CommTitleLayoutBinding built in bind from the view with id titleBarView, not that
     * view itself, so title bar content is reached through this nested binding.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    @NonNull
    public final TextView totalEt;

    @NonNull
    public final EditText unitNameEt;

    /**
     * value1 to value20 are twenty RatingBarView references declared in name order as text, so
     * value10 to value19 come between value1 and value2; the constructor parameters and the
     * lookups in bind follow the same order.
     */
    @NonNull
    public final RatingBarView value1;

    @NonNull
    public final RatingBarView value10;

    @NonNull
    public final RatingBarView value11;

    @NonNull
    public final RatingBarView value12;

    @NonNull
    public final RatingBarView value13;

    @NonNull
    public final RatingBarView value14;

    @NonNull
    public final RatingBarView value15;

    @NonNull
    public final RatingBarView value16;

    @NonNull
    public final RatingBarView value17;

    @NonNull
    public final RatingBarView value18;

    @NonNull
    public final RatingBarView value19;

    @NonNull
    public final RatingBarView value2;

    @NonNull
    public final RatingBarView value20;

    @NonNull
    public final RatingBarView value3;

    @NonNull
    public final RatingBarView value4;

    @NonNull
    public final RatingBarView value5;

    @NonNull
    public final RatingBarView value6;

    @NonNull
    public final RatingBarView value7;

    @NonNull
    public final RatingBarView value8;

    @NonNull
    public final RatingBarView value9;

    /**
     * Private so that an instance can only come from bind, after every lookup has passed; each
     * argument is stored unchanged in the field of the same name.
     */
    private ExamineClassTeachingRankAddBinding(@NonNull LinearLayout rootView,
            @NonNull TextView classNameTv, @NonNull EditText pxjgEt, @NonNull EditText stEndTimeEt,
            @NonNull EditText textYjEt, @NonNull CommTitleLayoutBinding titleBarView,
            @NonNull TextView totalEt, @NonNull EditText unitNameEt, @NonNull RatingBarView value1,
            @NonNull RatingBarView value10, @NonNull RatingBarView value11,
            @NonNull RatingBarView value12, @NonNull RatingBarView value13,
            @NonNull RatingBarView value14, @NonNull RatingBarView value15,
            @NonNull RatingBarView value16, @NonNull RatingBarView value17,
            @NonNull RatingBarView value18, @NonNull RatingBarView value19,
            @NonNull RatingBarView value2, @NonNull RatingBarView value20,
            @NonNull RatingBarView value3, @NonNull RatingBarView value4,
            @NonNull RatingBarView value5, @NonNull RatingBarView value6,
            @NonNull RatingBarView value7, @NonNull RatingBarView value8,
            @NonNull RatingBarView value9) {
        this.rootView = rootView;
        this.classNameTv = classNameTv;
        this.pxjgEt = pxjgEt;
        this.stEndTimeEt = stEndTimeEt;
        this.textYjEt = textYjEt;
        this.titleBarView = titleBarView;
        this.totalEt = totalEt;
        this.unitNameEt = unitNameEt;
        this.value1 = value1;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value2 = value2;
        this.value20 = value20;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
    }

    /**
     * Returns the exact LinearLayout that was given to bind, which is the view a caller attaches
     * or displays.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's own layout parameters are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static ExamineClassTeachingRankAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves the inflater only for building the root's layout parameters, since the
     * inflater is always told not to attach; attaching happens afterwards through addView, so
     * parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ExamineClassTeachingRankAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.examine_class_teaching_rank_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamineClassTeachingRankAddBinding bind(@NonNull View rootView) {
        // Holds the id currently being tried; when a lookup fails, the break leaves it set to that
        // id, which the message after the block then names.
        int id;
        // Labelled block used as an early exit: any failed lookup breaks out to the throw below,
        // and only a full set of views reaches the return inside it.
        missingId: {
            id = R.id.classNameTv;
            TextView classNameTv = rootView.findViewById(id);
            if (classNameTv == null) {
                break missingId;
            }

            id = R.id.pxjgEt;
            EditText pxjgEt = rootView.findViewById(id);
            if (pxjgEt == null) {
                break missingId;
            }

            id = R.id.stEndTimeEt;
            EditText stEndTimeEt = rootView.findViewById(id);
            if (stEndTimeEt == null) {
                break missingId;
            }

            // Ids here mix styles, with text_yj_et and total_et using underscores while the rest
            // are camelCase; each field name is the camelCase form of its id, which matters when
            // renaming an id in the layout.
            id = R.id.text_yj_et;
            EditText textYjEt = rootView.findViewById(id);
            if (textYjEt == null) {
                break missingId;
            }

            // Fetched as a plain View because it is only needed as the input to
            // CommTitleLayoutBinding.bind; the raw view is not stored.
            id = R.id.titleBarView;
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            id = R.id.total_et;
            TextView totalEt = rootView.findViewById(id);
            if (totalEt == null) {
                break missingId;
            }

            id = R.id.unitNameEt;
            EditText unitNameEt = rootView.findViewById(id);
            if (unitNameEt == null) {
                break missingId;
            }

            // The checks follow name order as text, so value10 to value19 are tried before value2;
            // if both value2 and value9 were absent, the exception would name value2 because it is
            // checked first.
            id = R.id.value1;
            RatingBarView value1 = rootView.findViewById(id);
            if (value1 == null) {
                break missingId;
            }

            id = R.id.value10;
            RatingBarView value10 = rootView.findViewById(id);
            if (value10 == null) {
                break missingId;
            }

            id = R.id.value11;
            RatingBarView value11 = rootView.findViewById(id);
            if (value11 == null) {
                break missingId;
            }

            id = R.id.value12;
            RatingBarView value12 = rootView.findViewById(id);
            if (value12 == null) {
                break missingId;
            }

            id = R.id.value13;
            RatingBarView value13 = rootView.findViewById(id);
            if (value13 == null) {
                break missingId;
            }

            id = R.id.value14;
            RatingBarView value14 = rootView.findViewById(id);
            if (value14 == null) {
                break missingId;
            }

            id = R.id.value15;
            RatingBarView value15 = rootView.findViewById(id);
            if (value15 == null) {
                break missingId;
            }

            id = R.id.value16;
            RatingBarView value16 = rootView.findViewById(id);
            if (value16 == null) {
                break missingId;
            }

            id = R.id.value17;
            RatingBarView value17 = rootView.findViewById(id);
            if (value17 == null) {
                break missingId;
            }

            id = R.id.value18;
            RatingBarView value18 = rootView.findViewById(id);
            if (value18 == null) {
                break missingId;
            }

            id = R.id.value19;
            RatingBarView value19 = rootView.findViewById(id);
            if (value19 == null) {
                break missingId;
            }

            id = R.id.value2;
            RatingBarView value2 = rootView.findViewById(id);
            if (value2 == null) {
                break missingId;
            }

            id = R.id.value20;
            RatingBarView value20 = rootView.findViewById(id);
            if (value20 == null) {
                break missingId;
            }

            id = R.id.value3;
            RatingBarView value3 = rootView.findViewById(id);
            if (value3 == null) {
                break missingId;
            }

            id = R.id.value4;
            RatingBarView value4 = rootView.findViewById(id);
            if (value4 == null) {
                break missingId;
            }

            id = R.id.value5;
            RatingBarView value5 = rootView.findViewById(id);
            if (value5 == null) {
                break missingId;
            }

            id = R.id.value6;
            RatingBarView value6 = rootView.findViewById(id);
            if (value6 == null) {
                break missingId;
            }

            id = R.id.value7;
            RatingBarView value7 = rootView.findViewById(id);
            if (value7 == null) {
                break missingId;
            }

            id = R.id.value8;
            RatingBarView value8 = rootView.findViewById(id);
            if (value8 == null) {
                break missingId;
            }

            id = R.id.value9;
            RatingBarView value9 = rootView.findViewById(id);
            if (value9 == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here, even though every lookup has already passed.
            return new ExamineClassTeachingRankAddBinding((LinearLayout) rootView, classNameTv,
                    pxjgEt, stEndTimeEt, textYjEt, binding_titleBarView, totalEt, unitNameEt,
                    value1, value10, value11, value12, value13, value14, value15, value16, value17,
                    value18, value19, value2, value20, value3, value4, value5, value6, value7,
                    value8, value9);
        }
        // getResourceName gives the full package:type/entry name, so a missing value20 produces a
        // message ending in id/value20, and the failure surfaces as an exception instead of a null
        // result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
