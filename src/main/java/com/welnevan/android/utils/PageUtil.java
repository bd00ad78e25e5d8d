package com.welnevan.android.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the activities added to it, so that all of them can be finished at once.
 */
public class PageUtil {

    static final PageUtil INSTANCE = new PageUtil();

    /**
     * Weak references, so a destroyed activity left in the list can still be garbage collected.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public void finishAll() {
        for (WeakReference<Activity> ref : activities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied afterwards, so activities added later start a new stack.
        activities.clear();
    }
}
