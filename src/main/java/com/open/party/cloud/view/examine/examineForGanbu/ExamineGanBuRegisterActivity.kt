/*
 * Collects an examinee's name, phone number, unit and position for the exam whose id arrives in
 * the launching intent, and submits them through ExamineViewModel. onCreate reads the id, and
 * initView builds the ExamineGanBuRegisterVO and prefills name and phone from the logged-in user
 * in LocalCache. The submit button runs submit, which checks each field in order and copies it
 * into vo. The reply comes back later as an event-bus ResultInfo; its eventType "insertExamUser"
 * selects the branch that hides the loading dialog and then either shows the error message or
 * finishes the activity.
 */
package com.open.party.cloud.view.examine.examineForGanbu

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineGanBuRegisterVO
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineGanBuRegisterActivity : AppEventBusTitleBaseActivity() {
    var viewModel: ExamineViewModel? = null
    private var examinationId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("考试人员信息")

        // This must run before initView, because initView copies examinationId into the new vo.
        examinationId = intent.getStringExtra("examinationId") as String

        initView()

        viewModel = ExamineViewModel()

        findViewById<TextView>(R.id.submitBtn).setOnClickListener { submit() }
    }

    private fun initView() {
        // One vo is created per onCreate and reused by every submit. Fields set during an earlier
        // rejected attempt stay in it until they are overwritten.
        vo = ExamineGanBuRegisterVO()
        vo!!.examinationId = examinationId

        val localCache = LocalCache.getLoginUser()

        findViewById<EditText>(R.id.userNameEt).setText(XUtils.string().getNotNullValue(localCache.name))
        findViewById<EditText>(R.id.userPhoneEt)
            .setText(XUtils.string().getNotNullValue(localCache.mainmobile))

        // The unit field starts empty, so submit rejects the form until the user types a unit.
        findViewById<EditText>(R.id.unitNameEt).setText("")
    }

    var vo: ExamineGanBuRegisterVO? = null

    /**
     * The checks run in field order and stop at the first failure with a toast. Each value is
     * copied into vo only after its own check passes.
     */
    private fun submit() {
        val userName = findViewById<EditText>(R.id.userNameEt).text.toString()
        if (XUtils.string().isEmpty(userName)) {
            XUtils.toast().show("请输入姓名")
            return
        }
        vo!!.userName = userName

        val userPhone = findViewById<EditText>(R.id.userPhoneEt).text.toString()
        if (XUtils.string().isEmpty(userPhone)) {
            XUtils.toast().show("请输入电话号码")
            return
        } else if (userPhone.length != 11 || '1' != userPhone[0]) {
            XUtils.toast().show("电话号码可能不正确")
            return
        }
        vo!!.userPhone = userPhone

        val unitName = findViewById<EditText>(R.id.unitNameEt).text.toString()
        if (XUtils.string().isEmpty(unitName)) {
            XUtils.toast().show("请输入单位")
            return
        }
        vo!!.unitName = unitName

        var userType = findViewById<EditText>(R.id.userTypeEt).text.toString()
        if (XUtils.string().isEmpty(userType)) {
            XUtils.toast().show("请输入职务")
            return
        }
        vo!!.userType = userType

        // This dialog is hidden only in eventBusCallback, when the insertExamUser result arrives.
        showLoadingDialog("正在提交")
        viewModel!!.insertExamUser(vo!!)
    }

    /**
     * The callback runs on the main thread. Only eventType "insertExamUser" is handled; the when
     * ignores any other ResultInfo<String> event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String>) {
        when (result.eventType) {
            "insertExamUser" -> {
                hideLoadingDialog()
                if (result.code != ResultInfo.SUCCESS) {
                    XUtils.toast().show(result.msg)
                    return
                }

                XUtils.toast().show("加入成功")
                finish()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.examine_ganbu_register_activity
    }
}
