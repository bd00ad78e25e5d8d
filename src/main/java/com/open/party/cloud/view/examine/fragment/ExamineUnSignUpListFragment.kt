/*
 * Shows a paged list of examinations the user has not signed up for, and opens the sign-up screen
 * when such an item is tapped. The first request is made in onResume, not when the view is
 * created. loadData builds the request for each page and asks ExamineViewModel for it. The reply
 * arrives on the EventBus at eventBusCallback, which drops other event types and passes successful
 * pages to setPageData. The base class's loadType tells setPageData whether to replace the rows or
 * append to them.
 */
package com.open.party.cloud.view.examine.fragment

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
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.view.examine.ExamineSignUpActivity
import com.open.party.cloud.view.examine.adapter.ExamineUnSignUpListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineUnSignUpListFragment : AppEventBusRecycleViewBaseFragment<CommVo>(), OnSuperListener<ExamineBean> {

    /**
     * The inflated layout is kept here and returned by later onCreateView calls, so a recreated
     * view reuses it instead of inflating again.
     */
    private var currView: View? = null
    var viewModel: ExamineViewModel? = null
    private var adapter: ExamineUnSignUpListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is created here rather than where it is declared, so loadData must not
        // run before onViewCreated or the !! on viewModel throws.
        viewModel = ExamineViewModel()

        initRecycleLinearView(loadingRecyclerView)

        this.adapter = ExamineUnSignUpListAdapter(activity)
        loadingRecyclerView.adapter = adapter
        // Item taps come back to this fragment's onClick.
        adapter?.setOnSuperListener(this)

        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }
        // This only shows the loading state; onResume makes the actual request, and so the list
        // also reloads each time the screen resumes.
        loadingTipView.showLoading("努力加载中")
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * 获取数据
     */
    override fun loadData(pageVo: PageVo<CommVo>) {
        // Page number and size are copied from the base class's paging state, and the body is a
        // new CommVo with no fields set here.
        val req = PageReq<CommVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = CommVo()
        viewModel!!.getPeiXunKaoShiListData(req)
    }

    /**
     * eventbus获取到数据后回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ExamineBean>>) {
        // Every ResultInfo of this generic type reaches this subscriber, so results belonging to
        // other requests are ignored by their event type.
        if ("getPeiXunKaoShiListData" != result.eventType) {
            return
        }

        // The spinner is stopped before the code is checked, so refresh and load-more also end on
        // failures.
        stopLoading(loadingRecyclerView, loadType)

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    setPageData(result.data!!)
                } else {
                    loadingTipView.showError("数据异常")
                }
            }
            // TOKEN_OVERDUE and the three numeric codes below all show the same re-login message,
            // and any other failure code shows the server's msg.
            ResultInfo.TOKEN_OVERDUE -> loadingTipView.showError("请重新登录后再使用")
            40013 -> loadingTipView.showError("请重新登录后再使用")
            40015 -> loadingTipView.showError("请重新登录后再使用")
            40001 -> loadingTipView.showError("请重新登录后再使用")
            else -> loadingTipView.showError(result.msg)
        }
    }

    private fun setPageData(appPageData: AppPageData<ExamineBean>) {
        // A refresh replaces the adapter rows, and an empty first page shows the empty view
        // instead. A load-more page is appended, and an empty one only shows a tip.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records!!)
                loadingTipView.showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records!!)
                loadingTipView.showContent()
            }
        }

        // For example, current 2 of 5 pages keeps load-more on, while current 5 of 5 turns it off
        // and marks the list as having no more.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }
    }

    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {
        // Items already signed up for do nothing; any other item opens ExamineSignUpActivity with
        // its id passed as examinationId.
        if (!itemData.isSign) {
            XUtils.intent().openActivity(activity, ExamineSignUpActivity::class.java).putStringExtra("examinationId", itemData.id).startInFragment(this)
        }
    }

    /**
     * Rows are drawn with no divider between them.
     */
    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }
}
