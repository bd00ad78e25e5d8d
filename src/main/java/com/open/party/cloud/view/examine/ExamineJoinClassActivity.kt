/*
 * Form for joining a class. The class id from the intent and the logged-in user's id, name and
 * mobile prefill an ExamineClassJoinVO and the form; the user adds a unit and picks a sex.
 * onCreate also asks the view model for the class info, whose event sets the title. submit checks
 * fields in order and stops at the first failure with a toast, otherwise it sends the VO. The
 * updateJoinClass event closes the progress dialog and finishes the screen on success.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineClassEntity
import com.open.party.cloud.model.ExamineClassJoinVO
import com.open.party.cloud.model.ExamineSignBean
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.dialog.bottomDialog.normalDialog.BottomSelectorDialog

import kotlinx.android.synthetic.main.examine_join_class_activity.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineJoinClassActivity : AppEventBusTitleBaseActivity() {

    var viewModel: ExamineViewModel? = null
    private var classId: String? = null
    /**
     * Created in initView before any click handler can run; submit and the sex dialog fill in its
     * fields.
     */
    var vo: ExamineClassJoinVO? = null

    override fun getLayoutResId(): Int {
        return R.layout.examine_join_class_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws at launch if the "classId" extra is missing.
        classId = intent.getStringExtra("classId") as String

        // initView copies classId into the VO, so it must run after the extra is read.
        initView()

        viewModel = ExamineViewModel()
        viewModel!!.getSchoolClassesInfo(classId!!)

        submitBtn.setOnClickListener(View.OnClickListener { submit() })
    }

    private fun initView() {
        vo = ExamineClassJoinVO()
        vo!!.classId = classId

        val user = LocalCache.getLoginUser()
        vo!!.userId = user.id

        userNameEt.setText(XUtils.string().getNotNullValue(user.name))
        phoneNumEt.setText(XUtils.string().getNotNullValue(user.mainmobile))

        sexItem.setOnClickListener(View.OnClickListener {
            selectSex()
        })
    }

    private fun submit() {
        val userName = userNameEt.text.toString()
        if (XUtils.string().isEmpty(userName)) {
            XUtils.toast().show("请输入姓名")
            return
        }
        vo!!.userName = userName

        val phoneNum = phoneNumEt.text.toString()
        if (XUtils.string().isEmpty(phoneNum)) {
            XUtils.toast().show("请输入电话号码")
            return
        }

        // Accepts only exactly 11 characters whose first is '1'; a 10-character entry or one
        // starting with '0' is rejected.
        if (phoneNum.length != 11 || '1' != phoneNum[0]) {
            XUtils.toast().show("电话号码可能不正确")
            return
        }

        vo!!.userPhone = phoneNum

        val unitNameStr = unitEt.text.toString()
        if (XUtils.string().isEmpty(unitNameStr)) {
            XUtils.toast().show("请输入单位")
            return
        }
        vo!!.unitName = unitNameStr

        // sex is set only from the selector dialog, so it stays empty until the user picks one.
        if (XUtils.string().isEmpty(vo!!.sex)) {
            XUtils.toast().show("请选择性别")
            return
        }

        // The dialog is hidden by eventBusCallback when the updateJoinClass event arrives, whether
        // it succeeded or failed.
        showLoadingDialog("正在提交")
        viewModel!!.updateJoinClass(vo!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ExamineSignBean>) {

        // Both subscribers here receive every ResultInfo because the type argument is erased, so
        // eventType decides which one acts.
        if (result.eventType == "updateJoinClass") {
            hideLoadingDialog()

            if (result.code == ResultInfo.SUCCESS) {
                XUtils.toast().show("加入成功")
                finish()
            } else {
                XUtils.toast().show(result.msg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSchoolClassesInfoCallback(result: ResultInfo<ExamineClassEntity>) {
        if (result.eventType == "getSchoolClassesInfo") {
            if (result.code == ResultInfo.SUCCESS) {
                if (result.data != null) {
                    val data = result.data

                    // On success the title is "加入" followed by the class name; null data gives the
                    // plain "加入班级" title instead.
                    setViewTitle("加入" + XUtils.string().getNotNullValue(data!!.className, "加入班级"))
                } else {
                    setViewTitle("加入班级")
                }
            } else {
                // A failed lookup only shows a toast and leaves the title unchanged.
                XUtils.toast().show(result.msg)
            }
        }
    }

    private fun selectSex() {
        val data = ArrayList<String>()
        data.add("男")
        data.add("女")

        val builder = BottomSelectorDialog.createBuilder(this, supportFragmentManager)
        builder.setTitle("选择性别")
        builder.setCancelButtonTitle("取消")
        builder.setOtherButtonTitles(data)

        builder.setCancelableOnTouchOutside(true)

        builder.setListener(object : BottomSelectorDialog.SelectorDialogListener {
            override fun onOtherButtonClick(selectorDialog: BottomSelectorDialog, index: Int) {

                // Index 0 ("男") maps to "M" and any other index to "W"; sexTv shows the chosen
                // label.
                vo!!.sex = if (index == 0) "M" else "W"

                sexTv.text = data[index]
            }

            // Dismissing without a choice leaves vo.sex as it was, so submit still blocks if it
            // was never set.
            override fun onDismiss(selectorDialog: BottomSelectorDialog, b: Boolean) {

            }
        }).show()
    }
}
