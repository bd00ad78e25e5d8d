/*
 * Shows the teachers of one class in a single, non-paged list and opens a teacher's rank screen
 * when a row is tapped. The class id comes from the launching intent. Every onResume calls
 * refreshData, and loadData asks the view model for that class's course teachers. The answer
 * arrives later as an EventBus event on the main thread. That event fills the adapter or switches
 * the tip view to empty, error or content, then ends the list's loading state.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.CourseTeacherEntity
import com.open.party.cloud.view.examine.adapter.ExamineClassTeacherListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import java.io.Serializable

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_app_bg.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineClassTeacherRankListActivity : AppEventBusRecycleViewTitleBaseActivity<String>(), OnSuperListener<CourseTeacherEntity> {

    /**
     * Read from the "classId" extra; loadData force-unwraps it, so launching without that extra
     * throws once data is requested.
     */
    var classId: String? = null
    private var adapter: ExamineClassTeacherListAdapter? = null
    var viewModel: ExamineViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")

        setViewTitle("教师评估")
        viewModel = ExamineViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = ExamineClassTeacherListAdapter(this)
        loadingRecyclerView.adapter = adapter
        adapter?.setOnSuperListener(this)

        // The whole list comes back in one answer, so load-more stays off here and also when the
        // result is empty.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        // Retry shows the loading tip again and reloads the same way onResume does.
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })
        // The loading tip stays up until eventBusCallback picks an empty, error or content state.
        loadingTipView.showLoading("努力加载中")
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first show and on each return to this screen, so the list is fetched again
        // every time.
        refreshData()
    }

    override fun loadData(pageVo: PageVo<String>) {
        // pageVo is ignored and the full list is requested; the result is not returned here but
        // posted back through eventBusCallback.
        viewModel!!.getCourseTeacherList(classId!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<List<CourseTeacherEntity>>) {
        // EventBus matches subscribers by the erased class ResultInfo, so any ResultInfo posted
        // reaches this method whatever its type argument; eventType is the only filter.
        if (result.eventType == "getCourseTeacherList") {
            if (result.code == ResultInfo.SUCCESS) {
                if (result.data != null) {
                    val data = result.data!!
                    if (data.isEmpty()) {
                        loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                        loadingRecyclerView.setLoadingMoreEnabled(false)
                    } else {
                        adapter!!.setData(result.data!!)
                        loadingTipView.showContent()
                    }
                } else {
                    loadingTipView.showError("数据异常")
                }
            } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
                loadingTipView.showError("Token过期，请重新登录")
            } else {
                loadingTipView.showError(result.msg)
            }

            // Runs for every matching event, success or failure, so the list's refresh indicator
            // always stops.
            stopLoading(loadingRecyclerView, loadType)
        }
    }

    /**
     * The tapped entity is passed under "courseTeacher"; the Serializable cast throws if the
     * entity does not implement it, and flag is not used.
     */
    override fun onClick(position: Int, itemData: CourseTeacherEntity, flag: String?) {
        XUtils.intent().openActivity(this, ExamineClassTeacherRankActivity::class.java)
                .putSerializableExtra("courseTeacher", itemData as Serializable)
                .start()
    }
}
