/*
 * setTitles rebuilds one TextView per title inside a LinearLayout. select is the one place the
 * selection changes: it recolours the tabs, scrolls the chosen tab towards the centre and asks for
 * a redraw. dispatchDraw then draws the underline under the child at position. Taps and the bound
 * ViewPager both go through select, but only taps call the OnTabListener. setViewPager takes
 * whatever position is current, so it belongs after setTitles.
 */
package com.welnevan.switchTabView.style1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of title tabs with an underline under the selected one. Tabs either share
 * the width equally (average) or keep their own width and scroll. A bound ViewPager starts on the
 * selected tab and then moves the selection; a tap selects the tab and tells the OnTabListener.
 */
public class ScrollTab extends HorizontalScrollView {

    /**
     * Called after a tap only, not when a ViewPager changes the page.
     */
    public interface OnTabListener {
        void onChange(int position, View v);
    }

    /**
     * The scroll view's only child; all tabs live in it.
     */
    private final LinearLayout tabContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Two density-independent pixels, rounded to whole pixels.
     */
    private final int indicatorHeight;
    private final int normalColor;
    private final int selectedColor;
    /**
     * Kept as given, so getTitles returns the same list object.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Not bounds-checked: an index with no tab leaves every tab in the normal colour and draws no
     * underline.
     */
    private int position;
    private OnTabListener onTabListener;

    public ScrollTab(Context context) {
        this(context, null);
    }

    public ScrollTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to the view's width when the tabs are narrower, so weighted tabs
        // fill it.
        setFillViewport(true);
        tabContainer = new LinearLayout(context);
        addView(tabContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        normalColor = ContextCompat.getColor(context, R.color.page_content);
        selectedColor = ContextCompat.getColor(context, R.color.theme_color);
        indicatorPaint.setColor(selectedColor);
        indicatorHeight = UIUtil.dip2px(context, 2);
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        // These overloads default to the first tab and tabs that keep their own width.
        setTitles(titles, 0, false);
    }

    public void setTitles(List<String> titles, boolean average) {
        setTitles(titles, 0, average);
    }

    public void setTitles(List<String> titles, int position) {
        setTitles(titles, position, false);
    }

    public void setTitles(List<String> titles, int position, boolean average) {
        this.titles = titles;
        // Old tabs go first so a second call does not add to the strip.
        tabContainer.removeAllViews();
        // 14 dp on the sides and half of that above and below.
        int padding = UIUtil.dip2px(getContext(), 14);
        for (int i = 0; i < titles.size(); i++) {
            // A fixed copy of the index for the click handler.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (onTabListener != null) {
                        onTabListener.onChange(index, v);
                    }
                }
            });
            // Average mode gives every tab width 0 and weight 1, so they split the width equally;
            // otherwise each wraps its text and the strip scrolls.
            tabContainer.addView(tab, average
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Selected after the tabs exist, so colours and underline apply to the new views.
        select(position);
    }

    public void setViewPager(ViewPager viewPager) {
        // Moves the pager to the tab selected now, without animation.
        viewPager.setCurrentItem(position, false);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void setOnTabListener(OnTabListener listener) {
        onTabListener = listener;
    }

    /**
     * Records the index, colours the selected tab and resets all others.
     */
    private void select(int position) {
        this.position = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            ((TextView) tabContainer.getChildAt(i)).setTextColor(i == position ? selectedColor : normalColor);
        }
        final View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // Posted so the tab and the strip have laid-out sizes when the scroll is worked out.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab: left 300, width 100, strip 400 gives 300 - 150 = 150.
                    // smoothScrollTo clamps to the scroll range, so the first tabs stay at the
                    // start.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        // Redraws so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // The underline spans the text area without the side padding and sits in the bottom 2
            // dp of the strip.
            canvas.drawRect(tab.getLeft() + tab.getPaddingLeft(), getHeight() - indicatorHeight,
                    tab.getRight() - tab.getPaddingRight(), getHeight(), indicatorPaint);
        }
    }
}
