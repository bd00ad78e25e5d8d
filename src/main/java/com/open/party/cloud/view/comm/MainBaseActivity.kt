/*
 * Base screen for the main tabs. onCreate sets the layout and status bar, registers the activity
 * with the page helper, lets the subclass build its tabs and starts network work. With a
 * connection, it checks for a new app version and, when auto-login is on, refreshes the token on a
 * background thread. Both results come back as EventBus ResultInfo events told apart by eventType.
 * The activity is registered only between onResume and onPause, so a non-sticky event posted while
 * it is paused, or before its first onResume, is not delivered. The back key sends the task to the
 * background instead of closing the activity.
 */
package com.open.party.cloud.view.comm

import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.melvono.x.model.AppVersionEntity
import cn.melvono.x.model.data.ResultInfo

import com.gyf.immersionbar.ImmersionBar
import com.jiangyy.easydialog.CommonDialog
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.open.party.cloud.R
import com.open.party.cloud.model.UserEntity
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.view.mine.MineMainActivity
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class MainBaseActivity : AppCompatActivity() {

    /**
     * Created in onCreate before initNetData runs; checkNewVersion and the token thread
     * dereference it with !!.
     */
    private var baseViewModel: BaseViewModel? = null

    abstract fun initTab();

    override fun onResume() {
        super.onResume()

        EventBus.getDefault().register(this);
    }

    override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        XUtils.page().addActivity(this)

        baseViewModel = BaseViewModel()

        // Runs after setContentView so the subclass can reach the layout's views.
        initTab()

        initNetData()

        /**
         * 字体
         */
        val font: Typeface = Typeface.createFromAsset(assets, "fonts/FZXBSJW.TTF")
        // Typeface.createFromAsset throws if the font file is missing from assets, which would
        // fail onCreate.
        mineInfoBtn.typeface = font
        mineInfoBtn.setOnClickListener {
            XUtils.intent().openActivity(this@MainBaseActivity, MineMainActivity::class.java).start()
        }
    }

    private fun initNetData() {
        val netUtil = XUtils.net()
        // With no connection, the version check and token refresh are both skipped, and nothing in
        // this class retries them later.
        if (!netUtil.isConnected) {
            return
        }

        checkNewVersion()

        // The refresh runs only when auto-login is on. Its answer arrives through
        // receiveStudentEventBus on the main thread because of ThreadMode.MAIN.
        Thread(Runnable {
            if (LocalCache.getAutoLogin()) {
                val loginAccount: String = LocalCache.getLoginAccount()
                val pwd: String = LocalCache.getPwd()

                baseViewModel!!.updateToken(loginAccount, pwd)
            }
        }).start()
    }

    /**
     * 返回键时将应用移到后台而不是退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed; with false, moveTaskToBack only moves the task when this
        // activity is the root of its task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 检查是否有新版本
     */
    private fun checkNewVersion() {
        // This tag lets receiveEventBus ignore version results requested by other screens.
        baseViewModel!!.getAppInfoForLastVersion("getAppInfoForLastVersionAtMain")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun receiveEventBus(resultInfo: ResultInfo<AppVersionEntity>) {
        if ("getAppInfoForLastVersionAtMain" != resultInfo.eventType) {
            return
        }
        var code: Int? = resultInfo.code

        if (code == null || code != ResultInfo.SUCCESS) { // 请求失败
            if (code == ResultInfo.TOKEN_OVERDUE) {
                // 数据请求失败, 判断是否出错或者是TOKEN失效
            }
        } else { // 请求成功
            if (resultInfo.data == null) {
                return
            }

            var appVersion = resultInfo.data
            // A dialog appears only when the server number is higher; for example, server 12
            // against installed 11 prompts, while 11 against 11 does not.
            if (appVersion!!.verNumber > XUtils.app().appVersionCode) {
                val appDialogConfig = AppDialogConfig(this)
                    .setTitle("新版本升级")
                    .setOk("升级")
                    .setContent(XUtils.string().getNotNullValue(appVersion.updateContent))
                    .setOnClickOk(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // An empty download path shows a toast instead of downloading, and the
                            // dialog is dismissed in both cases.
                            if (XUtils.string().isNotEmpty(appVersion.filePath)) {

                                AppUpdater.Builder()
                                    .setUrl(appVersion.filePath)
                                    .build(this@MainBaseActivity)
                                    .start();

                            } else {
                                XUtils.toast().show("地址不可用");
                            }

                            AppDialog.INSTANCE.dismissDialog();
                        }
                    })
                AppDialog.INSTANCE.showDialog(this, appDialogConfig as AppDialogConfig)
            }

            // The version is cached whether or not it is newer than the installed one.
            LocalCache.setAppVersion(appVersion)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<UserEntity>) {
        if ("updateToken" != result.eventType) {
            return
        }

        var code: Int? = result.code
        // Any result other than SUCCESS, including a null code, clears the stored login and offers
        // a re-login dialog; "取消" only closes it.
        if (code == null || code != ResultInfo.SUCCESS) { // 请求失败
            // 数据请求失败, 判断是否出错或者是TOKEN失效
            LocalCache.logout() // 删除本地登录信息

            CommonDialog.Builder(this)
                .setTitle("登录过期")
                .setMessage("登录过期，请重新登录？")
                .setPositiveButton(
                    "重新登录",
                    object : View.OnClickListener {
                        override fun onClick(v: View) {
                            XUtils.intent().openActivity(this@MainBaseActivity, LoginActivity::class.java).start()
                        }
                    })
                .setNegativeButton("取消") {}
                .show()
        } else { // 请求成功
            // 更新用户信息
            LocalCache.setLoginUser(result.data)

            // 更新自动登录字段
            LocalCache.setAutoLogin(true)
        }
    }
}
