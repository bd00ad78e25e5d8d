/*
 * Shows a form for joining one team. initView calls getZyzLoginUserInfo, and the
 * VolunteerMemberEntity event that comes back fills the name, phone and sex fields and is kept for
 * submitting. On submit the form is checked, the edits are written back onto that same object, it
 * is tagged with the team id and it is passed to zyzAddUserInfo. Replies come only through
 * EventBus while the activity is resumed. A result tagged zyzAddUserInfo closes the screen on
 * success or shows the server message.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle
import android.widget.RadioButton

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.VolunteerMemberEntity
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.activity_zyz_tuan_dui_join.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzTuanDuiJoinActivity : AppTitleBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_zyz_tuan_dui_join
    }

    private var ziYuanZheVM: ZiYuanZheViewModel? = null

    private var teamId:String = ""
    private var title:String = ""

    override fun onResume() {
        super.onResume()
        // Registration lasts only while resumed, so a non-sticky reply posted while paused never
        // reaches this screen.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required, because a missing id or title throws here at the !!.
        this.teamId = intent.getStringExtra("id")!!
        this.title = intent.getStringExtra("title")!!
        setViewTitle(XUtils.string().getNotNullValue(this.title, "档案信息"))

        ziYuanZheVM = ZiYuanZheViewModel()

        initView()
    }

    private fun initView() {
        ziYuanZheVM!!.getZyzLoginUserInfo()

        submitBtn.setOnClickListener {
            // Tapping submit does nothing until a non-null record has arrived.
            volunteer?.let { doSubmit(it) }
        }
    }

    /**
     * Holds the record from the last VolunteerMemberEntity event, and doSubmit edits this object
     * in place before sending it.
     */
    private var volunteer: VolunteerMemberEntity? = null


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(volunteer: VolunteerMemberEntity?) {
        hideLoadingDialog()

        // A null event is stored too, which clears any earlier record and turns submitting back
        // off.
        this.volunteer = volunteer

        if (volunteer == null) return
        userNameEt.setText(XUtils.string().getNotNullValue(volunteer.name))
        XUtils.view().focusMoveToEnd(userNameEt)

        phoneNumEt.setText(XUtils.string().getNotNullValue(volunteer.phone))

        // A missing sex selects the male button, and any value other than 男 selects female.
        if (volunteer.sex == null || volunteer.sex == "男") {
            maleRb.isChecked = true
        } else {
            femaleRb.isChecked = true
        }
    }

    private fun doSubmit(volunteer: VolunteerMemberEntity) {
        val nameTrim = userNameEt.text.toString()
        // The checks run in order and the first failure shows a toast and stops. The name is
        // written before the phone is checked, so a failed phone check leaves the new name on the
        // record.
        if (XUtils.string().isEmpty(nameTrim)) {
            XUtils.toast().show("请正确输入姓名")
            return
        } else {
            volunteer.name = nameTrim
        }

        val phoneTrim = phoneNumEt.text.toString()
        if (XUtils.string().isEmpty(phoneTrim)) {
            XUtils.toast().show("请输入手机号码")
            return
        } else {
            // 11位，首位是1
            if (11 != phoneTrim.length || '1' != phoneTrim[0]) {
                // Only the length and first character are checked, so any 11-character text that
                // starts with 1 passes.
                XUtils.toast().show("手机号码格式不正确")
                return
            } else {
                volunteer.phone = phoneTrim
            }
        }

        // The saved sex is the label text of whichever radio button is checked.
        volunteer.sex = findViewById<RadioButton>(sexRadioGroup!!.checkedRadioButtonId).text.toString()

        // The team id from the intent becomes orgId, which is what ties this record to the team
        // being joined.
        volunteer.orgId = teamId

        // The dialog stays up until the zyzAddUserInfo result below hides it.
        showLoadingDialog("正在加入")
        ziYuanZheVM!!.zyzAddUserInfo(volunteer)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<Boolean?>) {
        // Other ResultInfo events that reach this subscriber are ignored and leave the dialog
        // showing.
        if ("zyzAddUserInfo" != result.getEventType()) return
        hideLoadingDialog()

        if (ResultInfo.SUCCESS == result.getCode()) {
            XUtils.toast().show("加入成功")

            this.finish()
        } else if (ResultInfo.TOKEN_OVERDUE == result.getCode()) {

        } else {
            XUtils.toast().show(result.getMsg())
        }
    }

}
