/*
 * Shows a paged list of tasks fetched through TaskViewModel, using a search flag that each
 * subclass supplies, with rows in a LoadingRecyclerView and the loading, empty and error states in
 * a LoadingTipView. Once the view exists, refreshData() is called, and loadData turns the page
 * numbers into a request for the view model. The answer arrives later as an EventBus event on the
 * main thread. The subclass's showData decides whether that event belongs to it and passes it to
 * updateAdapter, which checks the result code and hands the page to setPageData.
 */
package com.open.party.cloud.view.task.fragment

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
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.TaskBean
import com.open.party.cloud.view.task.TaskDetailActivity
import com.open.party.cloud.view.task.adapter.TaskListForMeAdapter
import com.open.party.cloud.viewModel.TaskViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class TaskForMeBaseFragment : AppEventBusRecycleViewBaseFragment<CommVo?>(),
    OnSuperListener<TaskBean> {
    /**
     * Keeps the inflated layout so that a later onCreateView on the same instance returns it
     * instead of inflating again.
     */
    private var currView: View? = null
    var viewModel: TaskViewModel? = null
    private var adapter: TaskListForMeAdapter? = null
    abstract fun getSearchFlag(): String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and adapter are created anew each time the view is created, and the first
        // page is requested again.
        viewModel = TaskViewModel()
        initRecycleLinearView(getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView)
        adapter = TaskListForMeAdapter(activity)
        (getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView).setAdapter(
            adapter
        )
         adapter?.setOnSuperListener(this)
        (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).setRetryListener(
            object : View.OnClickListener {
                // Retry puts the tip view back into its loading state before asking again for the
                // first page.
                override fun onClick(v: View) {
                    (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showLoading(
                        "努力加载中"
                    )
                    refreshData()
                }
            })
        (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showLoading("努力加载中")
        refreshData()
    }

    /**
     * Copies the numbers the parent passes in, so pageNum 3 with pageSize 10 becomes pageNo 3 and
     * pageSize 10, with getSearchFlag() as the filter. Nothing is returned here; the result comes
     * back through eventBusCallback.
     */
    override fun loadData(pageVo: PageVo<CommVo?>) {
        val req: PageReq<CommVo> = PageReq<CommVo>()
        req.setPageNo(pageVo.getPageNum())
        req.setPageSize(pageVo.getPageSize())
        val vo = CommVo()
        vo.seachflag = getSearchFlag()
        req.setData(vo)
        viewModel!!.getTaskPageListForMeData(req)
    }

    /**
     * Does no filtering itself, because every list built on this class inherits the same handler
     * for the same result type; showData decides whether the result is for this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<TaskBean>>) {
        showData(result)
    }

    protected abstract fun showData(result: ResultInfo<AppPageData<TaskBean>>)

    /**
     * Ends the refresh or load-more spinner before anything else, so it also stops on failures.
     * Success with data goes to setPageData, success with null data shows an error, TOKEN_OVERDUE
     * asks for a new login, and any other code, null included, shows the server's message.
     */
    protected fun updateAdapter(result: ResultInfo<AppPageData<TaskBean>>) {
        stopLoading(
            getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView,
            loadType
        )
        val code: Int? = result.getCode()
        if (code != null && code == ResultInfo.SUCCESS) {
            if (result.getData() != null) {
                //更新数据

                val data: AppPageData<TaskBean> = result.getData()
                setPageData(data)
            } else {
                (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showError("数据异常")
            }
        } else if (code != null && code == ResultInfo.TOKEN_OVERDUE) {
            (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showError("Token过期，请重新登录")
        } else {
            (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showError(result.getMsg())
        }
    }

    /**
     * On REFRESH an empty page shows the empty state, and otherwise the rows go to
     * adapter.setData. On load-more an empty page only shows a tip, and otherwise the rows go to
     * updateData. Load-more then stays on while current < pages: current 2 of 5 pages keeps it on,
     * while current 5 of 5 turns it off and marks the list as having no more.
     */
    private fun setPageData(appPageData: AppPageData<TaskBean>) {
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showEmpty(
                    "暂无数据", R.drawable.no_data_01
                )
                (getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView).setLoadingMoreEnabled(
                    false
                )
            } else {
                // 将数据加载到adapter中
                adapter!!.setData(appPageData.records!!)
                (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showContent()
            }
        } else {
            //LOADMORE
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(
                    appPageData.records!!
                )

                (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).showContent()
            }
        }

        // 设置下拉加载上拉刷新相关属性
        if (appPageData.current < appPageData.pages) {
            (getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView).setLoadingMoreEnabled(
                true
            )
        } else {
            (getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView).setLoadingMoreEnabled(
                false
            )
            (getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView).setNoMore(
                true
            )
        }
    }

    /**
     * Opens the detail screen for the tapped task; fromWhere is the fixed "receive" for every list
     * built on this class.
     */
    override fun onClick(position: Int, itemData: TaskBean, flag: String) {
        XUtils.intent().openActivity(
            activity, TaskDetailActivity::class.java
        ).putStringExtra("id", itemData.id)
            .putStringExtra("fromWhere", "receive").start()
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

}
