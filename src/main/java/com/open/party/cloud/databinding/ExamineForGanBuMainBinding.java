/*
 * Binds the examine_for_gan_bu_main layout, holding references to a LinearLayout, a Banner, a
 * ScrollTab, a RelativeLayout, a ViewPager and a nested title bar binding. inflate never lets the
 * inflater attach the view; it attaches by hand only when asked, then calls bind. bind resolves
 * each id in order and either builds the instance or throws a NullPointerException naming the
 * first id missing. References are final and fixed after construction.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;
import com.welnevan.banner.nice.Banner;
import com.welnevan.switchTabView.style1.ScrollTab;

public final class ExamineForGanBuMainBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bannerItem;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ScrollTab scrollTab;

    @NonNull
    public final RelativeLayout scrollTabView;

    /**
     * A CommTitleLayoutBinding built in bind from the view with id titleBarView, rather than that
     * view.
     */
    @NonNull
    public final CommTitleLayoutBinding titleBarView;

    @NonNull
    public final ViewPager viewPager;

    private ExamineForGanBuMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bannerItem, @NonNull Banner bannerView,
            @NonNull ScrollTab scrollTab, @NonNull RelativeLayout scrollTabView,
            @NonNull CommTitleLayoutBinding titleBarView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bannerItem = bannerItem;
        this.bannerView = bannerView;
        this.scrollTab = scrollTab;
        this.scrollTabView = scrollTabView;
        this.titleBarView = titleBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineForGanBuMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineForGanBuMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.examine_for_gan_bu_main, parent, false);
        // addView is called on parent directly, so parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamineForGanBuMainBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below, with id still set to the id
        // that failed.
        missingId: {
            // The id is banner_item with an underscore, while the field is bannerItem; renaming
            // the id in the layout means changing it here.
            id = R.id.banner_item;
            LinearLayout bannerItem = rootView.findViewById(id);
            if (bannerItem == null) {
                break missingId;
            }

            id = R.id.bannerView;
            Banner bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.scrollTab;
            ScrollTab scrollTab = rootView.findViewById(id);
            if (scrollTab == null) {
                break missingId;
            }

            id = R.id.scrollTabView;
            RelativeLayout scrollTabView = rootView.findViewById(id);
            if (scrollTabView == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            // Fetched as a plain View only so that CommTitleLayoutBinding.bind can wrap it.
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout; any other root type throws
            // ClassCastException after all six lookups pass.
            return new ExamineForGanBuMainBinding((LinearLayout) rootView, bannerItem, bannerView,
                    scrollTab, scrollTabView, binding_titleBarView, viewPager);
        }
        // getResourceName gives the full name, so a missing viewPager produces a message ending in
        // id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
