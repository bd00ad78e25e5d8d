/*
 * Lets a class administrator approve or reject one join request, whose id comes from the "id"
 * intent extra. The radio group only records the chosen decision in state. The submit button
 * checks the remark and the network, then fills an ExamineClassMemberCheckVo and passes it to
 * BizViewModel while a loading dialog shows. The reply comes back through the EventBus subscriber,
 * matched by eventType, and the screen closes only on success with data.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ExamineClassMemberCheckVo
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//学习审批-班级管理员-入班请求
class ExamineClassMemberCheckActivity : AppEventBusTitleBaseActivity() {
    /**
     * Read from the intent in onCreate and copied into the vo unchanged, so a missing extra is
     * sent as null.
     */
    var id: String? = null

    var viewModel: BizViewModel? = null
    /**
     * Defaults to "pass", so submitting without touching the radio group counts as approval; only
     * backRb switches it to "back".
     */
    var state: String = "pass"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("入班审批")
        id = intent.getStringExtra("id")

        viewModel = BizViewModel()

        (findViewById<View>(R.id.submitBtn) as TextView).setOnClickListener { v -> submit() }


        // Radio IDs other than passRb and backRb leave state unchanged.
        findViewById<RadioGroup>(R.id.checkRG).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.passRb -> {
                    XUtils.toast().show("111")
                    state = "pass"
                }
                R.id.backRb -> {
                    XUtils.toast().show("2222")
                    state = "back"
                }
            }
        }
    }

    private fun submit() {
        val vo = ExamineClassMemberCheckVo()
        val contentStr: String = (findViewById<View>(R.id.contentEt) as EditText).text.toString()
        // A remark is required for both decisions; blank input returns before the network check,
        // and no request is sent.
        if (XUtils.string().isEmpty(contentStr)) {
            XUtils.toast().show("请输入意见建议内容")
            return
        }

        if (!XUtils.net().isAvailable()) {
            XUtils.toast().show("当前网络不可用")
            return
        }

        vo.id = id
        vo.state = state
        vo.remark = contentStr
        showLoadingDialog("提交中")
        // Nothing is returned here; the outcome arrives in eventBusCallback, which also hides the
        // dialog shown above.
        viewModel!!.submitClassMemberCheck(vo)
    }

    /**
     * EventBus calls this for every ResultInfo posted, whatever its generic type, so the eventType
     * check keeps out other requests; the main thread lets it touch the UI and call finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ArticleEntity>>) {
        when (result.eventType) {
            "submitClassMemberCheck" -> {
                hideLoadingDialog()

                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        // A success code is not enough to leave: with null data the screen stays
                        // open so the user can submit again.
                        if (null != result.data) {
                            XUtils.toast().show("提交成功")
                            finish()
                        } else {
                            XUtils.toast().show("数据异常")
                        }
                    }
                    ResultInfo.TOKEN_OVERDUE -> {

                    }
                    else -> {
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_examine_class_member_check
    }
}
