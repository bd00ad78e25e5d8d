/*
 * Lists ExamineBean exams fetched through ExamineViewModel.getSimulationExamList and opens
 * ExamineDoingActivity for a tapped exam that has not ended. onViewCreated sets up the recycler
 * view, the adapter and the loading tip, but the request starts in onResume. As a result, the list
 * is fetched again each time the fragment resumes. The reply arrives as an event-bus ResultInfo
 * with eventType "getSimulationExamList" and drives the LoadingTipView state. Taps come back from
 * the adapter through OnSuperListener.onClick.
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
import com.open.party.cloud.view.examine.ExamineDoingActivity
import com.open.party.cloud.view.examine.examineForGanbu.adpater.ExamineForMoNiSjListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineForGanBuMoNiSjListFragment : AppRecycleViewBaseFragment<ExamineBean>(), OnSuperListener<ExamineBean> {

    private var viewModel: ExamineViewModel? = null

    /**
     * The root view is inflated once and reused on later onCreateView calls.
     */
    private var currView: View? = null
    private var adapter: ExamineForMoNiSjListAdapter? = null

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

        adapter = ExamineForMoNiSjListAdapter(activity)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)

        adapter?.setOnSuperListener(this)

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
        // Only the loading tip is shown here. The first request comes from onResume, which runs
        // after the view has been created.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
    }

    /**
     * This reloads on every resume, including when the user returns from an opened exam screen.
     */
    override fun onResume() {
        super.onResume()

        refreshData()
    }


    /**
     * pageVo is ignored. Each call requests the full exam list.
     */
    override fun loadData(pageVo: PageVo<ExamineBean>) {
        viewModel!!.getSimulationExamList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<ExamineBean>>) {
        when (result.eventType) {
            "getSimulationExamList" -> {
                // stopLoading runs before the checks, so the loading indicator ends whether the
                // request succeeded or failed.
                stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

                if (result.code != ResultInfo.SUCCESS) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                    return
                }

                // A null list shows an error. An empty list shows the empty state and disables
                // load-more. Otherwise the list is handed to the adapter and the content is shown.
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
     * Only an exact match of examinationState with "已结束" shows the ended toast. Any other value,
     * including null, opens ExamineDoingActivity and passes the item's id under the
     * "examinationId" extra.
     */
    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {
        if ("已结束" == itemData.examinationState) {
            XUtils.toast().show("考试已结束")
        } else {
            XUtils.intent().openActivity(activity, ExamineDoingActivity::class.java).putStringExtra("examinationId", itemData.id).start()
        }
    }
}
