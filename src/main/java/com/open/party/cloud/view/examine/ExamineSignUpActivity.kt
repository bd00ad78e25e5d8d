/*
 * Collects a name, phone number and work unit to sign the user up for one exam, then shows the
 * returned admission number. submit checks each field in turn and stops at the first bad one with
 * a toast. If all pass, it shows a loading dialog and starts the request through ExamineViewModel.
 * The reply does not return to submit; it arrives later through EventBus in eventBusCallback. That
 * callback hides the dialog and picks the success, silent or error path.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineSignBean
import com.open.party.cloud.model.ExamineVo
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import kotlinx.android.synthetic.main.examine_sign_up_activity.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineSignUpActivity : AppEventBusTitleBaseActivity() {

    var viewModel: ExamineViewModel? = null
    /**
     * This is set in onCreate from the required "examinationId" extra; the `!!` throws if the
     * extra is absent.
     */
    private lateinit var examinationId: String

    override fun getLayoutResId(): Int {
        return R.layout.examine_sign_up_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("考试报名")

        examinationId = intent.getStringExtra("examinationId")!!

        viewModel = ExamineViewModel()

        submitBtn.setOnClickListener { submit() }

    }

    /**
     * The checks run in the order name, phone, unit, and ExamineVo is sent only when all three
     * pass.
     */
    private fun submit() {
        val paramVo = ExamineVo()
        paramVo.examinationId = examinationId

        val userName = userNameEt.text.toString()
        if (XUtils.string().isEmpty(userName)) {
            XUtils.toast().show("请输入姓名")
            return
        }
        paramVo.userName = userName

        val phoneNum = phoneNumEt.text.toString()
        if (XUtils.string().isEmpty(phoneNum)) {
            XUtils.toast().show("请输入电话号码")
            return
        }
        // Only the length and the first character are checked, so "13812345678" passes. A 10-digit
        // number fails, and so does one starting with '2'.
        if (phoneNum.length != 11 || '1' != phoneNum[0]) {
            XUtils.toast().show("电话号码可能不正确")
            return
        }
        paramVo.phone = phoneNum

        val unitName = unitEt.text.toString()
        if (XUtils.string().isEmpty(unitName)) {
            XUtils.toast().show("请输入单位")
            return
        }
        paramVo.unitName = unitName


        // The dialog stays up until eventBusCallback receives the "examineSignUp" result.
        showLoadingDialog("正在提交")
        viewModel!!.examineSignUp(paramVo)

    }

    /**
     * EventBus delivers here on the main thread. Results of other event types are ignored and
     * leave the loading dialog as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ExamineSignBean>) {
        val eventType = result.eventType
        if (eventType != "examineSignUp") {
            return
        }
        hideLoadingDialog()

        when (result.code) {
            ResultInfo.SUCCESS -> {
                // On success with data, a non-cancelable dialog shows examCode, and both of its
                // buttons close the screen.
                if (result.data != null) {
                    CommonDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle("报名成功")
                        .setMessage("准考证号：${result.data.examCode}\n\n温馨提示：请按时参加考试！")
                        .setPositiveButton("知道了",
                            View.OnClickListener {
                                finish()
                            }).setNegativeButton("取消",
                            View.OnClickListener {
                                finish()
                            }).show()
                } else {
                    XUtils.toast().show("数据异常")
                }
            }

            // An expired token gets no toast; the loading dialog has already been hidden above.
            ResultInfo.TOKEN_OVERDUE -> {
                // 不提示
            }

            else -> {
                // Any other code shows the server's msg as a toast.
                XUtils.toast().show(result.msg)
            }
        }

    }
}
