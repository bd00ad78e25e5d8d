/*
 * Shows a paged list of volunteer activities under a title, with a tip view for the loading, empty
 * and error states and tap-through to a detail screen. Requests go out through
 * ZiYuanZheViewModel.getHuoDongListData. The reply comes back over EventBus as a ResultInfo tagged
 * "getHuoDongListData", and eventBusCallback sends it either to setPageData or to an error tip.
 * The subscriber is registered only between onResume and onPause, so replies posted while the
 * screen is paused are not received here. When the detail screen returns result code 200,
 * refreshData is called again.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.VolunteerVo
import com.open.party.cloud.model.ZyzHuoDongEntity
import com.open.party.cloud.view.home.jiCengDangJian.adapter.ZyzHuoDongListAdapter
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzHuoDongListActivity : AppRecycleViewTitleBaseActivity<ZyzHuoDongEntity>(),
    OnSuperListener<ZyzHuoDongEntity> {
    /**
     * Created in onCreate. loadData dereferences it with !!, so no load may run before onCreate.
     */
    private var ziYuanZheVM: ZiYuanZheViewModel? = null
    /**
     * Set in initView. setPageData uses it with !!, so a handled reply before initView would
     * throw.
     */
    private var adapter: ZyzHuoDongListAdapter? = null

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so registrations stay balanced across every
        // resume/pause cycle.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("找活动")

        // Built before initView so the view model exists by the time the first load request is
        // issued.
        ziYuanZheVM = ZiYuanZheViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = ZyzHuoDongListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.setOnSuperListener(this)

        // Load-more stays off until setPageData sees a reply reporting more pages than the current
        // one.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false

        // Starts the first load and then switches the tip view to loading. The retry button
        // repeats both steps.
        refreshData()

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * Maps the base class's paging state onto the request: pageNum becomes pageNo, pageSize is
     * copied, and an empty VolunteerVo is sent as the body.
     */
    override fun loadData(pageVo: PageVo<ZyzHuoDongEntity>) {
        val req = PageReq<VolunteerVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = VolunteerVo()

        ziYuanZheVM!!.getHuoDongListData(req)
    }

    /**
     * Every ResultInfo posted on the bus while this screen is resumed arrives here, so only the
     * activity list reply is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ZyzHuoDongEntity>>) {
        // Replies with any other tag return here without touching the loading state or the tip
        // view.
        if ("getHuoDongListData" != result.eventType) return

        // A successful reply with non-null data goes to setPageData, which stops loading itself.
        // Every other outcome shows an error tip and stops loading here.
        if (ResultInfo.SUCCESS == result.code) {
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.code) {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
        } else {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
        }
    }

    private fun setPageData(appPageData: AppPageData<ZyzHuoDongEntity>) {
        // A refresh replaces the list through setData, and load-more passes rows to updateData. An
        // empty first page shows the empty state, while an empty later page only shows a toast.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty(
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
        // With current 2 and pages 3, load-more is re-enabled. With current 3 and pages 3, or
        // current 1 and pages 0, it is switched off and the list is marked as having no more.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = true
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
        // Stopping the loading indicator here runs after a successful non-null page; error paths
        // stop it in the bus callback.
        stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
    }

    override fun getLayoutResId(): Int {
        // This layout must contain loadingRecyclerView and loadingTipView, since every lookup in
        // this class uses those ids.
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code set in onClick, so only a return from the detail screen carrying
        // result 200 triggers a reload.
        if (requestCode == 100 && resultCode == 200) {
            refreshData()
        }
    }

    override fun onClick(position: Int, itemData: ZyzHuoDongEntity, flag: String?) {
        // The tapped item's id travels as the "id" extra, and requestCode(100) ties the result to
        // onActivityResult.
        XUtils.intent().openActivity(this as Activity?, ZyzHuoDongDetailActivity::class.java)
            .putStringExtra("id", itemData.id)
            .requestCode(100)
            .start()
    }

    override fun getLineDrawable(): Int {
        // Rows are drawn with no visible divider.
        return R.drawable.list_divider_none
    }
}
