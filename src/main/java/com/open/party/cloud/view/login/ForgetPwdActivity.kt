/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, types the new
 * password twice and submits. The two server calls both answer through EventBus. getVercode
 * disables the code button and calls getPhoneCode; the reply arrives as a plain String in
 * receiveStudentEventBus, where an empty string means the code was sent and starts a one-minute
 * countdown. toRegister validates the fields and calls resetPassword, and the reply arrives as a
 * ResultInfo tagged "resetPassword". The code button is enabled again either by a failure reply or
 * when the countdown finishes.
 */
package com.open.party.cloud.view.login

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.utils.ImmSolftManager

import com.open.party.cloud.R
import com.open.party.cloud.model.UserVo
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgetPwdActivity : AppEventBusTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_forget_pwd
    }

    /**
     * Assigned in onCreate before initListener; both request paths dereference it with !!.
     */
    private var viewModel: BaseViewModel? = null
    /**
     * Runs 60,000 ms in 1,000 ms ticks. The label truncates the remaining time, so 59,400 ms shows
     * "59s".
     */
    var timer: CountDownTimer = object : CountDownTimer((1 * 60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.phoneCodeBtn).text = "重新发送(" + millisUntilFinished / 1000 + "s)"
        }

        // Restores the label and enables the button so another code can be requested.
        override fun onFinish() {
            findViewById<TextView>(R.id.phoneCodeBtn).text = "获取验证码"
            findViewById<TextView>(R.id.phoneCodeBtn).isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("找回密码")

        viewModel = BaseViewModel()

        initView()

        initListener()
    }


    private fun initListener() {

        // This button submits the password reset. It hides the keyboard first, then runs
        // validation.
        findViewById<TextView>(R.id.toRegisterBtn).setOnClickListener {
            val immSolftManager = ImmSolftManager(this)
            immSolftManager.showKeyboard(false)
            toRegister()
        }

        findViewById<TextView>(R.id.phoneCodeBtn).setOnClickListener {
            getVercode()
        }
    }

    /**
     * Checks fields in order and stops at the first failure with a toast. The phone must be
     * non-empty, exactly 11 characters and start with '1'. The code must be non-empty. The
     * password must be 6 to 12 characters long, and the confirmation must be non-empty and equal
     * to it.
     */
    private fun toRegister() {
        val userInfo = UserVo()
        val info = findViewById<EditText>(R.id.accountEt).text.toString()
        if (XUtils.string().isEmpty(info)) {
            XUtils.toast().show("请输入手机号码")
            return
        }
        if (info.length != 11 || '1' != info[0]) {
            XUtils.toast().show("手机号码可能有误")
            return
        }

        val phoneCode = findViewById<EditText>(R.id.phoneCodeEt).text.toString()
        if (XUtils.string().isEmpty(phoneCode)) {
            XUtils.toast().show("请输入手机验证码")
            return
        }

        val pwd = findViewById<EditText>(R.id.pwdEt).text.toString()

        // For example, a 5-character password is rejected and a 12-character one passes.
        if (pwd.length < 6 || pwd.length > 12) {
            XUtils.toast().show("密码长度应在6至12个字符")
            return
        }


        val pwd2 = findViewById<EditText>(R.id.pwd2Et).text.toString()
        if (XUtils.string().isEmpty(pwd)) {
            XUtils.toast().show("请输入密码")
            return
        }
        if (XUtils.string().isEmpty(pwd2)) {
            XUtils.toast().show("再次输入密码有误")
            return
        }

        if (pwd != pwd2) {
            XUtils.toast().show("两次输入的密码不一致")
            return
        }

        // The dialog is hidden in eventBusCallback when the "resetPassword" reply arrives.
        showLoadingDialog("正在重置密码")
        viewModel!!.resetPassword(info, phoneCode, pwd)
    }

    /**
     * On success it shows a toast and closes the screen. A token-overdue code only hides the
     * dialog. Any other code shows result.msg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String>) {
        when (result.eventType) {
            "resetPassword" -> {
                hideLoadingDialog()
                if (result.code != null && result.code!!.toInt() == ResultInfo.SUCCESS) {
                    XUtils.toast().show("密码重置成功")
                    finish()
                } else if (result.code != null && result.code!!.toInt() == ResultInfo.TOKEN_OVERDUE) {
                } else {
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }

    /**
     * Checks the network and applies the same phone rule as toRegister before requesting a code.
     */
    private fun getVercode() {
        val netStatus = XUtils.net().isAvailable()
        if (!netStatus) {
            XUtils.toast().show("当前网络不可用")
            return
        }
        var userAccount = findViewById<EditText>(R.id.accountEt).text.toString()

        // 手机号码校验
        if (XUtils.string().isEmpty(userAccount)) {
            XUtils.toast().show("请输入手机号码")
            return
        }
        if (userAccount.length != 11 || '1' != userAccount[0]) {
            XUtils.toast().show("手机号码格式不正确")
            return
        }

        // 请求验证码
        findViewById<TextView>(R.id.phoneCodeBtn).isEnabled = false
        // The reply arrives in receiveStudentEventBus, which hides this dialog.
        showLoadingDialog("正在获取验证码")
        viewModel!!.getPhoneCode(userAccount, "wjmm")
    }

    /**
     * Receives every String posted on EventBus. An empty string means success; any other text is
     * shown as an error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(msg: String) {
        hideLoadingDialog()
        if (XUtils.string().isEmpty(msg)) {
            XUtils.toast().show(" 信息已发送，请注意查收")
            // The button stays disabled for the whole countdown, and onFinish re-enables it.
            timer.start()
        } else {
            XUtils.toast().show(msg)
            // After a failure the button is re-enabled at once, so the user can retry without
            // waiting.
            findViewById<TextView>(R.id.phoneCodeBtn).isEnabled = true
        }
    }

    private fun initView() {

    }


}
