/*
 * Lists the user's formal exams and sends a tapped exam to registration or to the exam screen. The
 * view is inflated once and reused. onViewCreated wires the adapter and retry action but only
 * shows the loading tip; the request is sent from onResume, so the list reloads every time the
 * fragment comes back into view. The reply arrives as an EventBus event tagged getFormalExamList
 * and becomes an error, empty or content state. onClick checks the item's flags in a fixed order
 * before it opens any screen.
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
import com.open.party.cloud.view.examine.examineForGanbu.ExamineGanBuRegisterActivity
import com.open.party.cloud.view.examine.examineForGanbu.adpater.ExamineForMoNiSjListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import java.util.ArrayList

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineForGanBuZhengShiSjListFragment : AppRecycleViewBaseFragment<ExamineBean>(),
    OnSuperListener<ExamineBean> {

    private var adapter: ExamineForMoNiSjListAdapter? = null
    private var currView: View? = null
    private var viewModel: ExamineViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate only on the first call and cache the view so it can be returned again later.
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ExamineViewModel()

        initRecycleLinearView(requireView().loadingRecyclerView)

        adapter = ExamineForMoNiSjListAdapter(activity)
        requireView().loadingRecyclerView.adapter = adapter

        adapter?.setOnSuperListener(this)

        requireView().loadingTipView.setRetryListener {
            requireView().loadingTipView.showLoading("努力加载中")
            refreshData()
        }

        // No request is made here, because onResume runs after this and starts the first load.
        requireView().loadingTipView.showLoading("努力加载中")
    }

    override fun onResume() {
        super.onResume()

        // Reloading on each resume picks up changed isTime, isSign and isTest flags after the user
        // returns from registration or an exam.
        refreshData() //刷新考试状态刷新
    }

    // 刷新
    override fun loadData(pageVo: PageVo<ExamineBean>) {
        // pageVo is unused, and viewModel!! needs onViewCreated to have run first.
        viewModel!!.getFormalExamList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<ExamineBean>>) {
        // Every ResultInfo event reaches this subscriber, so events for other requests are dropped
        // here.
        if ("getFormalExamList" != result.eventType) return

        // Loading stops before any branch, so every outcome ends the refresh indicator.
        stopLoading(requireView().loadingRecyclerView, loadType)
        if (result.code == null || result.code != ResultInfo.SUCCESS) {
            requireView().loadingTipView.showError(result.msg)
        } else {
            if (result.data != null) {
                // An empty list shows the placeholder and turns off load-more; the adapter's data
                // is left as it was.
                if (result.data!!.size == 0) {
                    requireView().loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                    requireView().loadingRecyclerView.setLoadingMoreEnabled(false)
                } else {
                    adapter!!.setData(result.data!!)
                    requireView().loadingTipView.showContent()
                }
            } else {
                // A success code with null data is treated as an error.
                requireView().loadingTipView.showError("数据异常")
            }
        }
    }

    //点击
    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {
        // The checks run in order, and the first one that fails shows a toast and returns. For
        // example, an item with isTime true and examinationState "已结束" only shows "考试已结束" and
        // never reaches the isTest check.
        if (!itemData.isTime) {
            XUtils.toast().show("当前不在考试时间段内")
            return
        }

        if ("已结束" == itemData.examinationState) {
            XUtils.toast().show("考试已结束");
            return
        }

        // isTest false blocks the exam. The three-attempt limit in the message comes from the
        // server's flag and is not counted here.
        if (!itemData.isTest) {
            XUtils.toast().show("您的考试机会有三次，三次考试机会已用完")
            return;
        }

        // An exam the user has not signed up for opens registration, started through this
        // fragment; a signed-up exam opens the exam screen directly. Both pass the item id as
        // examinationId.
        if (!itemData.isSign) {
            XUtils.intent().openActivity(activity, ExamineGanBuRegisterActivity::class.java)
                .putStringExtra("examinationId", itemData.id)
                .startInFragment(this)
        } else {
            XUtils.intent().openActivity(activity, ExamineDoingActivity::class.java)
                .putStringExtra("examinationId", itemData.id)
                .start()
        }
    }
}
