/*
 * Registers a new user after collecting a name, a phone number, an SMS code and a password twice.
 * Two request flows share one BaseViewModel and the event bus. In the first, getVercode validates
 * the phone, disables the code button and calls getPhoneCode; its outcome returns as a plain
 * String to receiveStudentEventBus. In the second, toRegister validates every field and calls
 * doRegister; its outcome returns as a ResultInfo tagged "doRegister". An empty String starts a
 * 60-second countdown that relabels the code button each second and re-enables it at the end. The
 * name field is rewritten through stringFilterChinese whenever its text changes.
 */
package com.open.party.cloud.view.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.utils.ImmSolftManager

import com.open.party.cloud.R
import com.open.party.cloud.model.UserVo
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.activity_register2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 注册
 */
class Register2Activity : AppEventBusTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_register2
    }

    /**
     * Set in onCreate; the !! uses in toRegister and getVercode depend on that happening first.
     */
    private var viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("注册新用户")

        this.viewModel = BaseViewModel()

        initView()
        initListener()
    }

    private fun initView() {
        nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    
            }
    
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // 过滤非汉字字符
                val tempText = nameEt.text.toString()
                val inputText = stringFilterChinese(tempText)
                // setText fires onTextChanged again, but on that pass the text is already
                // filtered, so the two strings are equal and the rewrite stops.
                if (tempText != inputText) {
                    nameEt.setText(inputText)
                    // Puts the cursor after the last character of the filtered text.
                    nameEt.setSelection(inputText!!.length)
                }
            }
    
            override fun afterTextChanged(p0: Editable?) {
    
            }
        })
    }

    private fun initListener() {

        toRegisterBtn.setOnClickListener {
            // Hides the keyboard before validation, so toasts are not hidden behind it.
            ImmSolftManager(this@Register2Activity).showKeyboard(false)
            toRegister()
        }

        phoneCodeBtn.setOnClickListener {
            getVercode()
        }

    }

    private fun toRegister() {
        val vo = UserVo()

        val name = nameEt.text.toString()
        if (XUtils.string().isEmpty(name)) {
            XUtils.toast().show("请输入用户名")
            return
        }

        val phone = accountEt.text.toString()
        if (XUtils.string().isEmpty(phone)) {
            XUtils.toast().show("请输入手机号码")
            return
        }
        // The number must be exactly 11 characters and start with '1'. For example, 12345678901
        // passes, while 0123456789 fails on length.
        if (phone.length != 11 || phone[0] != '1') {
            XUtils.toast().show("手机号码可能有误")
            return
        }

        val code = phoneCodeEt.text.toString()
        if (XUtils.string().isEmpty(code)) {
            XUtils.toast().show("请输入手机验证码")
            return
        }

        val passWord = pwdEt.text.toString()
        // Bounds are inclusive, 6 to 12 characters. An empty password already fails here, with the
        // length message.
        if (passWord.length <6 || passWord.length > 12) {
            XUtils.toast().show("密码长度应在6到12个字符")
            return
        }

        val passWord2 = pwd2Et.text.toString()
        if (XUtils.string().isEmpty(passWord)) {
            XUtils.toast().show("请输入密码")
            return
        }
        if (XUtils.string().isEmpty(passWord2)) {
            XUtils.toast().show("再次输入密码有误")
            return
        }
        if (passWord != passWord2) {
            XUtils.toast().show("两次输入的密码不一致")
            return
        }
        // Fields are copied into vo only after every check has passed, so an early return sends
        // nothing.
        vo.name = name
        vo.phone = phone
        vo.password = passWord
        vo.code = code

        // 提交
        showLoadingDialog("正在注册")
        // The loading dialog stays up until eventBusCallback receives the "doRegister" result.
        this.viewModel!!.doRegister(vo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String>) {
        // Results of other requests on the bus are ignored, and they leave the dialog showing.
        if ("doRegister" != result.eventType) {
            return
        }

        hideLoadingDialog()

        when (result.code) {
            ResultInfo.SUCCESS -> {
                XUtils.toast().show("注册成功")
                // Closes the registration screen once the account is created.
                this.finish()
            }
            ResultInfo.TOKEN_OVERDUE -> {
            }
            else -> {
                XUtils.toast().show(result.msg)
            }
        }
    }

    private fun getVercode() {
        if (!XUtils.net().isAvailable) {
            XUtils.toast().show("当前网络不可用")
            return
        }

        var phone = accountEt.text.toString()

        if (XUtils.string().isEmpty(phone)) {
            XUtils.toast().show("请输入手机号码")
            return
        }

        if (phone.length != 11 || phone[0] != '1') {
            XUtils.toast().show("手机号码格式不正确")
            return
        }

        // Disabled before the request so that repeated taps cannot send another one. It is enabled
        // again either on an error message or when the countdown finishes.
        phoneCodeBtn.isEnabled = false

        showLoadingDialog("正在获取验证码")
        viewModel!!.getPhoneCode(phone, "zc")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(msg: String) {
        hideLoadingDialog()

        if (XUtils.string().isEmpty(msg)) {
            XUtils.toast().show(" 信息已发送，请注意查收")
            timer.start()
        } else {
            XUtils.toast().show(msg)
            phoneCodeBtn.isEnabled = true
        }
    }

    /**
     * Runs 60000 ms with 1000 ms ticks. millisUntilFinished is divided by 1000 with integer
     * division, so 59400 ms shows as 59s.
     */
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override//millisUntilFinished 还剩下的毫秒数
        fun onTick(millisUntilFinished: Long) {
            phoneCodeBtn.text = "重新发送(" + millisUntilFinished / 1000 + "s)"
        }

        // Restores the original label and allows a new code request.
        override fun onFinish() {
            phoneCodeBtn.text = "获取验证码"
            phoneCodeBtn.isEnabled = true
        }
    }

}
