/*
 * Shows a paged list of vote-management records and opens a record's detail screen when an item is
 * tapped. onCreate sets up the recycler view, adapter and loading-tip view, then starts a refresh.
 * Each page request goes out through BizViewModel, and its answer comes back on the main thread
 * through the EventBus subscriber. setPageData then either replaces or appends records, depending
 * on the inherited loadType, and uses the page counters to decide whether more pages may be
 * loaded.
 */
package com.open.party.cloud.view.home.dangWuMiShu

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.TouPiaoGuanBean
import com.open.party.cloud.model.TouPiaoGuanVo
import com.open.party.cloud.view.home.dangWuMiShu.adapter.TouPiaoGuanLiListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DwmsTouPiaoGuanLiListActivity :
    AppEventBusRecycleViewTitleBaseActivity<TouPiaoGuanVo>(),
    OnSuperListener<TouPiaoGuanBean> {

    /**
     * Created in onCreate before initView and refreshData, so it exists before any page is
     * requested.
     */
    private lateinit var viewModel: BizViewModel

    private lateinit var adapter: TouPiaoGuanLiListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("投票管理")

        viewModel = BizViewModel()

        initView()

        refreshData()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = TouPiaoGuanLiListAdapter(this)
        loadingRecyclerView.setAdapter(adapter)
        // Load-more stays off until a result shows that further pages exist; setPageData turns it
        // back on.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        adapter.setOnSuperListener(this)

        loadingTipView.showLoading("努力加载中")
        // After an error, tapping retry shows the spinner again and repeats the refresh.
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    /**
     * Copies the requested page number and size into the request; the attached TouPiaoGuanVo is
     * sent with no fields set by this screen.
     */
    override fun loadData(pageVo: PageVo<TouPiaoGuanVo>) {
        val pageReq = PageReq<TouPiaoGuanVo>()
        pageReq.pageNo = pageVo.pageNum
        pageReq.pageSize = pageVo.pageSize

        val touPiaoGuanVo = TouPiaoGuanVo()
        pageReq.data = touPiaoGuanVo

        viewModel.getTouPiaoGuanListData(pageReq)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //使Subscribe注解,threadMode属性设置为MAIN,接收方法将在UI线程中运行（注解,threadMode属性设置为POSTING,接收方法将在事件发布所在的线程中运行）
    fun eventBusCallback(result: ResultInfo<AppPageData<TouPiaoGuanBean>>) {
        // Results for other requests can arrive on the same bus, so only events tagged with this
        // request's name are handled.
        if (result.eventType != "getTouPiaoGuanListData") {
            return
        }
        hideLoadingDialog()

        val code = result.code
        if (code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                val data = result.data
                setPageData(data)
            } else {
                loadingTipView.showError("数据异常")
            }
        } else if (code == ResultInfo.TOKEN_OVERDUE) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.msg)
        }
        // Runs on success and on each error branch, so the refresh or load-more indicator stops
        // whatever the outcome.
        stopLoading(loadingRecyclerView, loadType)
    }

    private fun setPageData(data: AppPageData<TouPiaoGuanBean>) {
        // A refresh replaces the adapter contents or shows the empty view; a later page appends,
        // and an empty later page only shows a tip.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (data.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                adapter.setData(data.records)
                loadingTipView.showContent()
            }
        } else {
            if (data.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter.updateData(data.records)
                loadingTipView.showContent()
            }
        }

        // For example, current 2 of 3 pages keeps load-more on, while current 3 of 3 turns it off
        // and marks the list as having no more.
        if (data.current < data.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }
    }

    override fun onClick(position: Int, itemData: TouPiaoGuanBean, flag: String?) {
        // The id is the only value passed to the detail screen, so an empty one stops the tap with
        // a toast.
        if (XUtils.string().isEmpty(itemData.id)) {
            XUtils.toast().show("数据异常")
            return
        }

        XUtils.intent().openActivity(this, DwmsTouPiaoGuanLiDetailActivity::class.java)
            .putStringExtra("id", itemData.id)
            .start()
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }
}
