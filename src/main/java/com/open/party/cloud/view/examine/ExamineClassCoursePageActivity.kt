/*
 * Shows a class's course schedule as a paged list, optionally filtered to one day picked from a
 * bottom date dialog. onCreate clears the date filter, labels the date row with the all-courses
 * text and calls initView, which sets up the list and starts the first load. Tapping the date row
 * opens the picker; its callback stores selectedDate and refreshes. loadData builds the paged
 * request from classId and selectedDate, the result arrives on eventBusCallback, and setPageData
 * fills or extends the adapter and toggles load-more.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineClassCourseEntity
import com.open.party.cloud.model.ExamineClassVO
import com.open.party.cloud.view.examine.adapter.ExamineClassCourseListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.dialog.bottomDialog.dateDialog.TimePickerDialog
import com.welnevan.dialog.bottomDialog.dateDialog.data.Type
import com.welnevan.dialog.bottomDialog.dateDialog.listener.OnDateSetListener
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExamineClassCoursePageActivity : AppEventBusRecycleViewTitleBaseActivity<String>(),
    OnSuperListener<ExamineClassCourseEntity> {

    var classId: String? = null

    private var adapter: ExamineClassCourseListAdapter? = null

    var viewModel: ExamineViewModel? = null
    /**
     * Null means no day filter: loadData then does not assign courseDate, and the request covers
     * all courses.
     */
    var selectedDate: Date? = null

    private fun showDateSelected() {
        val dialog = TimePickerDialog.Builder()
            .setTitleStringId("选择日期")
            .setType(Type.YEAR_MONTH_DAY)
            .setMinMillseconds(System.currentTimeMillis() - 86400L * 365 * 1000)
            .setMaxMillseconds(System.currentTimeMillis() + 86400L * 365 * 2000)
            .setThemeColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setCallBack(object : OnDateSetListener {
                override fun onDateSet(timePickerView: TimePickerDialog?, millSeconds: Long) {
                    val date = Date(millSeconds)
                    // The label uses a year-month-day pattern with Chinese unit characters, while
                    // loadData sends the same day to the server as yyyy-MM-dd.
                    val dateStr = SimpleDateFormat(
                        "yyyy年MM月dd日",
                        Locale.getDefault()
                    ).format(date)
                    findViewById<TextView>(R.id.dateTv).text = dateStr

                    selectedDate = date
                    // selectedDate must be set before refreshData, because the refresh calls
                    // loadData, which reads it to build the day filter.
                    refreshData()
                }
            })
            .build()
        dialog.show(supportFragmentManager, "year_month")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")
        setViewTitle("课程表")
        viewModel = ExamineViewModel()
        // This is cleared before initView because initView already starts the first load, and that
        // load must request all courses to match the label set next.
        selectedDate = null
        findViewById<TextView>(R.id.dateTv).text = "所有课程"
        initView()

        findViewById<RelativeLayout>(R.id.dateItem)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showDateSelected()
                }
            })
    }

    private fun initView() {
        initRecycleLinearView(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView))
        adapter = ExamineClassCourseListAdapter(this)

        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.setOnSuperListener(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false

        findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                    refreshData()
                }
            })

        // No reload runs in onResume. Fresh loads start only from here, from retry and from the
        // date picker.
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    override fun loadData(pageVo: PageVo<String>) {
        val req = PageReq<ExamineClassVO>()
        req.pageNo = pageVo.pageNum
        // The page size is fixed at 20 instead of coming from pageVo; only the page number follows
        // the base class.
        req.pageSize = 20

        val vo = ExamineClassVO()
        // No non-null assertion is applied here, so a missing extra leaves the class id null in
        // the request instead of throwing.
        vo.classId = this.classId   // 班级ID
        if (selectedDate != null) {
            vo.courseDate = XUtils.date().getDateStrByDate(selectedDate, "yyyy-MM-dd")   // 课程时间
        }
        req.data = vo

        // The result is not returned; it arrives on eventBusCallback tagged getSchoolCoursePage.
        viewModel!!.getSchoolCoursePage(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ExamineClassCourseEntity>>) {
        // 1.判断是本界面需要处理的信息
        if (!result.eventType.equals("getSchoolCoursePage")) return

        //2.处理请求结果
        val code = result.code
        // Null and non-success codes both go to the tip view. TOKEN_OVERDUE gets a fixed message,
        // and any other failure shows result.msg.
        if (code == null || code != ResultInfo.SUCCESS) {
            //失败
            if (code == ResultInfo.TOKEN_OVERDUE) {
                // token过期
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            }
        } else {
            //成功
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        }

        // Every path past the event-type check reaches this line, ending the refresh or load-more
        // indicator for loadType whether the request succeeded or failed.
        stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)
    }

    private fun setPageData(appPageData: AppPageData<ExamineClassCourseEntity>) {
        // On REFRESH the adapter's rows are replaced, and an empty result shows the empty view. On
        // a load-more page rows are appended, and an empty page only shows a toast.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty(
                        "暂无数据",
                        R.drawable.no_data_01
                    )
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled =
                    false
            } else {
                adapter!!.setData(appPageData.records!!)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records!!)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        //判断是否可以加载更多
        if (appPageData.current < appPageData.pages) {
            // For example, current 2 of pages 5 keeps load-more on, while 5 of 5 turns it off and
            // marks the list as having no more. This runs after the branches above, so it sets the
            // final state even after an empty refresh.
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = true
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    override fun onClick(position: Int, itemData: ExamineClassCourseEntity, flag: String?) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_load_recycle_view_load_tip_app_bg_class_course_page
    }
}
