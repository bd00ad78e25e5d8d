/*
 * Shows a titled list of leaders that is fetched in one request and delivered back through
 * EventBus. onCreate creates the BaseViewModel before initView and refreshData, since loadData
 * reads that field. loadData asks the view model for the list tagged "leader", and
 * eventBusCallback takes the matching result on the main thread and switches the LoadingTipView
 * between loading, error, empty and content. Paging is off: the pager argument is ignored and
 * loading more is disabled.
 */
package com.open.party.cloud.view.home.ziShenJiaoYu

import android.os.Bundle
import cn.melvono.x.model.LeaderUserBean
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.home.ziShenJiaoYu.adapter.LeaderListAdapter
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZiShenJianSheLeaderListInfoActivity : AppEventBusRecycleViewTitleBaseActivity<LeaderUserBean>() {

    private lateinit var viewModel: BaseViewModel

    private lateinit var adapter: LeaderListAdapter

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("领导之窗")
        viewModel = BaseViewModel()
        initView()
        refreshData()
    }

    private fun initView() {

        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = LeaderListAdapter(this)

        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * The pager is not used, so each call requests the full list under the same "leader" tag that
     * eventBusCallback filters on.
     */
    override fun loadData(pager: PageVo<LeaderUserBean>?) {
        viewModel.getRenCaiLeaderListData("leader")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<LeaderUserBean>>) {
        // EventBus matches subscribers by erased class, so any posted ResultInfo reaches this
        // method. Results with another tag, such as the fragment's "expert" results, are dropped
        // here before any view changes.
        if (result.eventType != "leader") {
            return
        }

        hideLoadingDialog()

        // A token-expired code gets a fixed re-login message; every other failure shows the
        // message carried in the result.
        if (result.code != ResultInfo.SUCCESS) {
            if (result.code != ResultInfo.TOKEN_OVERDUE) {
                findViewById<LoadingTipView>(R.id.loadingTipView)!!.showError(result.msg)
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView)!!.showError("Token过期，请重新登录")
            }
        } else {
            if (result.data != null) {
                val leaderList = result.data
                // An empty list shows the empty tip and does not call setData, so the adapter
                // keeps its previous items.
                if (leaderList?.size == 0) {
                    findViewById<LoadingTipView>(R.id.loadingTipView)!!.showEmpty("暂无数据",
                        R.drawable.no_data_01)
                    findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                        .setLoadingMoreEnabled(false)
                } else {
                    adapter!!.setData(leaderList!!)
                    findViewById<LoadingTipView>(R.id.loadingTipView)!!.showContent()
                }
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        }
        // Reached on every branch after the tag check, so the list's loading state is stopped
        // whether the result failed, was empty or held data.
        stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView),
            loadType)
    }
}
