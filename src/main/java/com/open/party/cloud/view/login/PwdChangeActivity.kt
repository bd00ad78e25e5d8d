/*
 * Lets a signed-in user change their password. A click on the submit button hides the keyboard and
 * validates the three password fields. It then MD5-hashes the old and new passwords into a UserVo
 * and passes it to BaseViewModel.updatePassword. The result does not come back from that call: it
 * arrives later as a ResultInfo on the event bus, which eventBusCallback filters by the event type
 * "updatePassword". On success the local session is logged out, every page is finished and
 * WelcomeActivity is opened.
 */
package com.open.party.cloud.view.login

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.utils.ImmSolftManager

import com.open.party.cloud.R
import com.open.party.cloud.model.UserVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.activity_pwd_change.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PwdChangeActivity : AppEventBusTitleBaseActivity(), View.OnClickListener {
    override fun getLayoutResId(): Int {
        return R.layout.activity_pwd_change
    }

    /**
     * Created in onCreate before the click listener is attached, so it is already set by the time
     * submit runs.
     */
    private var viewModel: BaseViewModel? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("密码修改")

        viewModel = BaseViewModel()

        initView()
        initListener()
    }

    private fun initListener() {
        submitBtn.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Runs for every click routed here, before the check for which view was clicked.
        ImmSolftManager(this).showKeyboard(false)
        if (view == submitBtn) {
            submit()
        }
    }

    private fun submit() {
        // Connectivity is checked before any field is read, so an offline tap only shows this
        // toast.
        if (!XUtils.net().isConnected) {
            XUtils.toast().show("当前网络不可用")
            return
        }

        val vo = UserVo()

        val oldpwd = oldPWdEt.text.toString()
        if (XUtils.string().isEmpty(oldpwd)) {
            XUtils.toast().show("请输入原密码")
            return
        }
        // Only the MD5 digest of the old password goes into vo.
        vo.oldPassword = XUtils.codeByMd5().stringToMD5(oldpwd)

        val pwd1 = newPWdEt.text.toString()
        if (XUtils.string().isEmpty(pwd1)) {
            XUtils.toast().show("请输入新密码")
            return
        }

        // Bounds are inclusive: 6 and 12 characters pass, while 5 or 13 fail. Only this field is
        // length-checked; the confirmation has to equal it anyway.
        if (pwd1.length > 12 || pwd1.length < 6) {
            XUtils.toast().show("密码长度应在6-12个字")
            return
        }

        val pwd2 = new2PWdEt.text.toString()
        if (XUtils.string().isEmpty(pwd2)) {
            XUtils.toast().show("请再次输入新密码")
            return
        }

        if (pwd1 != pwd2) {
            XUtils.toast().show("两次输入的新密码不一致")
            return
        }
        vo.newPassword = XUtils.codeByMd5().stringToMD5(pwd1)

        // 发送请求
        showLoadingDialog("正在更新")
        // The loading dialog opened just above stays up until eventBusCallback receives the
        // matching result.
        this.viewModel?.updatePassword(vo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String>) {
        // Every ResultInfo<String> posted on the bus reaches this subscriber, so results of other
        // requests are dropped before the dialog is hidden.
        if ("updatePassword" != result.eventType) {
            return
        }

        hideLoadingDialog()

        when (result.code) {
            ResultInfo.SUCCESS -> {
                XUtils.toast().show("密码修改成功")

                // Logs out locally, closes all pages and then opens WelcomeActivity as a fresh
                // entry screen.
                LocalCache.logout()

                XUtils.page().finishAll()

                XUtils.intent().openActivity(this, WelcomeActivity::class.java).start()
            }
            // An expired token produces no toast and no navigation on this screen.
            ResultInfo.TOKEN_OVERDUE -> {
            }
            else -> {
                // Any other code shows the message carried by the result.
                XUtils.toast().show(result.msg)
            }
        }
    }

    private fun initView() {

    }
}
