/*
 * Shows the user's formal exam scores in a loading list, with one request per refresh and no
 * paging. onCreateView inflates the layout once and reuses it. onViewCreated wires the view model,
 * adapter and retry action, then shows the loading tip and asks for a refresh. loadData asks the
 * view model for scores, and the reply comes back as an EventBus event on the main thread.
 * eventBusCallback turns that reply into an error, empty or content state, and item clicks do
 * nothing.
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
import com.welnevan.rxretrofit.bean.PageVo

import java.util.ArrayList

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineForGanBuZhengShiCjListFragment : AppRecycleViewBaseFragment<ExamineBean>(),
    OnSuperListener<ExamineBean> {

    private var adapter: ExamineForMoNiCjListAdapter? = null
    private var currView: View? = null
    private var viewModel: ExamineViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate only on the first call; later calls return the same cached view, so the list and
        // tip views survive being recreated.
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is built each time the view is created, and loadData relies on this
        // having happened first.
        viewModel = ExamineViewModel()

        initRecycleLinearView(requireView().loadingRecyclerView)

        adapter = ExamineForMoNiCjListAdapter(activity)
        requireView().loadingRecyclerView.adapter = adapter

        adapter?.setOnSuperListener(this)

        // Retrying from the tip view puts the loading state back before it asks for data again.
        requireView().loadingTipView.setRetryListener(View.OnClickListener {
            requireView().loadingTipView.showLoading("努力加载中")
            refreshData()
        })

        requireView().loadingTipView.showLoading("努力加载中")
        refreshData()
    }

    // 刷新
    override fun loadData(pageVo: PageVo<ExamineBean>) {
        // pageVo is ignored, so each refresh fetches the whole score list in one call.
        viewModel!!.getFormalExamScore()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<ExamineBean>>) {
        // The subscriber gets every ResultInfo event, because generic types are erased, so only
        // events tagged getFormalExamScore are handled here.
        if ("getFormalExamScore" != result.eventType) return

        // Loading stops before any branch, so the spinner ends on success, on an empty list and on
        // failure alike.
        stopLoading(requireView().loadingRecyclerView, loadType)
        // A null code counts as failure, and the server's message is shown.
        if (result.code == null || result.code != ResultInfo.SUCCESS) {
            requireView().loadingTipView.showError(result.msg)
        } else {
            if (result.data != null) {
                // An empty list shows the no-data placeholder and turns off load-more; the adapter
                // is not given data.
                if (result.data!!.size == 0) {
                    requireView().loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                    requireView().loadingRecyclerView.setLoadingMoreEnabled(false)
                } else {
                    adapter!!.setData(result.data!!)
                    requireView().loadingTipView.showContent()
                }
            } else {
                // A success code that comes with null data is still shown as an error.
                requireView().loadingTipView.showError("数据异常")
            }
        }
    }

    //点击
    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {

    }
}
