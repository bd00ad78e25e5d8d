/*
 * Footer whose setState maps three states onto its views: complete hides the whole footer, loading
 * shows the progress bar with the loading hint, and no-more shows only the no-more hint. Hints
 * changed through the setters appear on the next setState.
 */
package com.welnevan.widget.loadingRecyclerView.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;

/**
 * Footer of LoadingRecyclerView: hidden, loading, or telling that everything is loaded.
 */
public class LoadingMoreFooter extends LinearLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NO_MORE = 2;

    private final View progressBar;
    private final TextView textView;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.loading_recycler_view_footer, this);
        progressBar = findViewById(R.id.loadingFooterProgress);
        textView = findViewById(R.id.loadingFooterText);
        // Starts hidden until a load-more begins.
        setState(STATE_COMPLETE);
    }

    public void setLoadingHint(String hint) {
        loadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
    }

    public void setState(int state) {
        // A GONE footer still occupies its item position in the list.
        setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        textView.setText(state == STATE_NO_MORE ? noMoreHint : loadingHint);
    }
}
