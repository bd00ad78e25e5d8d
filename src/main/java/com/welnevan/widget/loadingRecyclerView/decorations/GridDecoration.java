/*
 * Computes per-cell offsets for grid and staggered lists. contentPosition turns an adapter
 * position into an index among content items, and setOffsets splits the spacing between
 * neighbouring columns so every gap matches. StaggeredGridDecoration reuses both static methods.
 */
package com.welnevan.widget.loadingRecyclerView.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

/**
 * Even spacing between the cells of a GridLayoutManager list; includeEdge other than 0 also
 * spaces the outer edges. Header and footer rows get no spacing.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;
    private final boolean includeEdge;

    public GridDecoration(int spacing, int spanCount, int includeEdge) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge != 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = contentPosition(parent, view);
        // Headers, footer, removed items and views without grid params get no offsets.
        if (position < 0 || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        setOffsets(outRect, spacing, spanCount, includeEdge, column, position);
    }

    /**
     * The item's position among the content items, or -1 for a header, footer or removed item.
     */
    static int contentPosition(RecyclerView parent, View view) {
        // On a LoadingRecyclerView the header count is subtracted, so the first content item is 0
        // and the top-row check in setOffsets ignores headers.
        int position = parent.getChildAdapterPosition(view);
        if (parent instanceof LoadingRecyclerView) {
            LoadingRecyclerView list = (LoadingRecyclerView) parent;
            return list.isContentPosition(position) ? position - list.getHeadersCount() : -1;
        }
        return position;
    }

    static void setOffsets(Rect outRect, int spacing, int spanCount, boolean includeEdge, int column, int position) {
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: columns 0, 1 and 2 get left 30, 20, 10 and
            // right 10, 20, 30, so every inner gap is 30 and both edges are 30. Items among the
            // first spanCount get top spacing, and all items get bottom spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = position < spanCount ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // Without edges the same split gives left 0, 10, 20 and right 20, 10, 0; only rows
            // after the first get top spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = position >= spanCount ? spacing : 0;
            outRect.bottom = 0;
        }
    }
}
