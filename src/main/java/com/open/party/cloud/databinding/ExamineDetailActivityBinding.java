/*
 * Binds the examine_detail_activity layout, exposing seven TextView fields and a nested
 * CommTitleLayoutBinding for the title bar. inflate builds the layout without letting the inflater
 * attach it, adds it to the parent by hand if asked, and passes it to bind. bind resolves each id
 * in turn and names the first one that does not resolve in a NullPointerException; when all of
 * them resolve, the private constructor stores every reference. Nothing changes after
 * construction.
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

public final class ExamineDetailActivityBinding implements ViewBinding {
    /**
     * The outer view handed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTimeTv;

    @NonNull
    public final TextView examineDescTv;

    @NonNull
    public final TextView jiFenTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final TextView timeTv;

    /**
     * A nested binding built from the view with id titleBarView, not the view itself.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    @NonNull
    public final TextView titleTv;

    private ExamineDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTimeTv,
            @NonNull TextView examineDescTv, @NonNull TextView jiFenTv, @NonNull TextView numTv,
            @NonNull TextView scoreTv, @NonNull TextView timeTv,
            @NonNull CommTitleLayoutBinding titleBarView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.dateTimeTv = dateTimeTv;
        this.examineDescTv = examineDescTv;
        this.jiFenTv = jiFenTv;
        this.numTv = numTv;
        this.scoreTv = scoreTv;
        this.timeTv = timeTv;
        this.titleBarView = titleBarView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.examine_detail_activity, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamineDetailActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block used as an early exit: a failed lookup breaks to the throw below, leaving
        // id set to the id that failed.
        missingId: {
            id = R.id.dateTimeTv;
            TextView dateTimeTv = rootView.findViewById(id);
            if (dateTimeTv == null) {
                break missingId;
            }

            id = R.id.examineDescTv;
            TextView examineDescTv = rootView.findViewById(id);
            if (examineDescTv == null) {
                break missingId;
            }

            id = R.id.jiFenTv;
            TextView jiFenTv = rootView.findViewById(id);
            if (jiFenTv == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.scoreTv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            // Looked up as a plain View only so that CommTitleLayoutBinding.bind can wrap it; the
            // raw view is not kept.
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            // titleTv uses the library's id, so the layout must declare it with the cn.melvono.x
            // resource id, separate from the app ids around it.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the layout root to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new ExamineDetailActivityBinding((LinearLayout) rootView, dateTimeTv,
                    examineDescTv, jiFenTv, numTv, scoreTv, timeTv, binding_titleBarView, titleTv);
        }
        // Converts the failed numeric id into its full resource name, so a missing numTv yields a
        // message ending in id/numTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
