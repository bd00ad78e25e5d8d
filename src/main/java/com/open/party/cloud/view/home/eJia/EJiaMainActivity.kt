/*
 * Shows a header grid of feature shortcuts above a paged list of party-life notices. loadData
 * turns the base class's page into a PageReq for MsgViewModel.getPartyLifeNoticeList. The reply
 * comes back through EventBus to eventBusCallback, which either passes the data to setPageData or
 * shows an error on the tip view. In every case it then stops the loading indicator for the
 * current loadType. A header icon is routed by its label text with login and role checks, and a
 * tapped notice opens its detail page.
 */
package com.open.party.cloud.view.home.eJia

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity
import cn.welnevan.hussars.views.scrollViewGridView.IconTextBean
import cn.welnevan.hussars.views.scrollViewGridView.ScrollViewGridView

import com.open.party.cloud.R
import com.open.party.cloud.model.MsgEntity
import com.open.party.cloud.model.MsgVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.comm.view.scrollViewGridView.FunItemAdapter
import com.open.party.cloud.view.freePhoto.FreePhotosMainActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsDiaoChaWenJuanListActivity
import com.open.party.cloud.view.home.dangWuMiShu.DwmsTouPiaoGuanLiListActivity
import com.open.party.cloud.view.home.jiCengDangJian.partyService.ZyzServiceMainActivity
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.view.msg.MsgDetailActivity
import com.open.party.cloud.view.msg.adapter.MsgMainListAdapter
import com.open.party.cloud.view.task.TaskListForAllActivity
import com.open.party.cloud.viewModel.MsgViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import com.welnevan.widget.loadingRecyclerView.extend.LoadingRecycleViewHeader

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * E家首页
 */
open class EJiaMainActivity : AppEventBusRecycleViewTitleBaseActivity<MsgVo>(),
    OnSuperListener<MsgEntity> {

    private lateinit var adapter: MsgMainListAdapter
    private lateinit var viewModel: MsgViewModel
    /**
     * The layout must contain loadingRecyclerView and loadingTipView, because every handler here
     * looks them up by id.
     */
    override fun getLayoutResId(): Int = R.layout.comm_activity_load_recycle_view_load_tip_shadow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("党建E家")

        viewModel = MsgViewModel()

        initView()
    }

    override fun loadData(pageVo: PageVo<MsgVo>) {
        // Maps the base class's pageNum and pageSize onto the request's pageNo and pageSize.
        viewModel.getPartyLifeNoticeList(PageReq<MsgVo>().also { it.pageNo = pageVo.pageNum; it.pageSize = pageVo.pageSize })
    }

    private fun initView() {

        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))
        // headerView builds a new header each time it is read, and it is read only here.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).addHeaderView(headerView)

        adapter = MsgMainListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter.setOnSuperListener(this)
        // Load-more stays off until a reply in setPageData reports more pages.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            refresh()
        }
        refresh()
        // Content is shown right away. An error reply later replaces it with the error view.
        findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
    }

    private fun refresh() {
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<MsgEntity>>) {
        when (result.eventType) {

            "getPartyLifeNoticeList" -> {

                when (result.code) {
                    ResultInfo.SUCCESS -> {

                        // 反馈数据
                        if (result.data != null) {
                            setPageData(result.data as AppPageData<MsgEntity>)
                        } else {
                            findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                        }
                    }
                    ResultInfo.TOKEN_OVERDUE -> {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
                    }
                    else -> {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                    }
                }

                // Runs after every outcome, including errors, so the refresh or load-more spinner
                // always stops.
                stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
            }
        }
    }

    private fun setPageData(appPageData: AppPageData<MsgEntity>) {
        // A refresh replaces the list, and an empty refresh clears it. Any other load type appends
        // with updateData, and an empty page only shows a tip.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {

            if (appPageData.records.size == 0) {
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
                adapter.setData(ArrayList())
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            } else {
                adapter.setData(appPageData.records)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }

        } else {
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter.updateData(appPageData.records)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // 分页设置
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    /**
     * The activity itself is the adapter's listener. A null item is ignored, and the whole entity
     * is passed under the key "notice".
     */
    override fun onClick(position: Int, itemData: MsgEntity?, flag: String?) {
        itemData?.let { data ->
            XUtils.intent().openActivity(this, MsgDetailActivity::class.java)
                .putSerializableExtra("notice", data).start()
        }
    }

    private val headerView: View
        get() {
            // Each call inflates a fresh header with its own FunItemAdapter and click listener.
            val headerView = LoadingRecycleViewHeader.getViewByLayoutId(this, R.layout.e_jia_main_list_header)
            val funItemAdapter = FunItemAdapter(this, funcItem)
            val gridView = headerView.findViewById<ScrollViewGridView>(R.id.gridView)
            gridView.adapter = funItemAdapter
            funItemAdapter.setOnSuperListener(object : OnSuperListener<IconTextBean> {
                override fun onClick(position: Int, itemData: IconTextBean?, flag: String?) {

                    // Surveys open before the login check, so guests can reach them. The item then
                    // returns without reaching the login check.
                    when (itemData?.text) {

                        "调查问卷" -> {
                            XUtils.intent().openActivity(this@EJiaMainActivity, DwmsDiaoChaWenJuanListActivity::class.java).start()
                            return
                        }
                    }

                    // Every item after the survey needs the auto-login flag. Without it the login
                    // screen opens instead, and no item's branch runs.
                    if (!LocalCache.getAutoLogin()) {
                        XUtils.intent().openActivity(this@EJiaMainActivity, LoginActivity::class.java).start()
                        return
                    }

                    when (itemData?.text) {


                        "投票管理" -> {
                            XUtils.intent()
                                .openActivity(this@EJiaMainActivity, DwmsTouPiaoGuanLiListActivity::class.java)
                                .start()
                        }

                        "组织生活" -> {
                            // Only the PARTY_ADMIN role may open organisation life; any other role
                            // gets a toast.
                            if ("PARTY_ADMIN" != LocalCache.getLoginRole()) {
                                XUtils.toast().show("党组织管理员专用")
                            } else {
                                XUtils.intent()
                                    .openActivity(this@EJiaMainActivity, PartyLifeMainActivity::class.java)
                                    .start()
                            }
                        }

                        "党员服务" -> {
                            XUtils.intent().openActivity(this@EJiaMainActivity,ZyzServiceMainActivity::class.java).start()

                        }

                        "网上工作调度" -> {
                            if (!LocalCache.getAutoLogin()) {
                                XUtils.intent().openActivity(this@EJiaMainActivity, LoginActivity::class.java)
                                    .start()
                            } else if ("TOURIST" == LocalCache.getLoginRole()) {
                                XUtils.toast().show("你没有权限")
                            } else {
                                XUtils.intent().openActivity(this@EJiaMainActivity, TaskListForAllActivity::class.java).start()
                            }
                        }
                        "党员随手拍" -> {

                            if (!LocalCache.getAutoLogin()) {
                                XUtils.intent().openActivity(this@EJiaMainActivity, LoginActivity::class.java)
                                    .start()
                            } else {
                                XUtils.intent().openActivity(this@EJiaMainActivity, FreePhotosMainActivity::class.java).start()
                            }
                        }

                    }
                }
            })
            return headerView
        }


    // 组件
    private val funcItem: ArrayList<IconTextBean>
        /**
         * The list order is the grid order. Each label must exactly match a string in the header
         * click handler, because routing is done by text, and a label with no matching branch does
         * nothing.
         */
        private get() {
            val list = ArrayList<IconTextBean>()

            list.add(IconTextBean(R.drawable.jcdj_dyfw, "党员服务"))
            list.add(IconTextBean(R.drawable.jcdj_djej, "组织生活"))
            list.add(IconTextBean(R.drawable.zgdt_zgdt, "网上工作调度"))
            list.add(IconTextBean(R.drawable.zgdt_tszs, "党员随手拍"))
            list.add(IconTextBean(R.drawable.dwms_tpgl, "投票管理"))
            list.add(IconTextBean(R.drawable.dwms_dcwj, "调查问卷"))
            return list
        }
}
