/*
 * Shows a list of leaders inside a host page, loading it when the view is created and filling it
 * from an EventBus result. The inflated view is cached in currView and reused, yet onViewCreated
 * still builds a fresh BaseViewModel and adapter and refreshes each time it runs. loadData
 * requests the list tagged with busType, and eventBusCallback accepts only results carrying that
 * same tag. It then switches the LoadingTipView between loading, error, empty and content states.
 */
package com.open.party.cloud.view.home.ziShenJiaoYu.fragments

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
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LeaderListFragment : AppEventBusRecycleViewBaseFragment<LeaderUserBean>() {

    /**
     * Holds the view from the first inflation; onCreateView returns it on later calls instead of
     * inflating again.
     */
    private var currView: View? = null

    private lateinit var viewModel: BaseViewModel

    private lateinit var adapter: LeaderListAdapter
    /**
     * Serves as both the request tag in loadData and the filter in eventBusCallback.
     * ZhuanJiaMainActivity keeps the default "expert".
     */
    var busType = "expert"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null == currView) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initView calls refreshData; loadData reads this lateinit field and would
        // throw if it were still unset.
        viewModel = BaseViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))
        adapter = LeaderListAdapter(activity!!)

        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
            .setAdapter(adapter)
        // Loading more is turned off since loadData ignores the pager and the whole list arrives
        // in one result.
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
            .setLoadingMoreEnabled(false)

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }

        refreshData()
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_2
    }


    /**
     * The pager argument is unused; each request asks for the full list under busType.
     */
    override fun loadData(pager: PageVo<LeaderUserBean>) {
        viewModel.getRenCaiLeaderListData(busType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<LeaderUserBean>>) {
        // Any posted ResultInfo arrives here, so results with another tag, like the activity's
        // "leader" list, are skipped without touching the views.
        if (result.eventType != busType) {
            return
        }

        hideLoadingDialog()

        if (result.code != ResultInfo.SUCCESS) {
            if (result.code != ResultInfo.TOKEN_OVERDUE) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            }
        } else {
            if (result.data != null) {
                val leaderList = result.data
                // With data already known to be non-null, a size of 0 shows the empty tip, and the
                // adapter keeps whatever it held before.
                if (leaderList?.size == 0) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                        .showEmpty("暂无数据",
                            R.drawable.no_data_01)
                    requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                        .setLoadingMoreEnabled(false)
                } else {
                    adapter.setData(leaderList!!)
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                }
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        }
        // Runs after every branch that passed the tag check, stopping the list's loading state
        // with the loadType kept by the base class.
        stopLoading(requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView),
            loadType)
    }
}
