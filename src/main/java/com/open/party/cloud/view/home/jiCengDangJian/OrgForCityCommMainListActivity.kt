/*
 * Shows the departments under one fixed organization, loaded through BizViewModel and delivered
 * back over EventBus. onCreate creates the view model and then calls initView, which wires the
 * adapter and the retry button and starts refresh. refresh shows the loading tip and calls the
 * base class's refreshData, which leads to loadData sending a PageReq for orgId. The reply arrives
 * in eventBusCallback on the main thread; setPageData fills or appends the adapter and decides
 * whether more pages may load. Tapping a department opens OrgForCityCommMemberListActivity for it.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.OrgDeptBean
import com.open.party.cloud.model.PartyOrgVo
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgForCityCommListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 市委组织部门列表
 */
class OrgForCityCommMainListActivity : AppEventBusRecycleViewTitleBaseActivity<PartyOrgVo>(),
    OnSuperListener<OrgDeptBean> {

    /**
     * Created in onCreate before initView runs, because loadData dereferences it with !! on the
     * first refresh.
     */
    var viewModel: BizViewModel? = null

    /**
     * Sent as the orgId filter of every request, while the title shows orgName.
     */
    var orgId = "697742463212716289"
    var orgName = "示例市委组织部"

    private var adapter: OrgForCityCommListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle(orgName)

        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)// 分割线
        adapter = OrgForCityCommListAdapter(this)

        loadingRecyclerView.adapter = adapter

        adapter?.setOnSuperListener(this)

        // Paging starts off and is only turned on by setPageData when the reply reports more
        // pages.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        // Retry repeats the whole refresh, so the loading tip shows again before the new request.
        loadingTipView.setRetryListener {
            refresh()
        }
        refresh()
    }

    private fun refresh() {
        loadingTipView.showLoading("努力加载中")
        refreshData()
    }

    /**
     * The page number comes from the base class's PageVo and the page size is fixed at 500, so one
     * reply normally holds the whole list; the filter also sets isdelete to false.
     */
    override fun loadData(pageVo: PageVo<PartyOrgVo>) {
        var req: PageReq<PartyOrgVo> = PageReq<PartyOrgVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = 500
        var vo = PartyOrgVo()
        vo.orgId = orgId
        vo.isdelete = false
        req.data = vo
        viewModel!!.getOrgForCityCommListData(req)
    }

    /**
     * EventBus matches events by raw class, so every ResultInfo posted reaches this method,
     * whatever its type argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<OrgDeptBean>>) {
        if (result.eventType != "getOrgForCityCommListData") {
            return
        }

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

        // Runs after every outcome, so the refresh or load-more indicator always stops.
        stopLoading(loadingRecyclerView, loadType)
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    private fun setPageData(appPageData: AppPageData<OrgDeptBean>) {
        // A REFRESH replaces the adapter's data, and any other load type appends with updateData.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.records.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)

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

        // For example, current 1 of 3 pages turns load-more on, while current 3 of 3 turns it off
        // and shows the no-more footer; this check also runs after an empty reply.
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.setLoadingMoreEnabled(true)
        } else {
            loadingRecyclerView.setLoadingMoreEnabled(false)
            loadingRecyclerView.setNoMore(true)
        }

    }

    /**
     * The flag is ignored; the id and name are passed as the deptId and deptName extras, which the
     * member list requires.
     */
    override fun onClick(position: Int, itemData: OrgDeptBean, flag: String?) {
        XUtils.intent().openActivity(this, OrgForCityCommMemberListActivity::class.java)
            .putStringExtra("deptId", itemData.id)
            .putStringExtra("deptName", itemData.name)
            .start()
    }
}
