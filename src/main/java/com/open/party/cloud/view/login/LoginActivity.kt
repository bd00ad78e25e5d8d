/*
 * Login screen that fills in the saved account, checks the account, password and network, then
 * shows a loading dialog and asks BaseViewModel to log in. The reply arrives later as an EventBus
 * ResultInfo tagged "doLogin" and is handled on the main thread. On success, the user, the
 * auto-login flag and the password are stored in LocalCache and the screen closes; otherwise the
 * reply message is shown. The subscription lasts only from onResume to onPause, so replies arrive
 * only while the screen is in the foreground.
 */
package com.open.party.cloud.view.login

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.welnevan.hussars.views.BaseActivity

import com.gyf.immersionbar.ImmersionBar
import com.open.party.cloud.R
import com.open.party.cloud.model.UserEntity
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity(), View.OnClickListener {

    private fun initNoticeTitle() {
        // Light status bar text, and adjust-resize keyboard handling so the layout shrinks when
        // the keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init()
    }

    /**
     * Set in onCreate; toLogin uses a safe call, so nothing is sent while this is null.
     */
    private var viewModel: BaseViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        initNoticeTitle()

        initView()
        viewModel = BaseViewModel()
    }

    private fun initView() {
        findViewById<EditText>(R.id.accountEt).setText(LocalCache.getLoginAccount())
        // Moves the cursor to the end of the filled-in account text.
        XUtils.view().focusMoveToEnd(findViewById<EditText>(R.id.accountEt))
        findViewById<TextView>(R.id.loginBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.registerUserBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.forgetPwdBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each button is looked up by id again and compared with the clicked view.
        if (v == findViewById<TextView>(R.id.loginBtn)) {
            toLogin()
        } else if (v == findViewById<TextView>(R.id.registerUserBtn)) {
            XUtils.intent().openActivity(this, Register2Activity::class.java).start()
        } else if (v == findViewById<TextView>(R.id.forgetPwdBtn)) {
            // 忘记密码
            XUtils.intent().openActivity(this, ForgetPwdActivity::class.java).start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause so the activity is never registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun toLogin() {
        val account: String = findViewById<EditText>(R.id.accountEt).text.toString()
        val pwd: String = findViewById<EditText>(R.id.passWordEt).text.toString()
        // Each failed check shows a toast and returns early, so doLogin runs only with non-empty
        // fields and an available network.
        if (XUtils.string().isEmpty(account)) {
            XUtils.toast().show("请输入账号")
            return
        }
        if (XUtils.string().isEmpty(pwd)) {
            XUtils.toast().show("请输入密码")
            return
        }

        if (!XUtils.net().isAvailable()) {
            XUtils.toast().show("当前网络不可用")
            return
        }

        showLoadingDialog("正在登录")
        viewModel?.doLogin(account, pwd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(resultInfo: ResultInfo<UserEntity>) {
        // Other ResultInfo events posted on the bus are ignored here.
        if ("doLogin" != resultInfo.eventType) return
        hideLoadingDialog()
        // A null code skips both checks and falls to the last branch, which shows msg.
        if (resultInfo.code != null && resultInfo.code!!.toInt() == ResultInfo.SUCCESS) {
            LocalCache.setLoginUser(resultInfo.data)
            LocalCache.setAutoLogin(true)
            // Reads the password field again when the reply arrives, not the value sent in
            // toLogin.
            LocalCache.setPwd(findViewById<EditText>(R.id.passWordEt).text.toString())
            finish()
            XUtils.toast().show("登录成功")
        } else if (resultInfo.code != null && resultInfo.code!!.toInt() == ResultInfo.TOKEN_OVERDUE) {
        } else {
            XUtils.toast().show(resultInfo.msg)
        }
    }
}
