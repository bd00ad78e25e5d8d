/*
 * Shows the full, paged attendance history of one class and fetches it page by page. The host
 * activity supplies the class id, and loadData, the paging hook this class overrides, builds a
 * paged request and hands it to the view model. The answer comes back as an EventBus event:
 * eventBusCallback keeps only its own event type, ends the loading animation and sends a success
 * to setPageData. setPageData replaces the list on refresh or appends to it on load-more, then
 * decides whether more pages can be pulled.
 */
package com.open.party.cloud.view.examine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.AttendanceEntity
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.ExamineClassVO
import com.open.party.cloud.view.examine.ExamineAttendanceHistoryActivity
import com.open.party.cloud.view.examine.adapter.ExamineClassesAttendanceListForTodayAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ExamineClassesAttendanceListForAllFragment : AppEventBusRecycleViewBaseFragment<CommVo>(), OnSuperListener<AttendanceEntity> {

    var viewModel: ExamineViewModel? = null
    var myActivity: ExamineAttendanceHistoryActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast lets a null activity through but throws if the host is any other activity type;
        // loadData later depends on this field being set.
        myActivity = (activity as ExamineAttendanceHistoryActivity?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept in currView, so a later onCreateView call returns the same
        // view instead of inflating a new one.
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    private var currView: View? = null
    private var adapter: ExamineClassesAttendanceListForTodayAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is made each time the view is created; loadData dereferences it with
        // !!, so no load may start before this line.
        viewModel = ExamineViewModel()

        this.initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))
        adapter = ExamineClassesAttendanceListForTodayAdapter(activity)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)

        // Item clicks from the adapter are routed back to this fragment's onClick.
        adapter?.setOnSuperListener(this)

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                // Retry on the error state shows the loading tip again and reruns the first-page
                // load.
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
        // Page number and size come straight from the base class's page state, and only the class
        // id goes in the request body; a null activity or class id throws here.
        var req = PageReq<ExamineClassVO>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        var data = ExamineClassVO()
        data.classId = myActivity!!.classId!!
        req.data = data
        viewModel!!.getExamineClassesAttendanceListForAll(req)
    }

    /**
     * EventBus matches subscribers by the erased class ResultInfo, so this method also receives
     * results meant for other requests; the eventType check drops every event except the one for
     * this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//事件处理的方法可以随便取名，但是必须用@Subscribe标注，然后在它所在的类中注册
    fun eventBusCallback(result: ResultInfo<AppPageData<AttendanceEntity>>) {
        val eventType = result.eventType
        if ("getExamineClassesAttendanceListForAll" != eventType) {
            return
        }

        // The refresh or load-more indicator is stopped before the code is inspected, so it ends
        // whatever the outcome.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

        when (result.code) {
            ResultInfo.SUCCESS -> {
                // A success with no data body is shown as a data error, not as an empty list.
                if (result.data != null) {
                    setPageData(result.data)
                } else {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                }
            }
            // These codes and 40015 all show the same message asking the user to sign in again;
            // any other code shows the server's own msg.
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

    /**
     * records must be non-null here. On REFRESH the adapter gets the page through setData, on any
     * other load type through updateData; an empty page shows the empty state on refresh but only
     * a short tip on load-more, leaving the rows already shown.
     */
    private fun setPageData(appPageData: AppPageData<AttendanceEntity>) {
        // 列表类页面
        if (loadType === LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records!!.size == 0) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                    .setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showContent()
            }
        } else {
            if (appPageData.records!!.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showContent()
            }
        }

        // 判断上拉是否加载
        if (appPageData.current < appPageData.pages) {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                .setLoadingMoreEnabled(true)
        } else {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                .setLoadingMoreEnabled(false)
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                .setNoMore(true)
        }
    }


}
