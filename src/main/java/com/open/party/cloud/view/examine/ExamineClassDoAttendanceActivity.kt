/*
 * Runs the class sign-in and sign-out screen. It shows a clock that ticks every second and takes
 * one location fix to fill the shared attendanceVO. It also asks the view model for today's
 * records. Results return as EventBus events that are told apart by eventType. The list result
 * sets the mode from the record count (sign, out or done), which writes checkType into
 * attendanceVO. A tap submits that object, and a successful submit reloads the list to move to the
 * next mode.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.welnevan.map.amap.base.MapCallback
import cn.welnevan.map.amap.location.AMapLocate
import cn.welnevan.map.amap.location.AMapLocationEntity

import com.open.party.cloud.R
import com.open.party.cloud.model.AttendanceEntity
import com.open.party.cloud.model.AttendanceVO
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.examine_class_do_attendance_activity.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineClassDoAttendanceActivity : AppEventBusTitleBaseActivity() {

    /**
     * This field is also the clock's stop flag: the loop runs while it is non-null.
     */
    var thread: Thread? = null
    var viewModel: ExamineViewModel? = null

    var classId: String? = null

    /**
     * The same instance collects classId, location, checkType and userId, and is resent on every
     * submit.
     */
    var attendanceVO: AttendanceVO = AttendanceVO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Later code uses classId!!, so a missing extra throws when the list is first requested.
        classId = intent.getStringExtra("classId")

        setViewTitle("签到打卡", "签到记录", View.OnClickListener {
            XUtils.intent().openActivity(this@ExamineClassDoAttendanceActivity, ExamineAttendanceHistoryActivity::class.java)
                    .putStringExtra("classId", classId)
                    .start()
        })

        viewModel = ExamineViewModel()

        doAttendanceItem.setOnClickListener {
            doAttendance()
        }

        attendanceVO.classId = classId

        initView()

        // 获取打卡列表
        viewModel!!.getSchoolAttendanceList(classId!!)
    }

    override fun getLayoutResId(): Int {
        return R.layout.examine_class_do_attendance_activity
    }

    private fun initView() {
        initTimer()

        // The fix arrives asynchronously, so a tap before onSuccess submits without the location
        // this call sets.
        AMapLocate().locationOnce(this, object : MapCallback<AMapLocationEntity> {
            override fun onFail(msg: String?) {
                // The toast is posted to the UI thread, which keeps it safe if the failure arrives
                // on another thread.
                runOnUiThread {
                    XUtils.toast().show(msg);
                }
            }

            override fun onSuccess(mapInfo: AMapLocationEntity) {

                attendanceVO.lat = (mapInfo.latitude)
                attendanceVO.lng = (mapInfo.longitude)
                attendanceVO.address = (mapInfo.address)

                addressTv.text = XUtils.string().getNotNullValue(mapInfo.address)
            }
        })

        // This default holds until a list result calls showOut.
        attendanceVO.checkType = "sign"
    }

    override fun onDestroy() {
        super.onDestroy()

        // The thread is not interrupted; it sees null at its next check, within about a second.
        thread = null
    }

    private fun initTimer() {
        // 创建一个SimpleDateFormat对象，指定时间格式
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
        // 获取当前时间
        val timeStr = simpleDateFormat.format(Date())

        currTimeTv.text = timeStr

        // 每秒更新时间，页面销毁后停止
        thread = Thread {
            // With this first sleep plus the one in the loop, the first tick comes about 2 s after
            // start. Until then the label shows the time set above.
            Thread.sleep(1000)
            while (thread != null) {
                try {
                    Thread.sleep(1000) // 休息1秒钟

                    runOnUiThread {
                        // 把日期对象转换成字符串
                        val formatDate = simpleDateFormat.format(Date())
                        currTimeTv.text = formatDate
                    }
                } catch (e: InterruptedException) {
                    // An interrupt is logged, and the loop keeps running while the field is
                    // non-null.
                    e.printStackTrace()
                }
            }
        }

        thread?.start()
    }

    private fun doAttendance() {
        // The user id is read at tap time, not at creation.
        attendanceVO.userId = (LocalCache.getLoginUserId())

        showLoadingDialog("正在提交")
        // The response is handled by eventBusCallback under eventType "doAttendance".
        viewModel?.doAttendance(attendanceVO)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AttendanceEntity>) {
        // Generic types are erased, so both subscribers receive every ResultInfo; only the
        // eventType check separates them.
        if (result.eventType != "doAttendance") return

        hideLoadingDialog()

        when (result.code) {
            ResultInfo.SUCCESS -> {

                // A success code with null data counts as a failure, and its msg is shown.
                if (result.data != null) {
                    XUtils.toast().show("打卡成功")

                    // The new time goes to the label for the type just submitted. The reload then
                    // moves the screen on, for example from sign to out.
                    if ("sign" == attendanceVO.checkType) {
                        signTimeTv.text = XUtils.string().getNotNullValue(result.data!!.createTime)
                    } else {
                        outTimeTv.text = XUtils.string().getNotNullValue(result.data!!.createTime)
                    }
                    viewModel!!.getSchoolAttendanceList(classId!!)
                } else {
                    XUtils.toast().show(result.msg)
                }
            }
            // An expired token is ignored here, and the loading dialog is already hidden.
            ResultInfo.TOKEN_OVERDUE -> {

            }
            else -> {
                XUtils.toast().show(result.msg)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun attendanceListCallback(result: ResultInfo<List<AttendanceEntity>>) {
        if ("getSchoolAttendanceList" != result.eventType) return

        when (result.code) {
            ResultInfo.SUCCESS -> {
                // 可签到
                if (result.data == null || result.data!!.isEmpty()) {

                    showSign()

                } else {
                    // Only the number of records is checked, not their type. For example, one
                    // "sign" record fills signTimeTv and switches to out, while two or more
                    // disable the button.
                    if (result.data!!.size == 1) {

                        showTimeInfo(result.data!!)

                        showOut()

                    } else {
                        // 已签退
                        attendanceDisable()

                        showTimeInfo(result.data!!)
                    }
                }
            }
            else -> {
                XUtils.toast().show(result.msg)
            }
        }
    }

    /**
     * 显示可以签到状态
     */
    private fun showSign() {
        // Highlights the sign panel, greys the out panel and makes the next submit a "sign".
        localInfoItem.visibility = View.VISIBLE
        attendanceVO.checkType = "sign"
        currTypeTv.text = "签到"
        signItem.setBackgroundResource(R.drawable.selector_bg_attendance)
        signFlag.setTextColor(ContextCompat.getColor(this, R.color.white))
        signTimeTv.setTextColor(ContextCompat.getColor(this, R.color.white))
        outItem.setBackgroundResource(R.color.app_bg)
        outFlag.setTextColor(ContextCompat.getColor(this, R.color.page_title))
        outTimeTv.setTextColor(ContextCompat.getColor(this, R.color.page_sub))
    }

    /**
     * 显示可以签退状态
     */
    private fun showOut() {
        // Reverses showSign: the out panel is highlighted and the next submit is an "out".
        localInfoItem.visibility = View.VISIBLE
        attendanceVO.checkType = "out"
        currTypeTv.text = "签退"
        signItem.setBackgroundResource(R.color.app_bg)
        signFlag.setTextColor(ContextCompat.getColor(this, R.color.page_title))
        signTimeTv.setTextColor(ContextCompat.getColor(this, R.color.page_sub))
        outItem.setBackgroundResource(R.drawable.selector_bg_attendance)
        outFlag.setTextColor(ContextCompat.getColor(this, R.color.white))
        outTimeTv.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * 已打卡，禁用按钮状态
     */
    private fun attendanceDisable() {
        // No shown path turns clicking back on after this.
        doAttendanceItem.isClickable = false
        currTypeTv.text = "已打卡"

        localInfoItem.visibility = View.GONE

        signItem.setBackgroundResource(R.color.app_bg)
        signFlag.setTextColor(ContextCompat.getColor(this, R.color.page_title))
        signTimeTv.setTextColor(ContextCompat.getColor(this, R.color.page_sub))
        outItem.setBackgroundResource(R.color.app_bg)
        outFlag.setTextColor(ContextCompat.getColor(this, R.color.page_title))
        outTimeTv.setTextColor(ContextCompat.getColor(this, R.color.page_sub))
    }
    
    /**
     * Any record whose type is not "sign", including null, fills the out label. A later record of
     * the same type overwrites an earlier one.
     */
    private fun showTimeInfo(attendanceList: List<AttendanceEntity>) {
        attendanceList.forEach {
            if ("sign" == it.checkType) {
                signTimeTv.text = XUtils.string().getNotNullValue(it.createTime)
            } else {
                outTimeTv.text = XUtils.string().getNotNullValue(it.createTime)
            }
        }
    }
}
