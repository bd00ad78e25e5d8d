/*
 * Shows a paged list of articles filtered by the "type" string passed in the fragment arguments.
 * onViewCreated creates ArticlePresent with this fragment as its view, connects the adapter and
 * the retry handler, and starts a refresh. loadData wraps each page request into a
 * PageReq<ArticleVo> for the presenter, and the answer comes back through complete. A successful
 * result goes to setPageData, which either replaces or appends rows depending on loadType and
 * switches load-more on or off; a failed one shows an error in the LoadingTipView. Tapping a row
 * opens the in-app details screen, or opens an external link with a VIEW intent.
 */
package com.open.party.cloud.view.home.article.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.inters.AndroidView
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewBaseFragment
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.adapter.ArticleListAdapter
import com.open.party.cloud.viewModel.ArticlePresent
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleListFragment : AppRecycleViewBaseFragment<ArticleEntity>(),
    OnSuperListener<ArticleEntity>,
    AndroidView<ResultInfo<AppPageData<ArticleEntity>>> {

    private var type: String? = null

    private var adapter: ArticleListAdapter? = null

    private var currView: View? = null

    private var viewModel: ArticlePresent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! throws if the fragment was created without a Bundle. type can still be null when
        // the "type" key is missing, and it is sent as the filter key in every request.
        val arguments = arguments!!
        type = arguments.getString("type")
    }

    // 重写该方法，用于生命周期管理，当切换TAB的时候，创建的多个fragment不会被重复加载
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in currView, so a later onCreateView returns the same View
        // instead of inflating a new one.
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // This runs on every onViewCreated, including when the cached view is returned again. Each
        // time, a new presenter and adapter replace the old ones and a fresh refresh starts.
        viewModel = ArticlePresent(this)
        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))
        adapter = ArticleListAdapter(requireActivity())
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.setOnSuperListener(this)
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            // 重试事件
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
            refreshData()
        }
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    override fun loadData(pageVo: PageVo<ArticleEntity>) {
        val req = PageReq<ArticleVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize

        val vo = ArticleVo()
        // Requests filter only by type; the second DictionaryBean argument is always an empty
        // string.
        vo.childrenType = DictionaryBean(type, "")

        req.data = vo
        viewModel!!.getArticleListData(req)
    }

    private fun setPageData(appPageData: AppPageData<ArticleEntity>) {
        // A REFRESH result replaces the adapter contents through setData; any other load type
        // appends through updateData. An empty first page shows the empty state, while an empty
        // later page only shows a tip.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                    .setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records!!)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records!!)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showContent()
            }
        }

        // This decides load-more from the page counters, not from the row count. For example,
        // current 2 with pages 5 keeps load-more on; current 5 with pages 5 turns it off and marks
        // the list as having no more data.
        if (appPageData.current < appPageData.pages) {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                .setLoadingMoreEnabled(true)
        } else {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                .setLoadingMoreEnabled(false)
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                .setNoMore(true)
        }
        // stopLoading runs only after the load-more state is set, which ends the refresh or
        // load-more indicator for this loadType.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
    }

    override fun onClick(position: Int, itemData: ArticleEntity, flag: String?) {
        // Internal articles open ArticleDetailsActivity with only the item id. External ones hand
        // source, parsed as a URI, to whatever app handles a VIEW intent.
        if (!itemData.isExternalLink) {
            XUtils.intent().openActivity(requireActivity(), ArticleDetailsActivity::class.java)
                .putStringExtra("id", itemData.id)
                .startInFragment(this)
        } else {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val uri =
                Uri.parse(itemData.source)
            intent.data = uri
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                tip("无法打开链接")
            }
        }
    }

    /**
     * These view callbacks are empty; loading progress is shown through the LoadingTipView and the
     * list's own loading state instead.
     */
    override fun loadingShow() {}

    override fun showTip(msg: String?) {}

    override fun loadingDismiss() {}

    override fun complete(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Each of the three branches ends with stopLoading, so the list indicator never stays
        // spinning. A success code with null data is treated as an error.
        if (result.code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                setPageData(result.data)
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
            }
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                .showError("Token过期，请重新登录")
            stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                ?.showError(result.msg)
            stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ArticleEntity>>) {

    }
}
