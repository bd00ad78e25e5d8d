/*
 * Shows the signed-in user's messages as a paged list with loading, error and empty states, and
 * opens a detail screen when a row is tapped. Once the view exists, initView wires the list,
 * adapter and retry button and calls refreshData. The loadData override builds a page request and
 * hands it to MsgViewModel. The reply comes back as an EventBus event on the main thread.
 * eventBusCallback drops events not tagged "getMsgPageListData", stops the spinner and passes good
 * data to setPageData, which replaces or appends rows by loadType and switches load-more on or
 * off.
 */
package com.open.party.cloud.view

import android.app.Activity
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

import com.open.party.cloud.MainActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.MsgEntity
import com.open.party.cloud.model.MsgVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.msg.MsgDetailActivity
import com.open.party.cloud.view.msg.adapter.MsgMainListAdapter
import com.open.party.cloud.viewModel.MsgViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.android.views.TitleBarView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgMainFragment : AppRecycleViewBaseFragment<MsgVo>(), OnSuperListener<MsgEntity> {

    /**
     * Cached root view, so a later onCreateView on the same instance reuses it instead of
     * inflating again.
     */
    private var currView: View? = null
    private var titleBarView: TitleBarView? = null

    /**
     * Set in onAttach; the cast there throws if the fragment is hosted by any activity other than
     * MainActivity.
     */
    private var parentActivity: MainActivity? = null
    /**
     * Created in onViewCreated; loadData dereferences it with !!, so no page may be requested
     * before the view exists.
     */
    private var viewModel: MsgViewModel? =null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as MainActivity
    }

    private fun initTitleView(view: View) {
        titleBarView = view.findViewById(R.id.titleBarView)
        titleBarView!!.setCenterTxt("消息")
        titleBarView!!.setCenterTxtColor(R.color.page_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_activity_load_recycle_view_load_tip_shadow, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitleView(view)

        // A new view model on each onViewCreated; replies are matched by event tag, not by
        // instance.
        viewModel = MsgViewModel()

        initView()
    }

    private var adapter: MsgMainListAdapter? = null
    private fun initView() {

        // The base class configures the list's linear layout first; the adapter is attached
        // afterwards on the same view.
        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))

        adapter = MsgMainListAdapter(activity as Context)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        // Row taps come back to this fragment's onClick(position, MsgEntity, flag).
        adapter!!.setOnSuperListener(this)

        // 加载提示
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        // Retry shows the spinner again before reloading, so the error view is replaced at once
        // rather than after the reply.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
        refreshData()
    }

    /**
     * orgId does not affect the request; messages are always filtered by the logged-in user id
     * built in loadData.
     */
    fun updateData(orgId: String) {
        refreshData()
    }


    override fun loadData(pageVo: PageVo<MsgVo>) {
        val req = PageReq<MsgVo>()
        // Page number comes from the base class's paging state; page size is fixed at 10, so a
        // 25-message inbox spans 3 pages.
        req.pageNo = pageVo.pageNum
        req.pageSize = 10

        val vo = MsgVo()
        // getNotNullValue guards against a missing login id before it goes into the filter object.
        vo.userId = XUtils.string().getNotNullValue(LocalCache.getLoginUserId())
        req.data = vo

        // No result here; the response arrives asynchronously through eventBusCallback.
        viewModel!!.getMsgPageListData(req)
    }

    /*************************************************
     * EVENTBUS
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<MsgEntity>>) {
        // Every ResultInfo posted on the bus reaches this subscriber, so the tag check keeps other
        // requests' replies out.
        if ("getMsgPageListData" != result.eventType) {
            return
        }
        // The refresh or load-more indicator is stopped first, whatever the outcome, so a failed
        // call never leaves it spinning.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
        val code = result.code
        if (code == null || code != ResultInfo.SUCCESS) {
            // Any non-success code shows the server message, except TOKEN_OVERDUE, which gets a
            // fixed re-login message.
            if (code == null || code != ResultInfo.TOKEN_OVERDUE) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            }
        } else if (result.data != null) {
            val data = result.data
            setPageData(data!!)
        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
        }
    }

    /**
     * Refresh with no records shows the empty view; refresh with records replaces the adapter
     * contents. Load-more with no records only toasts; load-more with records goes to
     * adapter.updateData.
     */
    private fun setPageData(appPageData: AppPageData<MsgEntity>) {
        //判断，刷新还是加载更多
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            // 判断是否有数据
            if (appPageData.records.isEmpty()) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else { //加载更多
            if (appPageData.records.isEmpty()) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }
        // 判断是否有更多数据
        if (appPageData.current < appPageData.pages) {
            // More pages exist while current < pages, e.g. current 2 of 3 enables load-more; at 3
            // of 3 it is disabled and the list is marked as having no more.
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    override fun getLineDrawable(): Int {
        // Rows in this list get no divider line.
        return R.drawable.list_divider_none
    }

    override fun onClick(position: Int, itemData: MsgEntity, flag: String) {
        // The tapped MsgEntity is cast to Serializable and passed under the "notice" key for
        // MsgDetailActivity to read.
        XUtils.intent().openActivity(activity as Activity, MsgDetailActivity::class.java)
            .putSerializableExtra("notice", itemData as Serializable)
            .startInFragment(this)
    }
}
