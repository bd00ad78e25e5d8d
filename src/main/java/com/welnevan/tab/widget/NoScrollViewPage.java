/*
 * A ViewPager that never handles touches itself, so a swipe on it cannot change the page; only
 * code that calls setCurrentItem can.
 */
package com.welnevan.tab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; pages change only through setCurrentItem.
 */
public class NoScrollViewPage extends ViewPager {

    public NoScrollViewPage(Context context) {
        super(context);
    }

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here keeps the pager from taking over drags that start on its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Declining even ACTION_DOWN means the rest of the gesture is not delivered to this view.
        return false;
    }
}
