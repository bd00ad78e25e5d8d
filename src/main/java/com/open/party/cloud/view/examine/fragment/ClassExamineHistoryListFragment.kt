/*
 * Shows one unpaged list of class exam history entries in a RecyclerView, with a LoadingTipView
 * overlay for the loading, empty and error states. onViewCreated creates the view model and
 * adapter, then starts the first refresh. refreshData from the base class leads to loadData, which
 * asks ExamineViewModel for the history list. The answer comes back as an EventBus event, handled
 * on the main thread by eventBusCallback, which turns the result code and data into a tip state.
 */
package com.open.party.cloud.view.examine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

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

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassExamineHistoryListFragment : AppRecycleViewBaseFragment<ExamineBean>(), OnSuperListener<ExamineBean> {

    /**
     * Inflated only once and then reused, so onCreateView hands back the same view hierarchy if
     * the fragment's view is created again.
     */
    private var currView: View? = null
    private var viewModel: ExamineViewModel? = null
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

        // The RecyclerView gets its linear layout first, and the adapter is attached after that.
        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))
        adapter = ExamineForMoNiCjListAdapter(activity as Context?)

        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
            .setAdapter(adapter as RecyclerView.Adapter<*>?)
        adapter?.setOnSuperListener(this)

        // Retry puts the tip view back into its loading state and runs the same refresh path as
        // the first load.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                    refreshData()
                }
            })

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

        refreshData()
    }

    override fun loadData(pageVo: PageVo<ExamineBean>) {
        // The result is not returned here; it arrives later in eventBusCallback, tagged with the
        // event type getClassExamineHistoryList.
        viewModel!!.getClassExamineHistoryList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<ExamineBean>>) {
        // EventBus delivers events by their runtime class, and generic arguments are erased, so
        // every ResultInfo posted anywhere reaches this method; the eventType check drops results
        // meant for other screens.
        if ("getClassExamineHistoryList" != result.eventType) {
            return
        }

        // Loading is stopped before the branches, so the indicator ends whether the request
        // succeeded or failed.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

        val code: Int? = result.code
        if (code != null && code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                // An empty list shows the empty tip and turns off load-more; a non-empty list
                // replaces the adapter's data.
                if (result.data.size == 0) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                        .showEmpty("暂无数据", R.drawable.no_data_01)
                    requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                        .setLoadingMoreEnabled(false)
                } else {
                    adapter!!.setData(result.data)
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                }
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        } else {
            // Any non-success code, or a null code, shows the message carried in the result.
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.getMsg())
        }
    }

    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {

    }
}
