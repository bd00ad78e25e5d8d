/*
 * Shows the party members of one organization as a list, one page of results at a time. onCreate
 * reads the organization id and name from the launching intent, creates a BizViewModel and calls
 * initView, which sets up the list and starts the first refresh. loadData sends a page request
 * through the view model. Results come back as EventBus events, not as return values, and
 * eventBusCallback feeds them to setPageData. Tapping a row opens the dialer with that member's
 * phone number.
 */
package com.open.party.cloud.view.home.jiCengDangJian.org

import android.os.Bundle
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.PartyMemberBean
import com.open.party.cloud.model.PartyMemberVo
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.PartyMemberListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PartyMemberListActivity : AppEventBusRecycleViewTitleBaseActivity<PartyMemberVo>(),
    OnSuperListener<PartyMemberBean> {

    var orgId = ""
    var orgName = ""
    var viewModel: BizViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes onCreate throw if either extra is missing; an orgId that is present but
        // empty is handled by the isEmpty check below.
        this.orgId = intent.getStringExtra("orgId")!!
        this.orgName = intent.getStringExtra("orgName")!!

        setViewTitle(orgName)

        if (XUtils.string().isEmpty(orgId)) {
            finish()
        }

        this.viewModel = BizViewModel()
        initView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    private fun initView() {
        this.initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = PartyMemberListAdapter(this)

        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = this.adapter
        adapter?.setOnSuperListener(this)

        // Load-more starts disabled, and setPageData turns it on only when the server reports
        // further pages.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            refresh()
        }

        refresh()
    }

    private var adapter: PartyMemberListAdapter? = null

    private fun refresh() {
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    override fun loadData(pageVo: PageVo<PartyMemberVo>) {
        // The page number and size come from the base class's PageVo, and the filter object
        // carries only orgId.
        val pageReq = PageReq<PartyMemberVo>()
        pageReq.pageNo = pageVo.pageNum
        pageReq.pageSize = pageVo.pageSize

        val data = PartyMemberVo()
        data.orgId = orgId

        pageReq.data = data

        // The response is not returned here; it is posted on EventBus and handled in
        // eventBusCallback.
        viewModel!!.getPartyMemberListData(pageReq)
    }

    /**
     * 获取页面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<PartyMemberBean>>) {
        // EventBus matches subscribers by class, and the generic payload type is erased, so this
        // method receives every ResultInfo posted. The eventType check keeps only responses to
        // getPartyMemberListData.
        if (result.eventType != "getPartyMemberListData") {
            return
        }

        if (ResultInfo.SUCCESS == result.code) {
            if (result.data != null) {
                setPageData(result.data!!)
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        } else if (ResultInfo.TOKEN_OVERDUE == result.code) {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
        } else {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
        }

        // stopLoading runs after both success and error, so the list's loading indicator is always
        // cleared.
        stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
    }

    private fun setPageData(appPageData: AppPageData<PartyMemberBean>) {
        // A REFRESH load replaces the adapter's data; any other load type appends to it through
        // updateData.
        if (loadType === LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(appPageData.records!!)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records!!)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // For example, current 1 of 3 pages enables load-more, while current 3 of 3 disables it
        // and shows the no-more state.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    /**
     * Position and flag are ignored, and nothing happens when the member has no phone number.
     */
    override fun onClick(position: Int, itemData: PartyMemberBean, flag: String?) {
        if (XUtils.string().isNotEmpty(itemData.phone)) {
            XUtils.phone().callDial(this, itemData.phone)
        }
    }
}
