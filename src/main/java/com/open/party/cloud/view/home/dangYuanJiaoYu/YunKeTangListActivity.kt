/*
 * Shows a paged grid of course items from BizViewModel and opens the course class list when one is
 * tapped. The base list activity asks for pages through the overridden loadData, which sends a
 * page request to the view model. The reply comes back as an EventBus event on the main thread and
 * is filtered by its event type. It then stops the loading indicator and goes to setPageData,
 * which replaces or appends adapter data according to loadType and turns load-more on or off from
 * the page counters. A LoadingTipView overlay switches between loading, content, empty and error
 * states, and its retry button starts a new refresh.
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
import com.open.party.cloud.model.YunKeBean
import com.open.party.cloud.model.YunKeVo
import com.open.party.cloud.view.home.dangYuanJiaoYu.adapter.LiangDuYunKeTangListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YunKeTangListActivity : AppEventBusRecycleViewTitleBaseActivity<YunKeVo>(), OnSuperListener<YunKeBean> {

    private var adapter: LiangDuYunKeTangListAdapter? = null

    var viewModel: BizViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("凉都云课堂")

        // Created before initView, because the first refresh starts there and loadData
        // dereferences viewModel with !!.
        viewModel = BizViewModel()

        initView()
    }

    private fun initView() {
        initRecycleGridView(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), 30, 2, 0)
        adapter = LiangDuYunKeTangListAdapter(this)
        // The activity itself receives item taps, which arrive in onClick at the end of this
        // class.
        adapter!!.setOnSuperListener(this)

        val loadingRecyclerView = findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
        loadingRecyclerView.adapter = adapter

        // Load-more stays off until setPageData sees that the server reports further pages.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        refreshData()


        //显示加载中
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        //设置重试的点击事件
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //再次显示加载中
                findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

                // Retry always restarts from a refresh, so the adapter data is replaced rather
                // than appended to.
                refreshData()
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    // -----------------------------------------------
    // ------------- 刷新列表--------------------------
    // -----------------------------------------------
    override fun loadData(pageVo: PageVo<YunKeVo>) {
        // Only the paging numbers from the base class are sent, together with an empty YunKeVo as
        // the filter.
        val req = PageReq<YunKeVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = YunKeVo()

        viewModel!!.getYunkePageData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<YunKeBean>>) {

        // Every ResultInfo event with this payload type reaches this method, so the event type
        // must match the view model call made in loadData.
        if ("getYunkePageData" != result.eventType) {
            return
        }

        // The indicator is stopped before branching, so it ends on failure as well as on success.
        stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)// 刷新状态

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    val appPageData = result.data
                    setPageData(appPageData)
                } else {
                    // A success code with no data is treated as an error, not as an empty list.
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
    }

    private fun setPageData(appPageData: AppPageData<YunKeBean>) {
        // A refresh replaces the adapter contents, and a load-more appends to them. An empty first
        // page shows the empty state, while an empty later page only shows a short tip and keeps
        // the current items.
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

        // For example, with current 2 and pages 5, load-more is turned on. With current 5 and
        // pages 5, it is turned off and the list is marked as having no more items.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            // 没有更多了
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    /**
     * Only the tapped bean is used. It is passed whole as a serializable extra under "yunKeInfo",
     * and position and flag are ignored.
     */
    override fun onClick(position: Int, itemData: YunKeBean, flag: String) {
        XUtils.intent()
            .openActivity(this@YunKeTangListActivity, YunKeTangClassListActivity::class.java)
            .putSerializableExtra("yunKeInfo", itemData)
            .start()
    }

}
