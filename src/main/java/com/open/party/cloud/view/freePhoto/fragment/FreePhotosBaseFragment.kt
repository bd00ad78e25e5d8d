/*
 * Shows a paged list of FreePhotosBean items, pulled to refresh and extended by load-more.
 * loadData builds a PageReq carrying the subclass's search flag and passes it to
 * FreePhotosViewModel, ignoring the call's return value. Pages arrive as events in
 * eventBusCallback, which hands them to the subclass's showData. The subclass filters by eventType
 * and calls updateAdapter, which shows an error tip or passes the page to setPageData. The list
 * reloads on every onResume, and item clicks go to the subclass through OnSuperListener.
 */
package com.open.party.cloud.view.freePhoto.fragment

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
import com.open.party.cloud.model.FreePhotosBean
import com.open.party.cloud.model.FreePhotosVo
import com.open.party.cloud.view.freePhoto.adpater.FreePhotosListAdapter
import com.open.party.cloud.viewModel.FreePhotosViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list_app_bg.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FreePhotosBaseFragment : AppEventBusRecycleViewBaseFragment<FreePhotosVo>(), OnSuperListener<FreePhotosBean> {
    private var adapter: FreePhotosListAdapter? = null

    var viewModel: FreePhotosViewModel? = null

    /**
     * Inflated once; later onCreateView calls return this same view instead of inflating it again.
     */
    private var currView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (null == currView) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list_app_bg, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is made each time the view is created.
        viewModel = FreePhotosViewModel()

        initRecycleLinearView(loadingRecyclerView)

        adapter = FreePhotosListAdapter(activity)
        loadingRecyclerView.adapter = adapter
        adapter?.setOnSuperListener(this)

        // Retry shows the loading tip again and reloads from the first page through refreshData.
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })
        loadingTipView.showLoading("努力加载中")
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list is current after coming back from a detail
        // screen.
        refreshData()
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    override fun loadData(pageVo: PageVo<FreePhotosVo>) {
        val req = PageReq<FreePhotosVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        // The subclass's flag goes into seachFlag, so each subclass requests its own list.
        req.data = FreePhotosVo().apply { this.seachFlag = getSearchFlag() }
        viewModel!!.getFreePhotosPageListData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<FreePhotosBean>>) {
        showData(result)
    }

    protected abstract fun showData(result: ResultInfo<AppPageData<FreePhotosBean>>)

    protected fun updateAdapter(result: ResultInfo<AppPageData<FreePhotosBean>>) {
        // The loading indicator is stopped first, whatever the outcome.
        stopLoading(loadingRecyclerView, loadType)
        // A null code is treated as an error, and the message is shown.
        if (null != result.code) {
            if (result.code == ResultInfo.SUCCESS) {
                if (result.data != null) {

                    setPageData(result.data!!)

                } else {
                    loadingTipView.showError("数据异常")
                }
            } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
                loadingTipView.showError("Token过期，请重新登录")
            } else {
                loadingTipView.showError(result.msg)
            }
        } else {
            loadingTipView.showError(result.msg)
        }
    }

    /**
     * 设置页面数据
     */
    private fun setPageData(appPageData: AppPageData<FreePhotosBean>) {
        // A refresh replaces the adapter data, and an empty first page shows the empty state. A
        // load-more page is appended, and an empty one only shows a tip.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.isLoadingMoreEnabled = false
            } else {
                adapter!!.setData(appPageData.records)
                loadingTipView.showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                loadingTipView.showContent()
            }
        }

        // For example, current 2 of pages 3 keeps load-more on; current 3 of pages 3 turns it off
        // and shows the no-more footer.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.isLoadingMoreEnabled = true
        } else {
            loadingRecyclerView.isLoadingMoreEnabled = false
            loadingRecyclerView.setNoMore(true)
        }
    }

    /**
     * Sent as seachFlag in every page request.
     */
    abstract fun getSearchFlag(): String

}
