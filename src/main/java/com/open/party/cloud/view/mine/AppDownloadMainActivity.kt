/*
 * Checks whether a newer build of the app is published and offers to download it. onCreate shows a
 * loading dialog and asks BaseViewModel for the latest version under the tag
 * "appInfoForLastVersion". The reply arrives on the main thread through EventBus in
 * receiveAppVersionEventBus, which ignores results with any other event type. Only a matching
 * reply hides the loading dialog. The server's version number then decides between an upgrade
 * dialog and a toast saying the app is current.
 */
package com.open.party.cloud.view.mine

import android.os.Bundle

import cn.melvono.x.model.AppVersionEntity
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.gyf.immersionbar.ImmersionBar
import com.king.app.dialog.AppDialog
import com.king.app.dialog.AppDialogConfig
import com.king.app.updater.AppUpdater
import com.open.party.cloud.R
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppDownloadMainActivity : AppEventBusTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.mine_app_share_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("应用下载")

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        baseViewModel = BaseViewModel()

        showLoadingDialog("正在检测")

        // The tag must equal the string checked in receiveAppVersionEventBus, or the reply is
        // dropped and the loading dialog stays open.
        baseViewModel!!.getAppInfoForLastVersion("appInfoForLastVersion")
    }

    private var baseViewModel: BaseViewModel? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveAppVersionEventBus(resultInfo: ResultInfo<AppVersionEntity>) {
        if (!"appInfoForLastVersion".equals(resultInfo.eventType)) {
            return
        }

        hideLoadingDialog()
        if (ResultInfo.SUCCESS == resultInfo.getCode()) {
            val appVersion = resultInfo.getData() ?: return
            // The comparison is strictly greater: a server verNumber of 12 against installed code
            // 11 offers the upgrade, while 11 against 11 falls to the up-to-date toast.
            if (appVersion.verNumber > XUtils.app().appVersionCode) {
                AppDialog.INSTANCE.showDialog(
                    this, AppDialogConfig(this)
                        .setTitle("新版本升级")
                        .setOk("升级")
                        .setContent(XUtils.string().getNotNullValue(appVersion.updateContent))
                        .setOnClickOk {
                            if (XUtils.string().isNotEmpty(appVersion.filePath)) {
                                // The download starts only when the server sent a non-empty file
                                // path, and the dialog is dismissed after the click whichever
                                // branch ran.
                                AppUpdater.Builder().setUrl(appVersion.filePath).build(this).start()
                            } else {
                                XUtils.toast().show("地址不可用")
                            }

                            // dismiss Dialog
                            AppDialog.INSTANCE.dismissDialog()
                        } as AppDialogConfig
                )
            } else {
                XUtils.toast().show("当前已是最新版本")
            }
        } else if (ResultInfo.TOKEN_OVERDUE != resultInfo.getCode()) {
            XUtils.toast().show(resultInfo.getMsg())
        }
    }

}
