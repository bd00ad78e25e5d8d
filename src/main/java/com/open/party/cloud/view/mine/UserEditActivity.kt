/*
 * Lets the logged-in user change their name. The fields are prefilled from LocalCache. A submit
 * click hides the keyboard, checks connectivity and a non-empty name, then asks BaseViewModel to
 * update it while a loading dialog shows. The reply arrives later as an EventBus event tagged
 * "updateUserInfo"; on success the cached login user takes the new name and the screen closes. The
 * phone field is only displayed, and the `name` property carries the submitted value from submit
 * to that callback.
 */
package com.open.party.cloud.view.mine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.melvono.x.utils.ImmSolftManager

import com.open.party.cloud.R
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.activity_user_edit.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserEditActivity : AppEventBusTitleBaseActivity(), View.OnClickListener {

    private var viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("信息修改")

        viewModel = BaseViewModel()

        initView()
        initListener()
    }

    private fun initView() {
        val loginUser = LocalCache.getLoginUser()

        val nameEt = findViewById<EditText>(R.id.nameEt)
        nameEt.setText(XUtils.string().getNotNullValue(loginUser.name))

        val phoneEt = findViewById<EditText>(R.id.phoneEt)
        phoneEt.setText(XUtils.string().getNotNullValue(loginUser.mainmobile))
    }

    private fun initListener() {
        findViewById<TextView>(R.id.submitBtn).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        ImmSolftManager(this).showKeyboard(false)
        // The click counts only when the clicked view is the submit button view itself.
        if (v == findViewById<TextView>(R.id.submitBtn)) {
            submit()
        }
    }

    private fun submit() {
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show("当前网络不可用")
            return
        }

        // The text is stored in `name` before it is checked. Because `also` is inline, the
        // `return` leaves submit itself, so an empty name skips both the dialog and the request.
        nameEt.text?.toString()?.also {
            name = it
            if (XUtils.string().isEmpty(name)) {
                XUtils.toast().show("请输入姓名")
                return
            }
        }

        showLoadingDialog("正在提交")
        viewModel?.updateUserInfo(name)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String?>) {
        // EventBus matches subscribers by class, not by the erased generic type, so any ResultInfo
        // post lands here; eventType picks out this screen's reply.
        if ("updateUserInfo" != result.eventType) return

        hideLoadingDialog()

        val code = result.code // 状态码
        // A missing code counts as failure, and the server's msg is shown as is.
        if (code == null || code?.toInt() != ResultInfo.SUCCESS) {
            XUtils.toast().show(result.msg)
            return;
        }

        XUtils.toast().show("修改成功")

        // Writes the name captured in submit back into the cached user, so later reads of
        // LocalCache see it.
        LocalCache.getLoginUser().apply {
            this.name = this@UserEditActivity.name
            LocalCache.setLoginUser(this)
        }

        finish()
    }

    /**
     * Last name read in submit, and read again by eventBusCallback once the update succeeds.
     */
    var name = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_edit
    }
}
