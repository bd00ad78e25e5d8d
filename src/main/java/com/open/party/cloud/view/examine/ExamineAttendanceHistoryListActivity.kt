/*
 * Lists a class's attendance records in a paged RecyclerView, with a tip view that shows loading,
 * empty and error states. Each onResume shows the loading tip and asks the base class to refresh,
 * which calls loadData for the first page. loadData sends a paged request through
 * ExamineViewModel, and the answer comes back on eventBusCallback. That callback routes failures
 * to the tip view and successes to setPageData, which replaces or appends the adapter's rows
 * depending on the base class's loadType and decides whether more pages may be loaded.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.AttendanceEntity
import com.open.party.cloud.model.ExamineClassVO
import com.open.party.cloud.view.examine.adapter.ExamineClassesAttendanceListForTodayAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineAttendanceHistoryListActivity : AppEventBusRecycleViewTitleBaseActivity<String>() {

    private var adapter: ExamineClassesAttendanceListForTodayAdapter? = null

    var classId: String? = null

    var viewModel: ExamineViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")
        setViewTitle("签到记录")
        titleBarView.setCenterTxtColor(R.color.page_title)

        viewModel = ExamineViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView))
        adapter = ExamineClassesAttendanceListForTodayAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        // Load-more stays off until setPageData receives a response that still has pages left to
        // fetch.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false

        findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Retry goes through refresh, so the loading tip replaces the error before the
                    // request is sent again.
                    refresh()
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // The list is fetched again every time the screen resumes, not only when it is first
        // created.
        refresh()
    }

    private fun refresh() {
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    override fun loadData(pageVo: PageVo<String>) {
        val req = PageReq<ExamineClassVO>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize

        val vo = ExamineClassVO()
        // The non-null assertion requires the classId extra; if it is missing, this throws before
        // any request is made.
        vo.classId = classId!!            // 班级ID
        req.data = vo

        // Nothing is returned here. Rows reach the screen only when eventBusCallback receives a
        // result tagged getExamineClassesAttendanceListForAll.
        viewModel!!.getExamineClassesAttendanceListForAll(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<AttendanceEntity>>) {
        // 1.判断是本界面需要处理的信息
        if (!result.eventType.equals("getExamineClassesAttendanceListForAll")) return

        //2.处理请求结果
        val code = result.code
        // A null code also counts as failure. Only TOKEN_OVERDUE gets its own fixed message; every
        // other failure shows the server's msg.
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

        // Every path past the event-type check reaches this line, so the refresh or load-more
        // indicator for the current loadType is stopped whether the request succeeded or not.
        stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)
    }

    private fun setPageData(appPageData: AppPageData<AttendanceEntity>) {
        // REFRESH replaces the whole list through setData. Any other load type appends through
        // updateData, so an empty page there only shows a toast instead of the empty view.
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
            // current is the page just received and pages is the total: current 1 of 3 enables
            // load-more, while 3 of 3 disables it and shows the no-more footer. This check runs
            // after the branches above, so it sets the final load-more state even after an empty
            // refresh.
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = true
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.actvity_examine_classes_attendance_history_list_view
    }
}
