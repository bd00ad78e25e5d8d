/*
 * Shows the members of one examination class as a paged list, identified by a class id taken from
 * the launching intent. On creation it wires the adapter and the retry button, then starts a
 * refresh. Each page request goes through the view model. The result comes back on the main thread
 * through an EventBus subscriber. That subscriber fills or appends to the list, sets the title to
 * the member total and updates the loading tip. Paging state lives in the inherited loadType and
 * in the recycler view's load-more flags.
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
import com.open.party.cloud.model.ExamineClassMemberEntity
import com.open.party.cloud.model.ExamineClassVO
import com.open.party.cloud.view.examine.adapter.ExamineClassMemberListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_app_bg.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineClassMemberListActivity : AppEventBusRecycleViewTitleBaseActivity<String>(),
    OnSuperListener<String> {

    /**
     * Read from the "classId" intent extra, so it may be null; it is sent unchanged in every page
     * request.
     */
    var classId: String? = null
    var viewModel: ExamineViewModel? = null
    private var adapter: ExamineClassMemberListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        classId = intent.getStringExtra("classId")
        viewModel = ExamineViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = ExamineClassMemberListAdapter(this)
        loadingRecyclerView.setAdapter(adapter)
        // Loading more stays off until a successful page shows that further pages exist.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.setRetryListener(View.OnClickListener { refresh() })

        refresh()
    }

    private fun refresh() {
        loadingTipView.showLoading("努力加载中")
        refreshData()
    }

    /**
     * Asks for the page numbered by pageVo.pageNum with a fixed size of 10, filtered by classId;
     * no result is returned here, as the response arrives later in eventBusCallback.
     */
    override fun loadData(pageVo: PageVo<String>) {
        val pageReq = PageReq<ExamineClassVO>()
        pageReq.pageNo = pageVo.pageNum
        pageReq.pageSize = 10
        val params = ExamineClassVO()
        params.classId = classId
        pageReq.data = params
        // The non-null assertion relies on onCreate having created the view model before any load.
        viewModel!!.getExamineClassMemberPage(pageReq)
    }

    override fun onClick(position: Int, itemData: String?, flag: String?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(resultInfo: ResultInfo<AppPageData<ExamineClassMemberEntity>>) {
        // EventBus matches subscribers by raw class, so ResultInfo events posted for other
        // requests also arrive here and are dropped by their eventType.
        if (resultInfo.eventType != "getExamineClassMemberPage") {
            return
        }

        if (resultInfo.code == ResultInfo.SUCCESS) {
            if (resultInfo.data != null) {
                setPageData(resultInfo.data)
                setViewTitle("班级成员(" + resultInfo.data!!.total + "人)")
            } else {
                loadingTipView.showError("数据异常")
            }
        } else if (resultInfo.code == ResultInfo.TOKEN_OVERDUE) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(resultInfo.msg)
        }
        // Runs on every outcome, including errors, so the loading indicator always ends.
        stopLoading(loadingRecyclerView, loadType)
    }

    private fun setPageData(appPageData: AppPageData<ExamineClassMemberEntity>) {
        // A refresh replaces the list or shows the empty state, while any other load type appends
        // records.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records)
                loadingTipView.showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                loadingTipView.showContent()
            }

        }

        // For example, current 2 of pages 3 enables loading more; current 3 of 3 disables it and
        // marks no more.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }
}
