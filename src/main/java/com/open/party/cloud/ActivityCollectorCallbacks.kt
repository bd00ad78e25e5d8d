/*
 * Hands ActivityCollector one weak reference per created activity, and on destruction passes back
 * the same reference object that was added for it. The map below is the only state, and it links
 * each activity to its reference between the two callbacks.
 */
package com.open.party.cloud

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keeps ActivityCollector in step with the activities the app creates and destroys.
 */
object ActivityCollectorCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Weak keys let an entry drop once its activity is collected, so this map keeps no activity
     * alive by itself.
     */
    private val refs = WeakHashMap<Activity, WeakReference<Activity>>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val ref = WeakReference(activity)
        refs[activity] = ref
        ActivityCollector.add(ref)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // If no reference was recorded for this activity, remove returns null and
        // ActivityCollector is not called.
        refs.remove(activity)?.let { ActivityCollector.remove(it) }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
