/*
 * Entry screen that PwdChangeActivity also reopens after a password change. It checks the
 * permissions listed in MainApplication.permissions and requests any that are missing. Once all
 * are held, it starts a two-second timer that opens MainActivity. Wake-up parameters are read
 * through one shared adapter, from the launching intent in onCreate and from any later intent in
 * onNewIntent.
 */
package com.open.party.cloud.view.login

import android.os.Bundle
import android.os.CountDownTimer
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.open.party.cloud.MainActivity
import com.open.party.cloud.MainApplication
import com.open.party.cloud.R
import com.welnevan.android.utils.XUtils
import com.welnevan.permission.PermissionManager
import com.welnevan.permission.PermissionResultListener
import com.welnevan.permission.lib.PermissionsUtil
import com.xinstall.XInstall
import com.xinstall.listener.XWakeUpAdapter
import com.xinstall.model.XAppData

class WelcomeActivity : AppCompatActivity() {

    /**
     * Called by XInstall.getWakeUpParam with the data carried by a wake-up. It reads the channel
     * code, the extra-data entries "uo" and "co", and the install timestamp.
     */
    var wakeUpAdapter:XWakeUpAdapter = object : XWakeUpAdapter() {
        /**
         * 拉起事件
         * 当app被拉起时，会收到此事件
         */
        override fun onWakeUp(appData: XAppData) {
            //获取渠道数据
            val channelCode = appData.getChannelCode();
            //获取自定义参数
            val bindData = appData.getExtraData();
            val userCode = bindData["uo"]
            val nickName = bindData["co"]
            //获取安装的时间戳
            val timestamp = appData.getTimeSpan();
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        checkPermissions()
        // The permission request runs asynchronously, so the wake-up data is read without waiting
        // for the grant.
        XInstall.getWakeUpParam(getIntent(), wakeUpAdapter);
    }




    /**
     * An intent delivered to the existing instance goes to the same adapter as the launching one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        XInstall.getWakeUpParam(intent, wakeUpAdapter);
    }

    private fun checkPermissions() {
        val msgInfo =
            PermissionsUtil.TipInfo("授权提示", "获取必须的手机权限不全！", "放弃使用", "授权")

        // After a successful grant, this method runs again, finds all permissions held and starts
        // the timer. A denial shows a toast and finishes the activity.
        if (PermissionManager.haveAllPermission(this, MainApplication.permissions)) {
            timer.start()
        } else {
            PermissionManager.requestAllPermission(this, object : PermissionResultListener {
                override fun permissionSuccess(permissions: Array<String>?) {
                    checkPermissions()
                }

                override fun permissionFail(permissions: Array<String>?) {
                    XUtils.toast().show("放弃使用")
                    finish()
                }
            }, MainApplication.permissions, true, msgInfo)
        }
    }

    /**
     * Runs for 2000 ms with 1000 ms ticks. Only onFinish acts.
     */
    var timer: CountDownTimer = object : CountDownTimer(2000, 1000) {
        override//millisUntilFinished 还剩下的毫秒数
        fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {

            // Opens MainActivity through the XUtils intent builder with finish(true) set before
            // start().
            XUtils.intent().openActivity(this@WelcomeActivity, MainActivity::class.java).finish(true).start()

        }
    }

    override fun onDestroy() {
        super.onDestroy()


    }

}
