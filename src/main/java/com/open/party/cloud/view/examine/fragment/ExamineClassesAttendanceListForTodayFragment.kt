/*
 * Shows one class's attendance list as a single, unpaged list. The host activity supplies the
 * class id, and loadData asks the view model for the whole list. The answer returns through
 * EventBus to eventBusCallback, which checks its event type, stops the loading indicator and fills
 * the adapter or shows an empty or error state. Load-more is switched off when the view is set up,
 * so a refresh or a retry is the only way to fetch again.
 */
package com.open.party.cloud.view.examine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.AttendanceEntity
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.view.examine.ExamineAttendanceHistoryActivity
import com.open.party.cloud.view.examine.adapter.ExamineClassesAttendanceListForTodayAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ExamineClassesAttendanceListForTodayFragment : AppEventBusRecycleViewBaseFragment<CommVo>(), OnSuperListener<AttendanceEntity> {

    var viewModel: ExamineViewModel? = null
    var myActivity: ExamineAttendanceHistoryActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast lets a null activity through but throws for any other host type; loadData
        // relies on this field.
        myActivity = (activity as ExamineAttendanceHistoryActivity?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated once and cached, so later onCreateView calls return the same view.
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    private var currView: View? = null
    private var adapter: ExamineClassesAttendanceListForTodayAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ExamineViewModel()

        this.initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))

        // Load-more is disabled up front because loadData ignores the page state and always
        // fetches the full list.
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
            .setLoadingMoreEnabled(false)

        adapter = ExamineClassesAttendanceListForTodayAdapter(activity)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)

        adapter?.setOnSuperListener(this)

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                // Retry shows the loading tip again and reruns the full load.
                override fun onClick(view: View?) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                        .showLoading("努力加载中")
                    refreshData()
                }
            })
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

        refreshData()
    }

    override fun onClick(position: Int, itemData: AttendanceEntity, flag: String?) {

    }

    override fun loadData(pageVo: PageVo<CommVo>) {
        // pageVo is unused; every load sends the same request, and a null host activity or class
        // id throws here.
        viewModel!!.getSchoolAttendanceList(myActivity!!.classId!!)
    }

    /**
     * EventBus delivers every ResultInfo event here whatever its type argument, so the eventType
     * check below picks out this request's result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun eventBusCallback(result: ResultInfo<List<AttendanceEntity>>) {
        val eventType = result.eventType
        if ("getSchoolAttendanceList" != eventType) {
            return
        }

        // The indicator stops before the result code is checked, so it ends on success and on
        // error alike.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

        when (result.code) {
            ResultInfo.SUCCESS -> {
                // Only a non-null empty list counts as empty; a null data body falls to the else
                // branch, is handed to the adapter as it is, and the content state is shown.
                if (null != result.data && result.data!!.isEmpty()) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                        .showEmpty("暂无数据", R.drawable.no_data_01)
                    requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                        .setLoadingMoreEnabled(false)
                } else {
                    adapter!!.setData(result.data)
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                        .showContent()
                }
            }
            // These codes and 40015 give the same sign-in-again message; other codes show the
            // server's msg.
            40001, 40013, ResultInfo.TOKEN_OVERDUE -> {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("请重新登录后再使用")
            }
            40015 -> {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("请重新登录后再使用")
            }

            else -> {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            }
        }
    }

}
