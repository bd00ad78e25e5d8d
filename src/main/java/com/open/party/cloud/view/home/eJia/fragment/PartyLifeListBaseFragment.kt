/*
 * Shows a paged list of party life records filtered by one type code, requested through
 * PartyViewModel and received back over EventBus. loadData builds a PageReq whose data carries the
 * subclass's type code. The result arrives in eventBusCallback and is handed to the subclass's
 * showData, which calls updateAdapter only when the result's eventType matches its own code,
 * because EventBus delivers every posted result to each subscribed fragment. updateAdapter maps
 * the result code to an error or content state, and setPageData replaces or appends rows and
 * toggles load-more. Tapping an item opens the detail screen with that item's id.
 */
package com.open.party.cloud.view.home.eJia.fragment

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
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.PartyLifeBean
import com.open.party.cloud.model.PartyLifeVo
import com.open.party.cloud.view.home.eJia.PartyLifeDetailActivity
import com.open.party.cloud.view.home.eJia.PartyLifeMainActivity
import com.open.party.cloud.view.home.eJia.adapter.PartyLifeListAdapter
import com.open.party.cloud.viewModel.PartyViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class PartyLifeListBaseFragment : AppEventBusRecycleViewBaseFragment<PartyLifeVo>(), OnSuperListener<PartyLifeBean> {

    /**
     * Cached so that onCreateView returns the same inflated layout when the fragment's view is
     * requested again, instead of inflating a new one.
     */
    private var currView: View? = null
    private lateinit var adapter: PartyLifeListAdapter
    /**
     * Set only when the host context is PartyLifeMainActivity and stays null otherwise, so callers
     * must check it before use.
     */
    protected var currActivity: PartyLifeMainActivity? = null

    var viewModel: PartyViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PartyLifeMainActivity) currActivity = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (null == currView) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list_app_bg, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view model is made on each onViewCreated; loadData dereferences it with !!, so
        // loadData must not run before this line.
        this.viewModel = PartyViewModel()

        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))

        adapter = PartyLifeListAdapter(requireActivity())
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter.setOnSuperListener(this)

        // Retry shows the loading state again and restarts from the first page through
        // refreshData.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                refreshData()
            }
        })
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
    }

    /**
     * Reloads every time the fragment resumes, so the list is fresh after returning from the
     * detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * 接受参数
     */
    override fun loadData(pageVo: PageVo<PartyLifeVo>?) {
        // Page fields are copied as they are, for example pageNum 2 and pageSize 10 become pageNo
        // 2 and pageSize 10. A null pageVo throws here because of the !! dereference.
        val pageReq = PageReq<PartyLifeVo>()
        pageReq.pageNo = pageVo!!.pageNum
        pageReq.pageSize = pageVo.pageSize

        // 请求参数
        val data = PartyLifeVo()
        // The filter is only the subclass's type code wrapped in a DictionaryBean. No result is
        // returned here; the response comes back as an event to eventBusCallback.
        data.lifeType = DictionaryBean(getTypeCode())
        pageReq.data = data

        // 请求数据
        viewModel!!.getPartyLifePageData(pageReq)
    }

    abstract fun getTypeCode(): String

    /**
     * Runs on the main thread, so showData and updateAdapter can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<PartyLifeBean>>) {
        showData(result)
    }

    protected abstract fun showData(result: ResultInfo<AppPageData<PartyLifeBean>>)

    protected fun updateAdapter(result: ResultInfo<AppPageData<PartyLifeBean>>) {
        // Stops the refresh or load-more spinner before the outcome is checked, so an error result
        // does not leave it spinning.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

        // SUCCESS with data fills the list. SUCCESS with null data, an expired token and any other
        // code each show an error in the tip view; the last case shows the server's msg.
        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    setPageData(result.data)
                } else {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                }
            }
            ResultInfo.TOKEN_OVERDUE -> {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showError("Token过期，请重新登录")
            }
            else -> {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            }
        }
    }

    private fun setPageData(appPageData: AppPageData<PartyLifeBean>) {
        // On refresh, no records shows the empty state and disables load-more, and otherwise the
        // records replace the list. On load-more, no records only shows a tip, and otherwise the
        // records are appended.
        if (loadType === LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                    .setLoadingMoreEnabled(false)
            } else {
                adapter.setData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else if (appPageData.records.size == 0) {
            tip("没有更多数据了")
        } else {
            adapter.updateData(appPageData.records)
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
        }

        // Example: current 1 of pages 3 keeps load-more on, and current 3 of 3 turns it off and
        // marks no more. This runs after the empty-refresh branch too, so it re-enables load-more
        // there if current is below pages.
        if (appPageData.current < appPageData.pages) {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    /**
     * position and flag are ignored; only the item's id is passed to PartyLifeDetailActivity under
     * the "id" key.
     */
    override fun onClick(position: Int, itemData: PartyLifeBean, flag: String) {
        XUtils.intent().openActivity(requireActivity(), PartyLifeDetailActivity::class.java)
            .putStringExtra("id", itemData.id)
            .start()
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }
}
