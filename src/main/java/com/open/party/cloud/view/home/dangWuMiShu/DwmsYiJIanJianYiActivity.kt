/*
 * Collects a name, contact detail and suggestion text, submits them through BizViewModel and
 * closes once the server accepts them. The submit button checks the fields and the network before
 * it shows a loading dialog and sends the request. The answer comes back on the main thread
 * through the EventBus subscriber, which hides that dialog.
 */
package com.open.party.cloud.view.home.dangWuMiShu

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.SuggestionVo
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 意见建议
 */
class DwmsYiJIanJianYiActivity : AppEventBusTitleBaseActivity() {

    /**
     * Set in onCreate before the submit listener can fire.
     */
    lateinit var viewModel: BizViewModel

    override fun getLayoutResId(): Int {
        return R.layout.activity_yi_jian_jian_yi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("意见建议")

        viewModel = BizViewModel()

        findViewById<TextView>(R.id.submitBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Fields are read at click time, so the values sent are the ones on screen when
                // the button is pressed.
                val userName = findViewById<EditText>(R.id.userNameEt).text.toString()
                val phoneNum = findViewById<EditText>(R.id.phoneNumEt).text.toString()
                val contentEt = findViewById<EditText>(R.id.contentEt).text.toString()

                // Checks run in the order name, contact, content, then network; the first failure
                // shows its toast and nothing is sent.
                if (XUtils.string().isEmpty(userName)) {
                    XUtils.toast().show("请输入姓名")
                    return
                }
                if (XUtils.string().isEmpty(phoneNum)) {
                    XUtils.toast().show("请输入联系方式")
                    return
                }
                if (XUtils.string().isEmpty(contentEt)) {
                    XUtils.toast().show("请输入意见建议内容")
                    return
                }

                if (!XUtils.net().isAvailable()) {
                    XUtils.toast().show("当前网络不可用")
                    return
                }

                val vo = SuggestionVo()
                vo.name = userName
                vo.contactInformation = phoneNum
                vo.suggestions = contentEt

                showLoadingDialog("提交中")
                viewModel.submitSuggestion(vo)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //使Subscribe注解,threadMode属性设置为MAIN,接收方法将在UI线程中运行（注解,threadMode属性设置为POSTING,接收方法将在事件发布所在的线程中运行）
    fun eventBusCallback(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Only the result of this screen's submit request is handled; other events on the bus are
        // ignored.
        if (result.eventType != "submitSuggestion") {
            return
        }
        // Hiding the dialog before branching closes it on every outcome, including an expired
        // token.
        hideLoadingDialog()

        val code = result.code
        if (code == ResultInfo.SUCCESS) {
            // A success code alone does not close the screen: a null data payload is reported as a
            // data error and the form stays open, so it can be sent again.
            if (result.data != null) {
                XUtils.toast().show("提交成功")
                finish()
            } else {
                XUtils.toast().show("数据异常")
            }
        } else if (code == ResultInfo.TOKEN_OVERDUE) {
        } else {
            XUtils.toast().show(result.msg)
        }
    }
}
