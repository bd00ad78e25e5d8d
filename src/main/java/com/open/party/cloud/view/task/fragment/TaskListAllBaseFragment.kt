/*
 * Shows a paged list of tasks requested through TaskViewModel.getTaskPageListForAllData. The
 * subclass's search flag serves both as the query filter and as the fromWhere extra for the detail
 * screen. After the view is created, refreshData() is called and loadData sends the page request,
 * and the page arrives later as an EventBus event on the main thread. The subclass's showData
 * filters that event by eventType and calls updateAdapter, which checks the code and passes good
 * data to setPageData for the recycler view and tip view.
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

abstract class TaskListAllBaseFragment : AppEventBusRecycleViewBaseFragment<CommVo?>(),
    OnSuperListener<TaskBean> {
    /**
     * Cached root view: onCreateView inflates only while it is null and hands back the same view
     * afterwards.
     */
    private var currView: View? = null
    var viewModel: TaskViewModel? = null
    private var adapter: TaskListForMeAdapter? = null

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
        // Each view creation builds a new view model and adapter and starts loading again from the
        // first page.
        viewModel = TaskViewModel()
        initRecycleLinearView(getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView)
        adapter = TaskListForMeAdapter(activity)
        (getView()!!.findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView).setAdapter(
            adapter
        )
        adapter?.setOnSuperListener(this)
        (getView()!!.findViewById<View>(R.id.loadingTipView) as LoadingTipView).setRetryListener(
            object : View.OnClickListener {
                // Shows the loading state again, then re-requests the first page.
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
     * Page number and size come straight from the parent's PageVo. For example, pageNum 1 and
     * pageSize 20 give pageNo 1 and pageSize 20, with seachflag set from getSearchFlag(). The data
     * is delivered later to eventBusCallback.
     */
    override fun loadData(pageVo: PageVo<CommVo?>) {
        val req: PageReq<CommVo> = PageReq<CommVo>()
        req.setPageNo(pageVo.getPageNum())
        req.setPageSize(pageVo.getPageSize())
        val vo = CommVo()
        vo.seachflag = getSearchFlag()
        req.setData(vo)
        viewModel!!.getTaskPageListForAllData(req)
    }

    abstract fun getSearchFlag(): String

    /**
     * Both subclasses inherit this handler for the same result type, so showData, not this method,
     * chooses which results to use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<TaskBean>>) {
        showData(result)
    }

    protected abstract fun showData(result: ResultInfo<AppPageData<TaskBean>>)

    /**
     * stopLoading runs first so the spinner ends whatever the outcome. A SUCCESS code with data
     * calls setPageData, and SUCCESS with null data shows an error. TOKEN_OVERDUE shows a re-login
     * message, and any other or null code shows result.getMsg().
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
     * A refresh with no records shows the empty view and disables load-more, while a refresh with
     * records calls setData. A load-more with no records only shows a tip, and with records it
     * calls updateData. Finally, current 1 with pages 3 leaves load-more on, while current 3 with
     * pages 3 turns it off and sets no-more.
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
     * Here fromWhere carries this list's search flag rather than a fixed value, so the send list
     * passes "send" and the receive list passes "receive".
     */
    override fun onClick(position: Int, itemData: TaskBean, flag: String) {
        XUtils.intent().openActivity(
            activity, TaskDetailActivity::class.java
        ).putStringExtra("id", itemData.id)
            .putStringExtra("fromWhere", getSearchFlag()).start()
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }
}
