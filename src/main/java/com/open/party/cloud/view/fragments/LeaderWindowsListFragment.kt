/*
 * Shows the complete list of leader users from a single request, without paging. initView sets up
 * the list and calls refreshData straight away. loadData asks BaseViewModel for the list keyed by
 * busType. eventBusCallback accepts only results whose event type equals busType, then fills the
 * adapter or shows the empty, error or re-login state.
 */
package com.open.party.cloud.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.LeaderUserBean
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.view.home.ziShenJiaoYu.adapter.LeaderListAdapter
import com.open.party.cloud.viewModel.BaseViewModel
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 领导窗口列表
 */
class LeaderWindowsListFragment : AppEventBusRecycleViewBaseFragment<LeaderUserBean>() {

    /**
     * The layout is kept across view recreation, so onCreateView inflates it only once.
     */
    private var currView: View? = null

    private var viewModel: BaseViewModel? = null
    private var adapter: LeaderListAdapter? = null

    /**
     * This value is both the request key and the event filter, so changing it while a request is
     * in flight makes a reply tagged with the old value be dropped.
     */
    var busType: String = "leader"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = BaseViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        // activity!! throws if the fragment is not attached at this point.
        adapter = LeaderListAdapter(activity!!)
        loadingRecyclerView.adapter = adapter

        // Load-more stays off because each load returns the whole list.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.showLoading("努力加载中")

        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }

        refreshData()
    }

    override fun loadData(pageVo: PageVo<LeaderUserBean>) {
        // pageVo is ignored, so every refresh fetches the same complete list.
        viewModel!!.getRenCaiLeaderListData(busType)
    }

    /**
     * eventbus获取到数据后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<LeaderUserBean>>) {
        if (result.eventType != busType) {
            return
        }

        hideLoadingDialog()

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    if (result.data!!.size == 0) {
                        loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                        loadingRecyclerView.setLoadingMoreEnabled(false)
                    } else {
                        adapter!!.setData(result.data!!)
                        loadingTipView.showContent()
                    }
                } else {
                    loadingTipView.showError("数据异常")
                }
            }
            ResultInfo.TOKEN_OVERDUE -> {
                loadingTipView.showError("Token过期，请重新登录")
            }
            else -> loadingTipView.showError(result.msg)
        }
        // This runs after the result is shown, for every code, so the refresh spinner ends whether
        // the load succeeded or failed.
        stopLoading(loadingRecyclerView, loadType)
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_2
    }
}
