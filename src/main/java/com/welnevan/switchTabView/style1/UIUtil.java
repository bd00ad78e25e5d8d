/*
 * Turns sp and dp values into pixels using the display metrics of the given context.
 */
package com.welnevan.switchTabView.style1;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions against the display metrics of a context.
 */
public class UIUtil {

    /**
     * Left unrounded, for callers that need fractional sizes.
     */
    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dp) {
        // Rounded to the nearest pixel: 2 dp at density 2.625 gives 5.25, so 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
