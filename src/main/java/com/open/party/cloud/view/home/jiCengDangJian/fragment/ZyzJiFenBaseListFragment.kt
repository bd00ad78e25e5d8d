/*
 * Shows a points ranking in which the first three entries fill a three-slot header and the rest go
 * into a recycler list, so subclasses only set inMark and build the request in loadData. The view
 * model is created in onViewCreated, and results return as EventBus events on the main thread,
 * matched on event type plus inMark so that two tabs can share the bus. setPageData sends a
 * refresh to header and adapter, sends a load-more page to the adapter alone, and then sets
 * load-more from the page counters. updateData swaps the organisation filter and reloads.
 */
package com.open.party.cloud.view.home.jiCengDangJian.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewBaseFragment
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment

import com.bumptech.glide.Glide
import com.open.party.cloud.R
import com.open.party.cloud.model.ZyzJiFenBean
import com.open.party.cloud.view.home.jiCengDangJian.adapter.ZyzJiFenListAdapter
import com.open.party.cloud.view.home.jiCengDangJian.partyService.ZyzJiFenMainActivity
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.view.image.rounded.RoundedImageView
import com.welnevan.widget.loadingRecyclerView.extend.LoadingRecycleViewHeader

import kotlinx.android.synthetic.main.zyz_fragment_ji_fen_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ZyzJiFenBaseListFragment : AppRecycleViewBaseFragment<ZyzJiFenBean>() {

    private var parentActivity: ZyzJiFenMainActivity? = null

    /**
     * Created afresh in each onViewCreated; subclasses dereference it with !! in loadData, so no
     * load may start before the view exists.
     */
    protected var ziYuanZheVM: ZiYuanZheViewModel? = null
    /**
     * Cached root view, so a repeated onCreateView returns the already inflated layout instead of
     * inflating a new one.
     */
    private var currView: View? = null

    /**
     * Organisation filter that subclasses copy into every request; it changes only through
     * updateData.
     */
    protected var orgId = ""

    /** The ranking this tab asks for; its replies are tagged with it. */
    protected abstract val inMark: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast ties this fragment to ZyzJiFenMainActivity; attaching it to any other host
        // throws ClassCastException.
        parentActivity = context as ZyzJiFenMainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.zyz_fragment_ji_fen_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ziYuanZheVM = ZiYuanZheViewModel()
        initView()
    }

    private var adapter: ZyzJiFenListAdapter? = null;

    private fun initView() {

        initRecycleLinearView(loadingRecyclerView)

        // The header fields are assigned only in createHeaderView, so when a cached root view runs
        // initView again, this check stops a second header from being added.
        if (image01View == null) {
            loadingRecyclerView.addHeaderView(createHeaderView())
        }

        adapter = ZyzJiFenListAdapter(activity)
        loadingRecyclerView.adapter = adapter

        // Both gestures start disabled; setPageData turns load-more back on when the server
        // reports further pages.
        loadingRecyclerView.setPullRefreshEnabled(false)
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.showLoading("努力加载中")
        // Retry shows the spinner again and repeats the refresh with the current orgId.
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })

        refreshData()
    }

    public fun updateData(orgId: String) {
        this.orgId = orgId
        refreshData()
    }

    /**
     * Slot views for the top three entries, found in createHeaderView and written by
     * showOrderView; the !! in showHeaderView relies on the header having been created first.
     */
    private var image01View: RoundedImageView? = null;
    private var name01Tv: TextView? = null;
    private var score01Tv: TextView? = null;

    private var image02View: RoundedImageView? = null;
    private var name02Tv: TextView? = null;
    private var score02Tv: TextView? = null;

    private var image03View: RoundedImageView? = null;
    private var name03Tv: TextView? = null;
    private var score03Tv: TextView? = null;

    private fun createHeaderView(): View {
        val headerView: View = LoadingRecycleViewHeader.getViewByLayoutId(activity, R.layout.zyz_ji_fen_header_view)
        image01View = headerView.findViewById(R.id.image01View)
        name01Tv = headerView.findViewById(R.id.name01Tv)
        score01Tv = headerView.findViewById(R.id.score01Tv)

        image02View = headerView.findViewById(R.id.image02View)
        name02Tv = headerView.findViewById(R.id.name02Tv)
        score02Tv = headerView.findViewById(R.id.score02Tv)

        image03View = headerView.findViewById(R.id.image03View)
        name03Tv = headerView.findViewById(R.id.name03Tv)
        score03Tv = headerView.findViewById(R.id.score03Tv)

        return headerView
    }

    /**
     * Only events whose eventType is "getZyzJiFenOrderListData" with this tab's inMark are handled;
     * any other result, the other tab's included, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(resultInfo: ResultInfo<AppPageData<ZyzJiFenBean>>) {

        when (resultInfo.eventType) {
            "getZyzJiFenOrderListData" + inMark -> {
                // The loading dialog is hidden and stopLoading runs for every outcome of this
                // tab's request, so the list leaves its loading state on success and on failure
                // alike.
                hideLoadingDialog()
                when (resultInfo.code) {
                    ResultInfo.SUCCESS -> {
                        if (resultInfo.data != null) {
                            setPageData(resultInfo.data)
                        } else {
                            // 数据异常
                            loadingTipView.showError("数据异常")
                        }
                    }

                    ResultInfo.TOKEN_OVERDUE -> {
                        // "Token过期，请重新登录"
                        loadingTipView.showError("Token过期，请重新登录")
                    }

                    else -> {
                        loadingTipView.showError(resultInfo.msg);
                    }
                }

                stopLoading(loadingRecyclerView, loadType)
            }
        }
    }

    private fun setPageData(resultPageData: AppPageData<ZyzJiFenBean>) {

        // A refresh replaces everything. For example, 5 records put records 0–2 into the header
        // slots and records 3–4 into the adapter, while 2 records fill slots one and two, blank
        // the third and leave the adapter empty.
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {

            if (resultPageData.records!!.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                // 更新标题数据
                val dataCount = resultPageData.records!!.size
                if (dataCount > 3) {
                    showHeaderView(resultPageData.records!!.subList(0, 3))
                    adapter!!.setData(resultPageData.records!!.subList(3, dataCount))
                } else {
                    showHeaderView(resultPageData.records!!)
                    adapter!!.setData(java.util.ArrayList())
                }
                loadingTipView.showContent()
            }
        } else {
            // A load-more page is appended to the adapter only; the header keeps the top three
            // from the last refresh.
            if (resultPageData.records!!.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(resultPageData.records!!)
                loadingTipView.showContent()
            }
        }

        // The page counters decide paging. With current 1 of 3 pages, load-more is enabled; with
        // current 3 of 3, it is disabled and the no-more footer is shown.
        if (resultPageData.current < resultPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }
    }

    private fun showHeaderView(datas: List<ZyzJiFenBean>) {
        // Reached only with one or more records; any size other than 1 or 2 takes the else branch,
        // which reads the first three entries.
        when (datas.size) {
            1 -> {
                showOrderView(datas[0], image01View!!, name01Tv!!, score01Tv!!)
                showOrderView(null, image02View!!, name02Tv!!, score02Tv!!)
                showOrderView(null, image03View!!, name03Tv!!, score03Tv!!)
            }
            2 -> {
                showOrderView(datas[0], image01View!!, name01Tv!!, score01Tv!!)
                showOrderView(datas[1], image02View!!, name02Tv!!, score02Tv!!)
                showOrderView(null, image03View!!, name03Tv!!, score03Tv!!)
            }
            else -> {
                showOrderView(datas[0], image01View!!, name01Tv!!, score01Tv!!)
                showOrderView(datas[1], image02View!!, name02Tv!!, score02Tv!!)
                showOrderView(datas[2], image03View!!, name03Tv!!, score03Tv!!)
            }
        }
    }

    /**
     * A null entry resets the slot to the default image, "无" and score "0", which clears slots
     * left from a longer earlier result. Glide loads the photo with the same default image as its
     * placeholder, and getContext()!! requires the fragment to be attached.
     */
    private fun showOrderView(data: ZyzJiFenBean?, image01View: RoundedImageView, name01Tv: TextView, score01Tv: TextView) {
        if (data == null) {
            image01View.setImageResource(R.drawable.icon_default_img)

            name01Tv.text = "无"
            score01Tv.text = "0"
        } else {
            Glide.with(getContext()!!)
                .load(data.photo)
                .placeholder(R.drawable.icon_default_img)
                .into(image01View)

            name01Tv.text = XUtils.string().getNotNullValue(data.userName)
            score01Tv.text = data.score.toString()
        }
    }

    /**
     * Supplies the divider drawable the base list uses between rows, here the no-divider resource.
     */
    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none;
    }
}
