/*
 * Lists service teams page by page. The base class calls loadData for a page, the view model
 * replies with a ResultInfo tagged getZyzTuanDuiListData, and setPageData hands the rows to the
 * adapter according to the base class's loadType. The loading tip view covers the first load,
 * empty, error and retry states, and every reply path ends with stopLoading. Tapping a row opens
 * the team detail screen with that row's id and name.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ZyzTuanDuiEntity
import com.open.party.cloud.view.home.jiCengDangJian.adapter.PartyTuanDuiListAdapter
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzTuanDuiListActivity : AppRecycleViewTitleBaseActivity<ZyzTuanDuiEntity>(),
    OnSuperListener<ZyzTuanDuiEntity> {
    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }


    private var adapter: PartyTuanDuiListAdapter? = null
    private var ziYuanZheVM: ZiYuanZheViewModel? = null

    private var parentId:String = ""


    override fun onResume() {
        super.onResume()
        // Replies are received only while resumed, because the activity is unregistered in
        // onPause.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("服务团队")

        ziYuanZheVM = ZiYuanZheViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = PartyTuanDuiListAdapter(this)
        loadingRecyclerView.adapter = adapter
        adapter?.setOnSuperListener(this)

        // Load-more stays off until a page reply shows that more pages remain.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            // Retry shows the loading tip again and repeats the same refresh that initView starts.
            refreshData()
        }

        refreshData()
    }

    override fun loadData(pageVo: PageVo<ZyzTuanDuiEntity>) {
        val req = PageReq<ZyzTuanDuiEntity>()
        req.setPageNo(pageVo.pageNum)
        // The page size is fixed at 7 rather than taken from pageVo, so the page count returned in
        // current and pages is based on 7 rows per page.
        req.setPageSize(7)
        val entity = ZyzTuanDuiEntity()
        // Every page request carries the same filter, with recordType set to 1.
        entity.recordType = 1
        req.data = entity
        ziYuanZheVM!!.getZyzTuanDuiListData(req)
    }

    override fun onClick(position: Int, itemData: ZyzTuanDuiEntity, flag: String?) {
        // Only the tapped row's id and orgName are passed on, and position and flag are not used.
        XUtils.intent().openActivity(this, ZyzTuanDuiDetailActivity::class.java)
            .putStringExtra("id", itemData.id)
            .putStringExtra("name", itemData.orgName)
            .requestCode(100)
            .start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ZyzTuanDuiEntity>>) {
        // Other ResultInfo events delivered to this subscriber are skipped.
        if (result.getEventType() != "getZyzTuanDuiListData") return

        if (ResultInfo.SUCCESS == result.getCode()) {
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                loadingTipView.showError("数据异常")
                // Each failure branch still calls stopLoading, so the list's refresh or load-more
                // indicator does not keep spinning.
                stopLoading(loadingRecyclerView, loadType)
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.getCode()) {
            loadingTipView.showError("Token过期，请重新登录")
            stopLoading(loadingRecyclerView, loadType)
        } else {
            loadingTipView.showError(result.getMsg())
            stopLoading(loadingRecyclerView, loadType)
        }
    }

    private fun setPageData(appPageData: AppPageData<ZyzTuanDuiEntity>) {
        // records must be non-null, or the !! throws. On a refresh the rows go to setData, and
        // later pages go to updateData. An empty refresh shows the empty view, while an empty
        // later page only shows a tip.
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

        // For example, current 2 with pages 3 turns load-more on. Current 3 with pages 3 turns it
        // off and marks the list as having no more.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }

        // This is reached on every success path, including empty pages.
        stopLoading(loadingRecyclerView, loadType)
    }
}
