/*
 * Shows the courses a class can sign in to, lets the user pick one, and submits a sign-in that
 * carries the device location. onCreate reads classId, starts a one-shot location lookup and a
 * clock that ticks once a second, then loads courses through ExamineViewModel. Every result comes
 * back as an EventBus ResultInfo event, and each subscriber filters on eventType. Tapping a course
 * fills attendanceVO, and tapping the sign-in item checks it and submits it. A successful sign-in
 * reloads the attendance list, and that callback locks the sign-in item and refreshes the courses.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.map.amap.base.MapCallback
import cn.welnevan.map.amap.location.AMapLocate
import cn.welnevan.map.amap.location.AMapLocationEntity

import com.open.party.cloud.R
import com.open.party.cloud.model.AttendanceEntity
import com.open.party.cloud.model.AttendanceVO
import com.open.party.cloud.model.ExamineAttendanceCourseEntity
import com.open.party.cloud.model.MsgVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.examine.adapter.ExamineAttendanceCourseListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 班级-签到列表
 */
class ExamineClassDoAttendanceListActivity : AppEventBusRecycleViewTitleBaseActivity<MsgVo>(),
    OnSuperListener<ExamineAttendanceCourseEntity> {

    /**
     * Created in onCreate; loadData and the callbacks dereference it with !!, so they assume
     * onCreate has already run.
     */
    var viewModel: ExamineViewModel? = null

    /**
     * Holds the last non-empty course list; onClick changes hasSelected on these same entities and
     * hands the list back to the adapter.
     */
    var attendanceCourseList: List<ExamineAttendanceCourseEntity>? = null
    private var adapter: ExamineAttendanceCourseListAdapter? = null


    /**
     * Request body built up in steps: classId in onCreate, checkType and location in initView,
     * course fields in onClick, and userId in doAttendance.
     */
    var attendanceVO: AttendanceVO = AttendanceVO();
    var classId: String? = null
    /**
     * Clock thread started by initTimer; onDestroy interrupts it and clears this field.
     */
    var thread: Thread? = null

    private fun initTimer() {
        // Formats the clock as hours, minutes and seconds, for example 09:05:07.
        val format = SimpleDateFormat("HH:mm:ss")

        val currTimeTv = findViewById<TextView>(R.id.currTimeTv)
        // Sets the time at once so the field is filled during the thread's first sleeps.
        currTimeTv.text = format.format(Date())

        thread = Thread {
            // An interrupt during this first sleep ends the thread quietly, before the loop
            // starts.
            try { Thread.sleep(1000) } catch (e: InterruptedException) { return@Thread }
            while (true) {
                try {
                    Thread.sleep(1000) //间隔1秒
                    // Views can only be changed on the main thread, so each tick is posted there.
                    runOnUiThread { // UI线程
                        val currTimeTv = findViewById<TextView>(R.id.currTimeTv)
                        currTimeTv.text = format.format(Date())
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    // The interrupt sent from onDestroy ends the loop here.
                    break
                }
            }
        }
        thread?.start()
    }

    private fun doAttendance() {
        // The user id is read from LocalCache when the sign-in is submitted, not when the screen
        // is created.
        attendanceVO.userId = LocalCache.getLoginUserId();

        // schId is only set by onClick, so no sign-in can be sent until a course is tapped.
        if (XUtils.string().isEmpty(attendanceVO.schId)) {
            XUtils.toast().show("请选择签到课程")
            return
        }

        if (XUtils.string().isEmpty(attendanceVO.schId)) {
            XUtils.toast().show("请选择签到课程")
            return
        }

        // address is only set when the location lookup succeeds, so sign-in stays blocked until
        // then and after a failed lookup.
        if (XUtils.string().isEmpty(attendanceVO.address)) {
            XUtils.toast().show("获取位置失败，请检查后重试")
            return
        }

        // eventBusCallback hides this dialog when the doAttendance result arrives.
        showLoadingDialog("正在提交")
        viewModel?.doAttendance(attendanceVO)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AttendanceEntity?>) {
        // EventBus matches subscribers by event class, and the generic type is erased, so every
        // ResultInfo event reaches all three subscribers; this string picks the right one.
        if ("doAttendance" != result.eventType) {
            return
        }

        hideLoadingDialog()

        val code = result.code
        if (code == ResultInfo.SUCCESS) {
            // A success code with null data is treated as a failure and shows the server message.
            if (result.data != null) {
                // 获取成功
                XUtils.toast().show("打卡成功")
                // Reloads the attendance list; attendanceListCallback then disables the sign-in
                // item.
                viewModel!!.getSchoolAttendanceList(classId!!)
            } else {
                XUtils.toast().show(result.msg)
            }
        } else if (code != ResultInfo.TOKEN_OVERDUE) {
            XUtils.toast().show(result.msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun attendanceListCallback(result: ResultInfo<List<AttendanceEntity>?>) {
        if ("getSchoolAttendanceList" != result.eventType) {
            return
        }

        val code = result.code
        if (code == ResultInfo.SUCCESS) {
            // Any success code disables sign-in, whatever data the list contains.
            attendanceDisable()
        } else {
            XUtils.toast().show(result.msg)
        }
    }

    private fun attendanceDisable() {
        val doAttendanceItem = findViewById<LinearLayout>(R.id.doAttendanceItem)
        // Stops further taps from reaching the doAttendance click listener.
        doAttendanceItem.isClickable = false

        val currTypeTv = findViewById<TextView>(R.id.currTypeTv)
        currTypeTv.text = "已打卡"

        val localInfoItem = findViewById<LinearLayout>(R.id.localInfoItem)
        // Hides the location row once signed in; refreshData then reloads the course list.
        localInfoItem.visibility = View.GONE

        refreshData()
    }

    private fun initView() {
        initTimer()

        val aMapLocate = AMapLocate();
        // Asks for a single location fix for this screen; the result goes into attendanceVO.
        aMapLocate.locationOnce(
            this,
            object : MapCallback<AMapLocationEntity> {
                override fun onFail(msg: String?) {
                    // The failure message is posted to the main thread before the toast is shown.
                    runOnUiThread {
                        XUtils.toast().show(msg)
                    }
                }

                override fun onSuccess(mapInfo: AMapLocationEntity) {
                    attendanceVO.lat = mapInfo.latitude
                    attendanceVO.lng = mapInfo.longitude
                    attendanceVO.address = mapInfo.address

                    val addressTv = findViewById<TextView>(R.id.addressTv)
                    addressTv.text = XUtils.string().getNotNullValue(mapInfo.address)

                }
            }
        );

        // Every submission from this screen is sent with check type "sign".
        attendanceVO.checkType = "sign"
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the clock loop so it no longer posts updates to this activity after it is
        // destroyed.
        thread?.interrupt()
        thread = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // classId comes from the launching intent; loadData and eventBusCallback dereference it
        // with !!.
        classId = intent.getStringExtra("classId")

        // 顶部栏
        setViewTitle("签到打卡", "签到记录") {
            // The title's right-hand action opens the attendance history for the same class.
            XUtils.intent().openActivity(
                this,
                ExamineAttendanceHistoryListActivity::class.java
            ).putStringExtra("classId", classId).start()
        }

        viewModel = ExamineViewModel()

        attendanceVO.classId = classId

        initView()

        initView2()

        val doAttendanceItem = findViewById<LinearLayout>(R.id.doAttendanceItem)
        doAttendanceItem.setOnClickListener {
            doAttendance()
        }

        // 重新请求数据
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(View.OnClickListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        })

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

        refreshData()
    }

    private fun initView2() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = ExamineAttendanceCourseListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)
        adapter?.setOnSuperListener(this)

        // Loading more is switched off because the whole course list arrives in one request.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        // 重新请求数据
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(View.OnClickListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        })

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

        refreshData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_load_recycle_view_load_tip_shadow_for_attendance
    }


    override fun loadData(pageVo: PageVo<MsgVo>) {
        // pageVo is ignored; the list comes back through listEventBusCallback.
        viewModel!!.getSchoolCourseCourseList(classId!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listEventBusCallback(result: ResultInfo<List<ExamineAttendanceCourseEntity>?>) {
        if ("getSchoolCourseCourseList" != result.eventType) {
            return
        }

        // The loading indicator is stopped before the branches, so it ends on every outcome.
        stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)
        val code = result.code
        if (code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                // data is already known to be non-null here, so this only checks for an empty
                // list.
                if (result.data.isNullOrEmpty()) {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty(
                        "暂无打卡课程",
                        R.drawable.no_data_01
                    )

                    findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(
                        false
                    )

                    // With no courses there is nothing to sign in to, so the bottom sign-in panel
                    // is hidden.
                    hideAttendanceView()

                } else {
                    // Kept for onClick, which updates the selection in place.
                    attendanceCourseList = result.data!!
                    adapter!!.setData(attendanceCourseList)
                    findViewById<LoadingTipView>(R.id.loadingTipView).showContent()

                    showAttendanceView()
                }
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        } else if (code == ResultInfo.TOKEN_OVERDUE) {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
        } else {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
        }
    }

    private fun showAttendanceView() {
        findViewById<RelativeLayout>(R.id.bottomView).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.localInfoItem).visibility = View.VISIBLE
    }

    private fun hideAttendanceView() {
        findViewById<RelativeLayout>(R.id.bottomView).visibility = View.GONE
    }

    override fun onClick(
        position: Int,
        itemData: ExamineAttendanceCourseEntity,
        flag: String?
    ) {
        // A tapped course gives the sign-in request its schedule, course id and name;
        // getNotNullValue guards against null fields.
        attendanceVO.schId = XUtils.string().getNotNullValue(itemData.schId)

        attendanceVO.courseId = XUtils.string().getNotNullValue(itemData.id)
        attendanceVO.courseName = XUtils.string().getNotNullValue(itemData.courseName)

        // 仅当前课程选中
        for (i in 0 until attendanceCourseList!!.size) {
            attendanceCourseList!!.get(i).hasSelected = false
        }
        attendanceCourseList!!.get(position).hasSelected = true
        // The list is handed back to the adapter so the new selection is drawn.
        adapter!!.setData(attendanceCourseList)
    }

    private fun showOut() {

    }

    private fun showSign() {

    }
}
