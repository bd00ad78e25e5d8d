/*
 * Shows a paged list of YunKeBean items with pull-to-refresh and load-more, and opens an item's
 * class list when it is tapped. onViewCreated builds the adapter and starts a refresh; the base
 * class then calls loadData, which sends a page request through BizViewModel. The reply comes back
 * as an EventBus event on the main thread, and eventBusCallback turns it into either a setPageData
 * call or an error tip. The base class's loadType field tells setPageData whether to replace or
 * append, and the page counters decide whether load-more stays on.
 */
package com.open.party.cloud.view.fragments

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
import com.open.party.cloud.model.YunKeBean
import com.open.party.cloud.model.YunKeVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.home.dangYuanJiaoYu.YunKeTangClassListActivity
import com.open.party.cloud.view.home.dangYuanJiaoYu.adapter.LiangDuYunKeTangList2Adapter
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YunKeTangListFragment : AppEventBusRecycleViewBaseFragment<YunKeVo>(),
    OnSuperListener<YunKeBean> {

    private var adapter: LiangDuYunKeTangList2Adapter? = null

    /**
     * Caches the inflated layout so that later onCreateView calls return the same view instead of
     * inflating it again.
     */
    private var currView: View? = null

    var viewModel: BizViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new BizViewModel is made each time the view is created; loadData uses it, so it must
        // exist before refreshData runs.
        viewModel = BizViewModel()

        initRecycleLinearView(requireView().findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView)

        this.adapter = LiangDuYunKeTangList2Adapter(this.context)
        this.adapter!!.setOnSuperListener(this)
        this.requireView().findViewById<View>(R.id.loadingRecyclerView).let { it1 ->
            (it1 as LoadingRecyclerView).adapter = this.adapter
        }

        // Load-more stays off until the first reply shows whether more pages exist.
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        // 加载数据
        this.refreshData()

        // The tip view shows a loading state over the list, and retry repeats the same
        // loading-plus-refresh sequence.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                        .showLoading("努力加载中")
                    refreshData()
                }
            })
    }

    // 加载数据
    override fun loadData(pageVo: PageVo<YunKeVo>) {
        // The page number and size are copied from the base class's paging state, and the body is
        // a fresh, empty YunKeVo.
        var req = PageReq<YunKeVo>()
        req.pageNo = (pageVo.pageNum)
        req.pageSize = (pageVo.pageSize)
        req.data = YunKeVo()
        this.viewModel!!.getYunkePageData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun eventBusCallback(result: ResultInfo<AppPageData<YunKeBean>>) {

        // Every ResultInfo of this generic type reaches this subscriber, so replies tagged with
        // any other eventType are ignored here.
        if (!"getYunkePageData".equals(result.eventType)) return

        // 取消正在刷新和加载...
        this.stopLoading(
            requireView().findViewById<View>(R.id.loadingRecyclerView) as LoadingRecyclerView,
            this.loadType
        )

        val code = result.code
        // A null code falls through to the last branch and shows the server message.
        if (code != null && code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                var resul = result.data as AppPageData<YunKeBean>
                setPageData(resul)
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }

        } else if (code != null && code == ResultInfo.TOKEN_OVERDUE) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")

        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
        }
    }

    private fun setPageData(appPageData: AppPageData<YunKeBean>) {
        // A refresh replaces the adapter's data; any other load type appends to what is already
        // shown.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            // An empty first page shows the empty state and turns load-more off, although the
            // check below may turn it on again.
            if (appPageData.records.size == 0) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)

                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                    .setLoadingMoreEnabled(false)

            } else {
                this.adapter!!.setData(appPageData.records)

                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                // An empty later page leaves the existing rows in place and only shows a short
                // notice.
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)

                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // 设置是否可以继续加载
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

    /**
     * Only the tapped item is used. With auto-login set, it is passed under the "yunKeInfo" key;
     * otherwise the login screen opens instead.
     */
    override fun onClick(position: Int, itemData: YunKeBean, flag: String) {
        if (LocalCache.getAutoLogin()) {
            XUtils.intent().openActivity(activity, YunKeTangClassListActivity::class.java)
                .putSerializableExtra(
                    "yunKeInfo",
                    itemData
                ).start()
        } else {
            XUtils.intent().openActivity(activity, LoginActivity::class.java).start();
        }
    }

    /**
     * Returns the drawable used as the divider between list rows.
     */
    override fun getLineDrawable(): Int {
        return (R.drawable.list_divider2)
    }
}
