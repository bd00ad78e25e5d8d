/*
 * Shows a list of ExamineBean results fetched in one request through
 * ExamineViewModel.getSimExamScore. onViewCreated sets up the recycler view and adapter, shows a
 * loading tip and calls refreshData, and the retry listener repeats that same step. The reply
 * arrives as an event-bus ResultInfo with eventType "getSimExamScore". The handler then ends the
 * recycler's loading state and switches the LoadingTipView to an error, empty or content state.
 */
package com.open.party.cloud.view.examine.examineForGanbu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.view.examine.examineForGanbu.adpater.ExamineForMoNiCjListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineForGanBuMoNiCjListFragment : AppRecycleViewBaseFragment<ExamineBean>(), OnSuperListener<ExamineBean> {

    private var viewModel: ExamineViewModel? = null

    /**
     * The root view is inflated once and returned on later onCreateView calls, so a recreated view
     * hierarchy reuses the same views and adapter target.
     */
    private var currView: View? = null
    private var adapter: ExamineForMoNiCjListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ExamineViewModel()

        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))

        adapter = ExamineForMoNiCjListAdapter(activity)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)

        adapter?.setOnSuperListener(this)

        // Retry resets the tip to loading and reloads, following the same steps as the first load
        // just below.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }


    /**
     * pageVo is ignored. Every call fetches the whole score list, so there is no real paging.
     */
    override fun loadData(pageVo: PageVo<ExamineBean>) {
        viewModel!!.getSimExamScore()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<ExamineBean>>) {
        when (result.eventType) {
            "getSimExamScore" -> {
                // stopLoading runs before the result checks, so the refresh or load-more indicator
                // ends on every outcome, including errors.
                stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

                if (result.code != ResultInfo.SUCCESS) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                    return
                }

                // A null list shows an error. An empty list shows the empty state and turns off
                // load-more. A non-empty list goes to the adapter and the content is shown.
                if (result.data == null) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                    return
                }

                if (result.data != null) {
                    if (result.data!!.isEmpty()) {
                        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
                        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
                    } else {
                        adapter!!.setData(result.data!!)
                        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                    }
                } else {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                }
            }
        }
    }


    /**
     * Item taps forwarded by the adapter are ignored in this list.
     */
    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {

    }
}
