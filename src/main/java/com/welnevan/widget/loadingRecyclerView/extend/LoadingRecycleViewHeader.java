package com.welnevan.widget.loadingRecyclerView.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builds header views for LoadingRecyclerView.addHeaderView.
 */
public class LoadingRecycleViewHeader {

    /**
     * Inflates the layout keeping the width and height its root declares.
     */
    public static View getViewByLayoutId(Context context, int layoutId) {
        // A throwaway parent lets the inflater apply the root's layout_width and layout_height;
        // not attaching it leaves the view free for addHeaderView.
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }
}
