/*
 * Shows the current user's points records as a paged list. onCreate creates the view model and
 * then calls initView, which sets up the recycler, adapter and loading tip and starts a refresh.
 * loadData turns the base class's page numbers into a request to the view model. The reply arrives
 * later on the main thread through the EventBus subscriber, which either passes it to setPageData
 * or shows an error state on the tip view. The inherited loadType decides whether a page replaces
 * the list or is appended to it.
 */
package com.open.party.cloud.view.jiFen

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.JiFenBean
import com.open.party.cloud.view.jiFen.adapter.JiFenListForMeAdapter
import com.open.party.cloud.viewModel.JiFenViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JiFenListForMeActivity : AppEventBusRecycleViewTitleBaseActivity<CommVo>(), OnSuperListener<JiFenBean> {

    /**
     * Created in initView before the first refresh; setPageData dereferences it with !!, so a
     * result must never arrive before initView has run.
     */
    private var adapter: JiFenListForMeAdapter? = null
    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    var viewModel: JiFenViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("我的积分")
        // Must come before initView, because initView starts a refresh and loadData dereferences
        // viewModel with !!.
        viewModel = JiFenViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView))

        adapter = JiFenListForMeAdapter(this)
        adapter?.setOnSuperListener(this)

        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)
        // Load-more stays off until setPageData sees that the returned page is not the last one.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
        refreshData() // 程序自动下拉数据刷新

        // The tip stays in loading state until a reply switches it to content, empty or error; the
        // retry listener restores that state before refreshing again.
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                refreshData()
            }
        })
    }

    /**
     * Returns nothing; the page comes back asynchronously as a ResultInfo tagged
     * "getJiFenPageListForMeData". The CommVo is an empty filter.
     */
    override fun loadData(pageVo: PageVo<CommVo>) {
        val req = PageReq<CommVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = CommVo()
        viewModel!!.getJiFenPageListForMeData(req)
    }

    /**
     * EventBus matches on the ResultInfo class only, so any ResultInfo posted reaches this method,
     * and the eventType string filters for this screen's reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<JiFenBean>>) {
        when (result.eventType) {
            "getJiFenPageListForMeData" -> {
                // Stops the refresh or load-more spinner first, whatever the outcome.
                stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)
                // A null code skips both checks and falls through to showing result.msg.
                if (result.code != null && result.code!!.toInt() == ResultInfo.SUCCESS) {
                    if (result.data != null) {
                        setPageData(result.data!!)
                    } else {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                    }
                } else if (result.code != null && result.code!!.toInt() == ResultInfo.TOKEN_OVERDUE) {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
                } else {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                }
            }
        }
    }

    private fun setPageData(appPageData: AppPageData<JiFenBean>) {
        // For a refresh, an empty page shows the empty state. For load-more, an empty page only
        // shows a toast and keeps the existing items.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // For example, current 1 of 3 pages enables load-more; current 3 of 3 disables it and
        // marks the list as having no more data.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    override fun onClick(position: Int, itemData: JiFenBean, flag: String) {
    }

}
