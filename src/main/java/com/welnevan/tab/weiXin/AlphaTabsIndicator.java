package com.welnevan.tab.weiXin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Bottom tab bar. Its child views, declared in the layout, are the tabs, the i-th child for the
 * i-th page of the ViewPager given to setViewPager. A tap on a tab shows its page; the selected
 * tab is setSelected(true) and fully opaque, the others are dimmed.
 */
public class AlphaTabsIndicator extends LinearLayout {
    /**
     * Alpha of the tabs not selected; the selected tab gets 1.
     */
    private static final float UNSELECTED_ALPHA = 0.6f;

    private ViewPager viewPager;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds the tabs to the pager's pages; the pager's adapter must be set first and have as
     * many pages as this view has children.
     */
    public void setViewPager(ViewPager viewPager) {
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count != getChildCount()) {
            // Fails fast on a mismatch; a pager without an adapter counts as 0 pages.
            throw new IllegalStateException("AlphaTabsIndicator has " + getChildCount() + " tabs for " + count + " pages");
        }
        this.viewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps without animation; the page change listener then updates the
                    // highlight.
                    AlphaTabsIndicator.this.viewPager.setCurrentItem(index, false);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // No page change fires for the current page, so the highlight is set here once.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : UNSELECTED_ALPHA);
        }
    }
}
