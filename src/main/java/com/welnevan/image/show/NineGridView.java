/*
 * setNineGridAdapter inflates and binds one view per item, and onMeasure and onLayout then size
 * and place those views. Both layout passes take the column count from the number of children and
 * the cell size from the content width and the fixed spacing. So the grid shape depends only on
 * how many cells the last adapter produced. A lone cell is measured and placed at its own size
 * instead of on the grid.
 */
package com.welnevan.image.show;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows up to nine cells of a NineGridAdapter: one cell at the size its layout asks (within the
 * width), two to nine as square cells in rows of three (four as two by two).
 */
public class NineGridView extends ViewGroup {

    /**
     * Adapter items past the ninth are never inflated.
     */
    private static final int MAX_COUNT = 9;

    private final int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels, cut to an int: density 3 gives 12, density 1.5 gives 6.
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setNineGridAdapter(NineGridAdapter<?> adapter) {
        // Old cells are dropped first, so calling this again replaces the grid instead of adding
        // to it. A null adapter leaves it empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < count; i++) {
            // Each position may use its own layout. attachToRoot is false so the view gets this
            // parent's layout params but is only added after it is bound.
            View child = inflater.inflate(adapter.getItemLayoutRes(i), this, false);
            adapter.onBindItemView(i, child);
            addView(child);
        }
    }

    private int columns() {
        int count = getChildCount();
        // One child gives 1 column, four give 2, any other count gives 3.
        return count == 1 ? 1 : (count == 4 ? 2 : 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size is taken in every mode, so the grid claims the full width it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count == 1) {
            View child = getChildAt(0);
            // The single child may be narrower than the content width but not wider, and it gets
            // the parent's height spec unchanged.
            measureChild(child, MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), heightMeasureSpec);
            height += child.getMeasuredHeight();
        } else if (count > 1) {
            // Cells are a third of the width even with two columns, so a two by two grid spans two
            // thirds of it.
            int cell = cellSize(contentWidth);
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            // Rows round up: 5 cells in 3 columns give (5 + 2) / 3 = 2 rows; 4 cells in 2 columns
            // give 2.
            int rows = (count + columns() - 1) / columns();
            // With cells of 100, spacing of 12 and 2 rows the content is 2 * 100 + 12 = 212, plus
            // padding.
            height += rows * cell + (rows - 1) * spacing;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private int cellSize(int contentWidth) {
        // A content width of 336 with spacing 12 gives (336 - 24) / 3 = 104 per cell.
        return (contentWidth - 2 * spacing) / 3;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 1) {
            View child = getChildAt(0);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            return;
        }
        int columns = columns();
        // The size is worked out again from the laid-out width, which matches onMeasure when the
        // view gets the width it measured.
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < count; i++) {
            // In 3 columns cell 4 goes to column 1, row 1, one cell plus one spacing from each
            // padded edge.
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
