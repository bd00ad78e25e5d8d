/*
 * Lists training exams in a paged recycler view and opens the exam screen for a tapped item.
 * onCreate builds the list and calls refreshData. The base class then calls loadData with the page
 * to fetch, and the response comes back through the EventBus subscriber eventBusCallback. That
 * subscriber filters on its event type, renders the page through setPageData and ends the loading
 * state. The shared loadType field decides whether a page replaces the list or is appended, and
 * load-more starts off and is switched on only after a page reports more pages remaining.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu

import android.os.Bundle
import android.view.View
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.view.examine.ExamineDoingActivity
import com.open.party.cloud.view.examine.adapter.ExamineListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo
import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已弃用
 */
@Deprecated(message = "弃用")
class PeiXunKaoShiListActivity : AppEventBusRecycleViewTitleBaseActivity<CommVo>(),
    OnSuperListener<ExamineBean> {

    private var viewModel: BizViewModel? = null
    private var adapter: ExamineListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("培训考试云平台")
        viewModel = BizViewModel()
        initView()
        refreshData()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = ExamineListAdapter(this)

        loadingRecyclerView.setAdapter(adapter)
        loadingRecyclerView.setLoadingMoreEnabled(false)
        adapter!!.setOnSuperListener(this)

        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })
    }

    /**
     * Copies the page number and size from the base class's PageVo into the request, with an empty
     * CommVo as the filter; nothing is returned here, and the reply is handled in
     * eventBusCallback.
     */
    override fun loadData(pageVo: PageVo<CommVo>) {
        val pageReq = PageReq<CommVo>()
        pageReq.pageNo = pageVo.pageNum
        pageReq.pageSize = pageVo.pageSize
        pageReq.data = CommVo()
        ExamineViewModel().getPeiXunKaoShiListData(pageReq)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ExamineBean>>) {
        // ResultInfo events of other types posted on the bus reach this subscriber too, so
        // anything not tagged for this request is ignored.
        if (result.eventType != "getPeiXunKaoShiListData") {
            return
        }
        hideLoadingDialog()

        val responseCode = result.code
        if (responseCode != null && responseCode == ResultInfo.SUCCESS) {
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                loadingTipView.showError("数据异常")
            }
        } else if (responseCode != null && responseCode == ResultInfo.TOKEN_OVERDUE) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.msg)
        }
        // Runs after every branch, so the pull or load-more indicator stops even when an error is
        // shown.
        stopLoading(loadingRecyclerView, loadType)
    }

    private fun setPageData(appPageData: AppPageData<ExamineBean>) {
        // On REFRESH the adapter data is replaced, so an empty first page shows the empty view; on
        // a load-more an empty page only shows a tip and keeps the rows already shown.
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

        // Example: current 1 of pages 3 keeps load-more on, while current 3 of pages 3 turns it
        // off and marks the list as having no more data.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }
    }

    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {
        val id = itemData.id
        // Items without an id cannot be opened, because the exam screen is keyed by the
        // examinationId extra.
        if (XUtils.string().isEmpty(id)) {
            XUtils.toast().show("数据异常")
            return
        }

        XUtils.intent()
            .openActivity(this, ExamineDoingActivity::class.java)
            .putStringExtra("examinationId", id)
            .start()
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

}
