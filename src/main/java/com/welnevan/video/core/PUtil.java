/*
 * Static helpers that turn dp into pixels, read the screen width and check whether an activity is
 * resumed. Each reads the context's display metrics or the activity's state when called and keeps
 * nothing.
 */
package com.welnevan.video.core;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Screen helpers of the video pages.
 */
public class PUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Whether the activity is the one in front: resumed and not finishing.
     */
    public static boolean isTopActivity(Activity activity) {
        if (activity.isFinishing()) {
            return false;
        }
        // Lifecycle owners, such as AppCompatActivity, are judged by lifecycle state; other
        // activities fall back to window focus.
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        return activity.hasWindowFocus();
    }
}
