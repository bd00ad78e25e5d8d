/*
 * Sets up process-wide libraries when the app process starts. XUtils is initialized and activity
 * lifecycle callbacks are registered in every process. XInstall install statistics (with debug on)
 * and the RxRetrofit auth call run only when this is the main process. isMainProcess looks up the
 * current pid among the running app processes and compares that process's name with the package
 * name.
 */
package com.open.party.cloud

import android.app.ActivityManager
import android.content.Context

import com.welnevan.android.utils.XUtils
import com.welnevan.rxretrofit.RxRetrofit
import com.welnevan.video.core.VideoApplication
import com.xinstall.XInstall

class MainApplication : VideoApplication() {

    companion object {
        fun newInstance(): MainApplication {
            return MainApplication()
        }

        /**
         * Android permission names kept as plain strings in the companion, so they can be read
         * without an application instance.
         */
        val permissions = arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.ACCESS_WIFI_STATE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.CAMERA",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CALL_PHONE"
        )
    }

    override fun onCreate() {
        super.onCreate()
        XUtils.init(this)
        registerActivityLifecycleCallbacks(ActivityCollectorCallbacks)

        /** 仅在主进程中初始化 */
        if (isMainProcess()) {
            /** app安装统计 */
            XInstall.init(this)
            XInstall.setDebug(true)
            RxRetrofit.doAuth("20210520")
        }
    }

    /**
     * 判断是否主进程
     */
    private fun isMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in manager.runningAppProcesses) {
            if (info.pid == pid) {
                // The main process is named after the package; processes declared with their own
                // process name fail this test.
                return applicationInfo.packageName == info.processName
            }
        }
        // Reached when no running entry matches our pid, so main-process setup is skipped.
        return false
    }

}
