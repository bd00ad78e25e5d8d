/*
 * Base class for paged exam lists. It owns the shared layout, adapter and tip view, refreshes on
 * every onResume, and turns paged results into list updates. Results arrive on the main thread
 * through eventBusCallback, which passes each one to the subclass's showData. The subclass decides
 * whether the event is its own and then calls updateAdapter. updateAdapter maps the result code to
 * a tip state and sends successful pages to setPageData. setPageData replaces the list on refresh,
 * appends on later pages, and keeps load-more enabled only while pages remain.
 */
package com.open.party.cloud.view.examine.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.view.examine.adapter.ExamineListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ExamineBaseListFragment : AppEventBusRecycleViewBaseFragment<CommVo>(),
    OnSuperListener<ExamineBean> {

    private var currView: View? = null
    /**
     * Left non-private so subclasses can send their list requests through the same view model
     * instance.
     */
    var viewModel: ExamineViewModel? = null
    /**
     * Shared by refresh and load-more: setPageData calls setData on it for a refresh and
     * updateData for later pages.
     */
    private var adapter: ExamineListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ExamineViewModel()

        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))

        adapter = ExamineListAdapter(activity as Context?)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter as RecyclerView.Adapter<*>?)

        adapter?.setOnSuperListener(this)

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                refreshData()
            }
        })

        // The first request is not started here; onResume calls refreshData, so the list also
        // reloads each time the fragment comes back to the foreground.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ExamineBean>>) {
        // No eventType filtering happens here, so every ResultInfo event is forwarded, and
        // showData must ignore results that belong to other lists.
        showData(result)
    }

    protected abstract fun showData(result: ResultInfo<AppPageData<ExamineBean>>)

    protected fun updateAdapter(result: ResultInfo<AppPageData<ExamineBean>>) {
        // The loading indicator is stopped first, so both refresh and load-more finish their
        // spinners for every outcome.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
        val code = result.code
        if (code != null && code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                setPageData(result.data)
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        } else if (code != null && code == ResultInfo.TOKEN_OVERDUE) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
        }
    }

    private fun setPageData(appPageData: AppPageData<ExamineBean>) {
        // loadType is set by the base class: REFRESH replaces the adapter contents, and any other
        // type appends the page to the rows already shown.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                    .setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                // An empty later page leaves the existing rows as they are and only shows a tip.
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // For example, with current 2 and pages 3, load-more stays on; with current 3 and pages 3,
        // load-more is turned off and the no-more footer is shown. This check runs after either
        // branch above.
        if (appPageData.current < appPageData.pages) {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }
}
