/*
 * Binds the article detail layout: a web view, text views for theme, publishing department,
 * reporter, release time and progress, a progress container, a tip container, a file list with its
 * holding container, and a background-style title bar. inflate inflates the layout resource and
 * hands the root to bind. bind resolves all eleven child references by id, stops at the first that
 * is missing and throws a NullPointerException naming it. The built object holds only final
 * references to that one view tree.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.open.party.cloud.view.comm.view.ArticleFileListView;

public final class ArticleDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ArticleFileListView fileListView;

    @NonNull
    public final LinearLayout fileView;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final RelativeLayout progressView;

    @NonNull
    public final TextView pubDepTv;

    @NonNull
    public final TextView releaseTimeTv;

    @NonNull
    public final TextView reporterTv;

    @NonNull
    public final TextView themeTv;

    @NonNull
    public final LinearLayout tipView;

    /**
     * This field holds a CommTitleLayoutBgBinding for the included title layout, not a View; its
     * children are reached through that binding.
     */
    @NonNull
    public final CommTitleLayoutBgBinding titleBarView;

    @NonNull
    public final WebView webView;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * found.
     */
    private ArticleDetailsBinding(@NonNull LinearLayout rootView, @NonNull ArticleFileListView fileListView,
            @NonNull LinearLayout fileView, @NonNull TextView progressTv, @NonNull RelativeLayout progressView,
            @NonNull TextView pubDepTv, @NonNull TextView releaseTimeTv, @NonNull TextView reporterTv,
            @NonNull TextView themeTv, @NonNull LinearLayout tipView, @NonNull CommTitleLayoutBgBinding titleBarView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.fileListView = fileListView;
        this.fileView = fileView;
        this.progressTv = progressTv;
        this.progressView = progressView;
        this.pubDepTv = pubDepTv;
        this.releaseTimeTv = releaseTimeTv;
        this.reporterTv = reporterTv;
        this.themeTv = themeTv;
        this.tipView = tipView;
        this.titleBarView = titleBarView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size layout params from it
        // without attaching. The manual addView that follows then attaches the same root, and a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.article_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in alphabetical order of id name, and the first null wins. For example,
        // if both themeTv and webView are missing, the exception names themeTv and webView is
        // never checked.
        missingId: {
            id = R.id.fileListView;
            // findViewById searches rootView and its descendants and returns the first match. Ids
            // must therefore be unique within this layout, or the first view found is the one
            // bound.
            ArticleFileListView fileListView = rootView.findViewById(id);
            if (fileListView == null) {
                break missingId;
            }

            id = R.id.fileView;
            LinearLayout fileView = rootView.findViewById(id);
            if (fileView == null) {
                break missingId;
            }

            id = R.id.progressTv;
            TextView progressTv = rootView.findViewById(id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.progressView;
            RelativeLayout progressView = rootView.findViewById(id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.pubDepTv;
            TextView pubDepTv = rootView.findViewById(id);
            if (pubDepTv == null) {
                break missingId;
            }

            id = R.id.releaseTimeTv;
            TextView releaseTimeTv = rootView.findViewById(id);
            if (releaseTimeTv == null) {
                break missingId;
            }

            id = R.id.reporterTv;
            TextView reporterTv = rootView.findViewById(id);
            if (reporterTv == null) {
                break missingId;
            }

            id = R.id.themeTv;
            TextView themeTv = rootView.findViewById(id);
            if (themeTv == null) {
                break missingId;
            }

            id = R.id.tipView;
            LinearLayout tipView = rootView.findViewById(id);
            if (tipView == null) {
                break missingId;
            }

            id = R.id.titleBarView;
            // The title bar is kept as a plain View only long enough to build its nested binding
            // with CommTitleLayoutBgBinding.bind.
            View titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                break missingId;
            }
            CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

            // The web view is checked after the title bar binding is built, so any failure inside
            // that bind call happens before this lookup runs.
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. Any other root type
            // fails here with a ClassCastException, even after all lookups have passed.
            return new ArticleDetailsBinding((LinearLayout) rootView, fileListView, fileView, progressTv, progressView,
                    pubDepTv, releaseTimeTv, reporterTv, themeTv, tipView, binding_titleBarView, webView);
        }
        // This line is reached only by a break, and at that point id holds the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
