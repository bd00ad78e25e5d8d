/*
 * Shows a paged list of sign-in records for the activity whose id is held by the host
 * ZyzKaoQingMainActivity. onResume and the retry listener call refreshData, and loadData turns the
 * base class's PageVo into a PageReq filtered by that activity id and passes it to
 * ZiYuanZheViewModel. The answer does not come back as a return value but as an EventBus event in
 * eventBusCallback. That method sends successful pages to setPageData and shows everything else as
 * an error on loadingTipView, and both ways end in stopLoading. The fragment only works inside
 * ZyzKaoQingMainActivity, because onAttach casts its context to that class.
 */
package com.open.party.cloud.view.home.jiCengDangJian.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewBaseFragment
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.ZyzKaoQingBean
import com.open.party.cloud.view.home.jiCengDangJian.adapter.ZyzQianDaoListAdapter
import com.open.party.cloud.view.home.jiCengDangJian.partyService.ZyzKaoQingMainActivity
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzSignInListFragment : AppRecycleViewBaseFragment<ZyzKaoQingBean>() {

    /**
     * Created in initView; setPageData dereferences it with !!, so page data must not arrive
     * before the view has been set up.
     */
    private var adapter: ZyzQianDaoListAdapter? = null

    /**
     * Root view cached across view recreation, so the list and its adapter state are inflated only
     * once per fragment instance.
     */
    private var currView: View? = null

    private var parentActivity: ZyzKaoQingMainActivity? = null
    private var ziYuanZheVM: ZiYuanZheViewModel? = null

    //******************************生命周期**************************************************************
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity; loadData
        // reads activityId from this reference.
        parentActivity = context as ZyzKaoQingMainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only when null returns the same view object when the fragment's view is
        // created again.
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is made each time the view is created; its results reach this fragment
        // through eventBusCallback.
        ziYuanZheVM = ZiYuanZheViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)
        adapter = ZyzQianDaoListAdapter(activity)

        loadingRecyclerView.setAdapter(adapter)
        //是否可加载更多
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.showLoading("努力加载中")
        // Retry puts the tip view back into its loading state before requesting the first page
        // again.
        loadingTipView.setRetryListener { v ->
            loadingTipView.showLoading("努力加载中")
            refreshData() // 重试，刷新数据
        }
    }

    override fun onResume() {
        super.onResume()
        refreshData() // 刷新数据
    }

    override fun loadData(pageVo: PageVo<ZyzKaoQingBean>) {
        val req = PageReq<ZyzKaoQingBean>()
        // Page number and size come from the base class's paging state; the only filter sent is
        // the activity id.
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        val bean = ZyzKaoQingBean()
        bean.activityId = parentActivity!!.activityId
        req.data = bean
        ziYuanZheVM!!.getZyzQianDaoListData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ZyzKaoQingBean>>) {
        // Only the "getZyzQianDaoListData" event type is handled; events with any other eventType
        // do nothing here.
        when (result.eventType) {
            "getZyzQianDaoListData" -> {
                hideLoadingDialog()
                val code = result.code
                // A null code is not treated as success and falls through to the last branch,
                // which shows result.msg.
                if (code != null && code == ResultInfo.SUCCESS) {
                    if (result.data != null) {
                        val data = result.data
                        setPageData(data)
                    } else {
                        loadingTipView.showError("数据异常")
                        stopLoading(loadingRecyclerView, loadType)
                    }
                } else if (code != null && code == ResultInfo.TOKEN_OVERDUE) {
                    loadingTipView.showError("Token过期，请重新登录")
                    stopLoading(loadingRecyclerView, loadType)
                } else {
                    loadingTipView.showError(result.msg)
                    stopLoading(loadingRecyclerView, loadType)
                }
            }
        }
    }

    private fun setPageData(appPageData: AppPageData<ZyzKaoQingBean>?) {
        // A REFRESH load replaces the adapter contents via setData; any other load type passes the
        // records to updateData instead.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            // An empty first page shows the empty tip and turns off load-more; the check further
            // down then also marks the list as having no more pages.
            if (appPageData!!.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.isLoadingMoreEnabled = false
            } else {
                adapter!!.setData(appPageData.records)
                loadingTipView.showContent()
            }
        } else {
            if (appPageData!!.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                loadingTipView.showContent()
            }
        }

        // With current 1 and pages 3, load-more stays on; with current 3 and pages 3, or current 1
        // and pages 0 on an empty result, it is turned off and isNoMore is set.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.isLoadingMoreEnabled = true
        } else {
            loadingRecyclerView.isLoadingMoreEnabled = false
            loadingRecyclerView.isNoMore = true
        }

        /* loadingRecyclerView 停止刷新 */
        stopLoading(loadingRecyclerView, loadType)
    }
}
