/*
 * Shows a paged list of volunteer activities fetched through
 * ZiYuanZheViewModel.getHuoDongForMeListData, with a tip view for the loading, empty and error
 * states. Replies arrive over EventBus as ResultInfo tagged "getHuoDongForMeListData".
 * eventBusCallback stops the loading indicator first and then either passes the page to
 * setPageData or shows an error tip. The bus subscription exists only between onResume and
 * onPause. Tapping an item opens the detail screen with request code 100, and a 200 result from
 * that screen triggers refreshData.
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

class ZyzHuoDongListForMeActivity : AppRecycleViewTitleBaseActivity<ZyzHuoDongEntity>(),
    OnSuperListener<ZyzHuoDongEntity> {
    /**
     * Assigned in onCreate and dereferenced with !! in loadData, so loads must not start earlier.
     */
    private var ziYuanZheVM: ZiYuanZheViewModel? = null
    /**
     * Assigned in initView. setPageData relies on it being non-null.
     */
    private var adapter: ZyzHuoDongListAdapter? = null

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause. Replies posted while paused are not delivered to
        // this screen.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("我的活动")

        ziYuanZheVM = ZiYuanZheViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = ZyzHuoDongListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.setOnSuperListener(this)

        // Kept off until a page reply shows that current is below pages.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false

        // Issues the first request, then shows the loading tip. The retry button repeats both
        // steps.
        refreshData()

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * pageNum from the base class becomes pageNo, pageSize is copied, and an empty VolunteerVo
     * goes as the body.
     */
    override fun loadData(pageVo: PageVo<ZyzHuoDongEntity>) {
        val req = PageReq<VolunteerVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = VolunteerVo()

        ziYuanZheVM!!.getHuoDongForMeListData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ZyzHuoDongEntity>>) {
        // Other ResultInfo events share this parameter type, so the tag filters out every reply
        // that is not this list's.
        if ("getHuoDongForMeListData" != result.eventType) {
            return
        }
        // Runs for every matching reply, so success, null data and error codes all end the loading
        // indicator.
        stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
        // Only success with non-null data reaches setPageData. Null data, token expiry and other
        // codes each show an error message in the tip view.
        if (ResultInfo.SUCCESS == result.code) {
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.code) {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
        } else {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
        }
    }

    private fun setPageData(appPageData: AppPageData<ZyzHuoDongEntity>) {
        // A refresh with no records shows the empty state and disables load-more. A non-empty
        // refresh replaces the rows through setData.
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
            // On load-more, an empty page only shows a toast, and other pages are passed to
            // updateData.
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records!!)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }
        // With current 1 and pages 4, load-more is enabled. With current 4 and pages 4, it is
        // disabled and setNoMore marks the end.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = true
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).isLoadingMoreEnabled = false
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
        stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
    }

    override fun getLayoutResId(): Int {
        // The ids loadingRecyclerView and loadingTipView must exist in this layout.
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches requestCode(100) from onClick. Only a 200 result reloads the list.
        if (requestCode == 100 && resultCode == 200) {
            refreshData()
        }
    }

    override fun onClick(position: Int, itemData: ZyzHuoDongEntity, flag: String?) {
        // Passes the tapped item's id as the "id" extra to the detail screen.
        XUtils.intent().openActivity(this as Activity?, ZyzHuoDongDetailActivity::class.java)
            .putStringExtra("id", itemData.id)
            .requestCode(100)
            .start()
    }

    override fun getLineDrawable(): Int {
        // The list uses a no-divider drawable between rows.
        return R.drawable.list_divider_none
    }
}
