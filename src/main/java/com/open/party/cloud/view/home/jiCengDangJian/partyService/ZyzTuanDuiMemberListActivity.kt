/*
 * Lists the members of one team, whose id and name arrive as intent extras. Each page request
 * sends the team id as orgId, with the page number and size taken from the base class's pageVo.
 * The view model replies through EventBus with a ResultInfo tagged getZyzTuanDuiMemberListData.
 * setPageData then hands the rows to the adapter, sets the load-more state from the page counts
 * and stops the spinner. The loading tip view shows loading, empty and error states and retries
 * through refreshData, and rows have no click handling.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.VolunteerMemberEntity
import com.open.party.cloud.model.ZyzTuanDuiVo
import com.open.party.cloud.view.home.jiCengDangJian.adapter.ZyzTuanDuiMemberListAdapter
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzTuanDuiMemberListActivity : AppRecycleViewTitleBaseActivity<VolunteerMemberEntity>() {
    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }


    private var adapter: ZyzTuanDuiMemberListAdapter? = null

    private var ziYuanZheVM: ZiYuanZheViewModel? = null

    private var teamId:String = ""
    private var teamName:String = ""


    override fun onResume() {
        super.onResume()
        // Replies arrive only between onResume and onPause, when the subscriber is registered.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Both extras are required, because a missing id or name throws here at the !!.
        this.teamId = intent.getStringExtra("id")!!
        this.teamName = intent.getStringExtra("name")!!
        setViewTitle(this.teamName)

        ziYuanZheVM = ZiYuanZheViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = ZyzTuanDuiMemberListAdapter(this)
        loadingRecyclerView.adapter = adapter

        // Load-more is off at first and is turned on only by a reply showing that pages remain.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        // The refresh is started before the loading tip is shown, and the tip stays until a reply
        // calls showContent, showEmpty or showError.
        refreshData()

        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }
    }

    override fun loadData(pageVo: PageVo<VolunteerMemberEntity>) {
        // The request is typed on ZyzTuanDuiVo, not on the row type, and orgId is the only filter
        // field set.
        val req = PageReq<ZyzTuanDuiVo>()
        req.pageNo = pageVo.pageNum
        // Unlike the team list's fixed size of 7, the size here follows pageVo.
        req.pageSize = pageVo.pageSize

        val vo = ZyzTuanDuiVo()
        vo.orgId = this.teamId

        req.data = vo
        ziYuanZheVM!!.getZyzTuanDuiMemberListData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<VolunteerMemberEntity>>) {
        // Any ResultInfo event received while resumed arrives here, so only the member list reply
        // is handled.
        if ("getZyzTuanDuiMemberListData" != result.eventType) return

        if (ResultInfo.SUCCESS == result.getCode()) {
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                loadingTipView.showError("数据异常")
                // A success with no data counts as an error, and the spinner is still stopped.
                stopLoading(loadingRecyclerView, loadType)
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.getCode()) {
            loadingTipView.showError("Token过期，请重新登录")
            // Every failure shows its message in the tip view and ends the spinner.
            stopLoading(loadingRecyclerView, loadType)
        } else {
            loadingTipView.showError(result.getMsg())
            stopLoading(loadingRecyclerView, loadType)
        }
    }

    private fun setPageData(appPageData: AppPageData<VolunteerMemberEntity>) {
        // records must be non-null, or the !! throws. A refresh passes the rows to setData and a
        // later page passes them to updateData. An empty refresh shows the empty view, while an
        // empty later page only shows a tip.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records!!.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records!!)
                loadingTipView.showContent()
            }
        } else {
            if (appPageData.records!!.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records!!)
                loadingTipView.showContent()
            }
        }

        // For example, current 1 with pages 2 turns load-more on. Current 2 with pages 2 turns it
        // off and marks the list as having no more.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }

        // This runs on every success path, so the refresh or load-more indicator always ends here.
        stopLoading(loadingRecyclerView, loadType)
    }

}
