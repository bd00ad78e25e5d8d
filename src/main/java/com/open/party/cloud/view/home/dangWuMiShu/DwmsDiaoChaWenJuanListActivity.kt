/*
 * Shows a paged list of survey questionnaires and opens the detail screen for a tapped entry.
 * loadData turns the base class's PageVo into a PageReq and asks BizViewModel for a page; the
 * reply comes back as an EventBus ResultInfo, which eventBusCallback routes into setPageData or an
 * error tip. The inherited loadType decides whether a page replaces the adapter's data or is
 * appended. Paging flags on the LoadingRecyclerView are then set from the reply's current and
 * pages values.
 */
package com.open.party.cloud.view.home.dangWuMiShu

import android.os.Bundle

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.DiaoChaWenJuanListBean
import com.open.party.cloud.model.DiaoChaWenJuanVo
import com.open.party.cloud.view.home.dangWuMiShu.adapter.DiaoChaWenJuanListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DwmsDiaoChaWenJuanListActivity : AppEventBusRecycleViewTitleBaseActivity<DiaoChaWenJuanVo>(),
    OnSuperListener<DiaoChaWenJuanListBean> {
    private lateinit var adapter: DiaoChaWenJuanListAdapter
    /**
     * Created in onCreate before refreshData, because loadData calls it to fetch each page.
     */
    private lateinit var viewModel: BizViewModel

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("调查问卷")

        viewModel = BizViewModel()

        initView()

        refreshData()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = DiaoChaWenJuanListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter

        // Loading more starts off and is only switched on by setPageData once a reply shows
        // further pages.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
        adapter.setOnSuperListener(this)

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        // A retry shows the loading tip again and restarts from a refresh, not from the page that
        // failed.
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * The page number and size are copied unchanged from the base class's PageVo. An empty
     * DiaoChaWenJuanVo is sent as data, so the query sets no field of its own.
     */
    override fun loadData(pageVo: PageVo<DiaoChaWenJuanVo>) {
        val pageReq = PageReq<DiaoChaWenJuanVo>()
        pageReq.pageNo = pageVo.pageNum
        pageReq.pageSize = pageVo.pageSize
        pageReq.data = DiaoChaWenJuanVo()
        viewModel.getDiaoChaWenJuanListData(pageReq)
    }

    /**
     * EventBus calls this on the main thread. Because generic arguments are erased, other
     * ResultInfo posts can reach it too, so the eventType check is what selects the list reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<DiaoChaWenJuanListBean>>) {
        if (result.eventType == "getDiaoChaWenJuanListData") {
            hideLoadingDialog()
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    if (result.data != null) {
                        setPageData(result.data!!)
                    } else {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                    }
                }
                ResultInfo.TOKEN_OVERDUE -> {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
                }
                else -> {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                }
            }

            // Runs after every outcome, success or error, so the recycler's refresh or load-more
            // indicator always stops.
            stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
        }
    }

    private fun setPageData(appPageData: AppPageData<DiaoChaWenJuanListBean>) {

        // A refresh swaps the whole list, or shows the empty tip when there are no records. A
        // load-more appends, or only shows a toast when the page came back empty.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) { // 下拉刷新
            if (appPageData.records.size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty(
                    "暂无数据",
                    R.drawable.no_data_01
                )
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(
                    false
                )
            } else {
                adapter.setData(appPageData.records)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter.updateData(appPageData.records)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // With current 1 and pages 3, more pages exist and load-more is enabled. With current 3
        // and pages 3, it is disabled and the no-more footer is shown.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    /**
     * A blank id stops navigation with a toast. Otherwise the id is passed to the detail screen
     * under the "id" extra.
     */
    override fun onClick(position: Int, itemData: DiaoChaWenJuanListBean, flag: String?) {
        if (XUtils.string().isEmpty(itemData.id)) {
            XUtils.toast().show("数据异常")
            return
        }
        XUtils.intent()
            .openActivity(this, DwmsDiaoChaWenJuanDetailActivity::class.java)
            .putStringExtra("id", itemData.id)
            .start()
    }

}
