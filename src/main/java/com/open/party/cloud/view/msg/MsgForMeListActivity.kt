/*
 * Lists notices page by page and opens a detail screen for a tapped row. loadData turns the
 * pager's PageVo into a PageReq for MsgViewModel, whose answer comes back on the main thread
 * through EventBus. eventBusCallback keeps only results tagged "getMsgPageListForMeData" and
 * routes success to setPageData and failures to the tip view. setPageData uses the inherited
 * loadType to choose between replacing and appending rows. The activity is its adapter's
 * OnSuperListener, so row clicks land in onClick.
 */
package com.open.party.cloud.view.msg

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.MsgEntity
import com.open.party.cloud.model.MsgVo
import com.open.party.cloud.view.msg.adapter.MsgListForMeAdapter
import com.open.party.cloud.viewModel.MsgViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgForMeListActivity : AppEventBusRecycleViewTitleBaseActivity<MsgVo>(), OnSuperListener<MsgEntity> {

    override fun getLayoutResId(): Int = R.layout.comm_activity_load_recycle_view_load_tip_shadow

    override fun getLineDrawable(): Int = R.drawable.list_divider_none

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("我的通知")

        // Assigned before initView, since initView starts the first refresh and loadData
        // dereferences viewModel with !!.
        viewModel = MsgViewModel()

        initView()
    }

    private var adapter: MsgListForMeAdapter? = null
    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)
        adapter = MsgListForMeAdapter(this@MsgForMeListActivity)
        adapter!!.setOnSuperListener(this)
        loadingRecyclerView.setAdapter(adapter)

        // 禁用加载
        loadingRecyclerView.setLoadingMoreEnabled(false)

        refreshData()
        // The tip view shows loading until eventBusCallback swaps it for content, empty or error;
        // the retry listener repeats the same loading-then-refresh steps.
        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })
    }

    var viewModel: MsgViewModel? = null

    override fun loadData(pageVo: PageVo<MsgVo>) {
        val req: PageReq<MsgVo> = PageReq()
        req.setPageNo(pageVo.getPageNum())
        req.setPageSize(pageVo.getPageSize())
        // An empty MsgVo is sent as the filter; only the page number and size come from the list's
        // pager.
        req.setData(MsgVo())
        viewModel!!.getMsgPageListForMeData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<MsgEntity>>) {
        if (!"getMsgPageListForMeData".equals(result.getEventType())) {
            return
        }
        // Loading stops before the result is examined, so the refresh or load-more indicator ends
        // on errors as well as on success.
        stopLoading(loadingRecyclerView, loadType)
        if (ResultInfo.SUCCESS == result.getCode()) {
            if (result.getData() != null) {
                setPageData(result.getData()!!)
            } else {
                loadingTipView.showError("数据异常")
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.getCode()) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.getMsg())
        }
    }

    private fun setPageData(appPageData: AppPageData<MsgEntity>) {
        // A refresh replaces the adapter's rows, and an empty first page shows the empty view; a
        // later page is appended with updateData, and an empty one only shows a tip.
        if (loadType === LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.getRecords().size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                this.adapter!!.setData(appPageData.getRecords())
                loadingTipView.showContent()
            }
        } else {
            if (appPageData.getRecords().size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.getRecords())
                loadingTipView.showContent()
            }
        }

        // Paging continues while the current page is below the total: page 1 of 3 keeps load-more
        // on, while page 3 of 3 turns it off and shows the no-more footer.
        if (appPageData.getCurrent() < appPageData.getPages()) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }
    }

    override fun onClick(position: Int, itemData: MsgEntity, flag: String) {
        XUtils.intent().openActivity(this@MsgForMeListActivity, MsgDetailActivity::class.java)
            .putSerializableExtra("notice", itemData)
            .start()
    }

}
