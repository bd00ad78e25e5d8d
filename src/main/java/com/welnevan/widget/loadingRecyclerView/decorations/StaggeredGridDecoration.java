/*
 * Applies GridDecoration's spacing rules to a StaggeredGridLayoutManager list, taking the column
 * from the item's span index and the position from GridDecoration.contentPosition.
 */
package com.welnevan.widget.loadingRecyclerView.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing between the columns of a StaggeredGridLayoutManager list; includeEdge other
 * than 0 also spaces the outer edges. Full-span rows (header, footer) get no spacing.
 */
public class StaggeredGridDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;
    private final boolean includeEdge;

    public StaggeredGridDecoration(int spacing, int spanCount, int includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge != 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = GridDecoration.contentPosition(parent, view);
        // Full-span rows, which FixedViewsAdapter gives to header and footer, cover all columns
        // and so get no spacing; non-content views and views without staggered params get none
        // either.
        if (position < 0 || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)
                || ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // The top-row test uses the content position, so the first spanCount content items count
        // as the top row.
        GridDecoration.setOffsets(outRect, spacing, spanCount, includeEdge, column, position);
    }
}
