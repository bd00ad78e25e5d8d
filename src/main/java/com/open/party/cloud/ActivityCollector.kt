/*
 * Process-wide list of weak references to activities, kept in insertion order so the last entry
 * counts as the top activity. Callers add and later remove the same WeakReference objects, and
 * removal matches by identity because WeakReference does not override equals. finishAll finishes
 * every live activity that is not already finishing, then empties the list.
 */
package com.open.party.cloud

import android.app.Activity
import android.util.Log

import cn.welnevan.hussars.views.BaseActivity

import java.lang.ref.WeakReference

//自定义管理类
object ActivityCollector {
    private val TAG = "ActivityCollector"
    private val activityList: ArrayList<WeakReference<Activity>> = ArrayList()

    /**
     * 返回activity数量
     */
    fun size(): Int {
        return activityList.size
    }


    /**
     * 添加activity
     */
    fun add(weakRefActivity: WeakReference<Activity>) {
        activityList.add(weakRefActivity)
    }

    /**
     * 移除activity
     */
    fun remove(weakRefActivity: WeakReference<Activity>) {
        // Logs whether the reference was found and removed, and how many entries remain.
        Log.d(
            "ActivityCollector",
            "remove activity reference " + activityList.remove(weakRefActivity)
                .toString() + ",," + size()
        )
    }

    fun getTopActivity(): Activity {
        // Needs a non-empty list whose last referent is still alive; otherwise the lookup or the
        // !! throws.
        val weakRefActivity: WeakReference<Activity> = activityList.get(activityList.size - 1)
        return weakRefActivity.get()!!
    }

    fun finishActivity(cls: Class<out BaseActivity>) {
        for (wItem in activityList) {
            val activity: Activity = wItem.get()!!

            Log.e(
                "finishActivity关闭",
                activity.javaClass.toString() + ", *-* " + cls + "  ***" + (activity.javaClass == cls)
            )

            // Compares exact runtime classes, so subclasses of cls are not finished, and this loop
            // leaves the list itself unchanged.
            if (activity.javaClass == cls) {
                activity.finish()
                Log.e("activitySize", size().toString())
            }
        }
    }

    fun isTopActivity(cls: Class<*>): Boolean {
        val weakRefActivity: WeakReference<Activity> = activityList.get(activityList.size - 1)
        val activity: Activity = weakRefActivity.get()!!
        return activity.javaClass == cls
    }

    /**
     * 退出所有
     */
    fun finishAll() {
        if (activityList.size > 0) {
            for (wItem in activityList) {
                val activity = wItem.get()
                if (activity != null && !activity.isFinishing) {
                    activity.finish()
                }
            }
            // Clearing after the loop also drops references whose activity was already collected.
            activityList.clear()
        }
    }

}
