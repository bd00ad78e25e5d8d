/*
 * Inflates or binds the zyz_huo_dong_detail layout and keeps a typed reference to each of its
 * required views, with a LinearLayout at the root. Callers either use inflate, which builds the
 * view tree and hands its root to bind, or call bind on a tree they already have. bind finds every
 * child by ID and wraps the title bar subtree in its own CommTitleLayoutBgBinding. Only after that
 * does it call the private constructor, so any instance that exists has every field non-null. Once
 * built, the object holds only final references and does no further lookups.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.welnevan.view.xrefresh.XRefreshLayout;

public final class ZyzHuoDongDetailBinding implements ViewBinding {
    /**
     * The view that was handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final TextView browseTimesTv;

    @NonNull
    public final TextView createPhoneTv;

    @NonNull
    public final TextView createTimeTv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final TextView emailTv;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final TextView lastDaysTv;

    @NonNull
    public final TextView orgNameTv;

    @NonNull
    public final TextView perNumTv;

    @NonNull
    public final TextView recNumTv;

    @NonNull
    public final TextView recProgressTv;

    @NonNull
    public final XRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView requestListRv;

    @NonNull
    public final LinearLayout requestView;

    @NonNull
    public final TextView scoreTv;

    @NonNull
    public final TextView signInBtn;

    @NonNull
    public final TextView submitBtn;

    /**
     * Holds a nested binding rather than a View. bind finds the title bar by ID as a plain View
     * and passes it to CommTitleLayoutBgBinding.bind, so its inner views are reached through this
     * object.
     */
    @NonNull
    public final CommTitleLayoutBgBinding titleBarView;

    /**
     * Resolved with an ID from the cn.melvono.x resource class, not this module's R, so the view
     * is expected to come from that library's layout.
     */
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView userNameTv;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ZyzHuoDongDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
                                    @NonNull TextView browseTimesTv, @NonNull TextView createPhoneTv,
                                    @NonNull TextView createTimeTv, @NonNull TextView descriptionTv,
                                    @NonNull TextView durationTv, @NonNull TextView emailTv,
                                    @NonNull RoundedImageView imageView, @NonNull TextView lastDaysTv,
                                    @NonNull TextView orgNameTv, @NonNull TextView perNumTv,
                                    @NonNull TextView recNumTv, @NonNull TextView recProgressTv,
                                    @NonNull XRefreshLayout refreshLayout, @NonNull RecyclerView requestListRv,
                                    @NonNull LinearLayout requestView, @NonNull TextView scoreTv,
                                    @NonNull TextView signInBtn, @NonNull TextView submitBtn,
                                    @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView titleTv,
                                    @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.browseTimesTv = browseTimesTv;
        this.createPhoneTv = createPhoneTv;
        this.createTimeTv = createTimeTv;
        this.descriptionTv = descriptionTv;
        this.durationTv = durationTv;
        this.emailTv = emailTv;
        this.imageView = imageView;
        this.lastDaysTv = lastDaysTv;
        this.orgNameTv = orgNameTv;
        this.perNumTv = perNumTv;
        this.recNumTv = recNumTv;
        this.recProgressTv = recProgressTv;
        this.refreshLayout = refreshLayout;
        this.requestListRv = requestListRv;
        this.requestView = requestView;
        this.scoreTv = scoreTv;
        this.signInBtn = signInBtn;
        this.submitBtn = submitBtn;
        this.titleBarView = titleBarView;
        this.titleTv = titleTv;
        this.userNameTv = userNameTv;
    }

    /**
     * Returns the view passed to bind. On the inflate path that is the view inflate created, and
     * it is in parent's hierarchy only when attachToParent was true.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes get no LayoutParams from a container,
     * and nothing is attached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ZyzHuoDongDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, or parent.addView throws
     * NullPointerException. With false, parent may be null or may only supply LayoutParams.
     */
    @NonNull
    public static ZyzHuoDongDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root. With
        // true it would return parent, and bind would then search parent's tree and cast parent to
        // LinearLayout.
        View root = inflater.inflate(R.layout.zyz_huo_dong_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // In the attached case the view is already inside parent when bind runs. The lookups still
        // search only from root downward.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing ID. If rootView is not a LinearLayout
     * it throws ClassCastException, because that cast runs at construction after all lookups
     * succeed.
     */
    @NonNull
    public static ZyzHuoDongDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each failed check leaves this labeled block with break, skipping the return and reaching
        // the error code below while id still holds the ID that failed. For example, if bottomView
        // and browseTimesTv are found but createPhoneTv is null, id equals R.id.createPhoneTv when
        // the block is left.
        missingId:
        {
            id = R.id.bottomView;
            // findViewById checks the view it is called on and then its descendants, and returns
            // the first match. If two views share an ID, whichever is found first is bound.
            LinearLayout bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.browseTimesTv;
            TextView browseTimesTv = rootView.findViewById(id);
            if (browseTimesTv == null) {
                break missingId;
            }

            id = R.id.createPhoneTv;
            TextView createPhoneTv = rootView.findViewById(id);
            if (createPhoneTv == null) {
                break missingId;
            }

            id = R.id.createTimeTv;
            TextView createTimeTv = rootView.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = rootView.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.durationTv;
            TextView durationTv = rootView.findViewById(id);
            if (durationTv == null) {
                break missingId;
            }

            id = R.id.emailTv;
            TextView emailTv = rootView.findViewById(id);
            if (emailTv == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lastDaysTv;
            TextView lastDaysTv = rootView.findViewById(id);
            if (lastDaysTv == null) {
                break missingId;
            }

            id = R.id.orgNameTv;
            TextView orgNameTv = rootView.findViewById(id);
            if (orgNameTv == null) {
                break missingId;
            }

            id = R.id.perNumTv;
            TextView perNumTv = rootView.findViewById(id);
            if (perNumTv == null) {
                break missingId;
            }

            id = R.id.recNumTv;
            TextView recNumTv = rootView.findViewById(id);
            if (recNumTv == null) {
                break missingId;
            }

            id = R.id.recProgressTv;
            TextView recProgressTv = rootView.findViewById(id);
            if (recProgressTv == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            XRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.requestListRv;
            RecyclerView requestListRv = rootView.findViewById(id);
            if (requestListRv == null) {
                break missingId;
            }

            id = R.id.requestView;
            LinearLayout requestView = rootView.findViewById(id);
            if (requestView == null) {
                break missingId;
            }

            id = R.id.scoreTv;
            TextView scoreTv = rootView.findViewById(id);
            if (scoreTv == null) {
                break missingId;
            }

            id = R.id.signInBtn;
            TextView signInBtn = rootView.findViewById(id);
            if (signInBtn == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            // Looked up as a plain View because only its presence is checked here. The typed
            // lookups for its children are left to CommTitleLayoutBgBinding.bind on the next step.
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            // If this call throws, the lookups for titleTv and userNameTv never run.
            CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

            // id is overwritten with the library ID, so a missing titleTv is reported under that
            // library's resource name.
            id = cn.melvono.x.R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // The root cast happens only here, after every lookup. A root of another type
            // therefore fails with ClassCastException rather than with the missing-view message.
            return new ZyzHuoDongDetailBinding((LinearLayout) rootView, bottomView, browseTimesTv,
                    createPhoneTv, createTimeTv, descriptionTv, durationTv, emailTv, imageView,
                    lastDaysTv, orgNameTv, perNumTv, recNumTv, recProgressTv, refreshLayout,
                    requestListRv, requestView, scoreTv, signInBtn, submitBtn, binding_titleBarView,
                    titleTv, userNameTv);
        }
        // Reached only through break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message ends in something like id/createPhoneTv instead
        // of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a binding with some references
        // unset, which keeps the @NonNull fields honest.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
