/*
 * Lets the user look up a report by its code. The submit button validates the typed code and
 * network state, shows a loading dialog and asks BizViewModel.getReplyByCode to fetch it. The
 * answer does not come back as a return value. It arrives as an EventBus ResultInfo delivered to
 * eventBusCallback on the main thread and matched by eventType. That handler closes the dialog,
 * then either opens JuBao12380ChaXunResultActivity with the bean or shows a toast.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.JuBaoChaXunBean
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JuBao12380ChaXunSearchActivity : AppEventBusTitleBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_jbpt_fan_kui_cha_xun
    }

    var viewModel: BizViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("反馈查询")

        // Created in onCreate before the click listener can fire, which is what the !! in the
        // listener relies on.
        viewModel = BizViewModel()

        findViewById<TextView>(R.id.submitBtn).setOnClickListener {

            val edit: EditText = findViewById(R.id.juBaoBianHaoEt)
            val bianHao = edit.text.toString()
            // Empty input and missing network both return before the loading dialog appears, so
            // neither case leaves a dialog waiting for an event.
            if (XUtils.string().isEmpty(bianHao)) {
                XUtils.toast().show("请输入举报编码")
                return@setOnClickListener
            }

            if (!XUtils.net().isAvailable) {
                XUtils.toast().show("当前网络不可用")
                return@setOnClickListener
            }

            this@JuBao12380ChaXunSearchActivity.showLoadingDialog("提交中")
            viewModel!!.getReplyByCode(bianHao)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<JuBaoChaXunBean>) {
        // Events with any other eventType fall through untouched, so only "getReplyByCode" closes
        // the dialog opened on submit.
        when (result.eventType) {
            "getReplyByCode" -> {

                this@JuBao12380ChaXunSearchActivity.hideLoadingDialog()

                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        // SUCCESS does not guarantee a bean. With null data the user gets a "no
                        // result" toast and stays on this screen.
                        if (result.data != null) {
                            XUtils.intent().openActivity(
                                this,
                                JuBao12380ChaXunResultActivity::class.java
                            )
                                .putSerializableExtra("result", result.data).start()
                        } else {
                            XUtils.toast().show("查无结果")
                        }
                    }

                    ResultInfo.TOKEN_OVERDUE -> {
                        // No message for an expired token
                    }
                    else -> {
                        // Any code other than SUCCESS or TOKEN_OVERDUE shows the message carried
                        // in the result.
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }
}
