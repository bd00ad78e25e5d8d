/*
 * Lists the top-level organisations (districts and counties) and opens the next level when one is
 * tapped. initView sets up the recycler and adapter, wires the retry button and calls refresh,
 * which shows the loading tip before the base class refresh. loadData requests getTownWebList with
 * an empty keyword. The answer comes back through eventBusCallback, which fills the adapter or
 * shows an empty or error tip, then stops the recycler's loading state. A tap passes the tapped
 * TownshipBean on as the "itemData" extra.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.PartyOrgVo
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgForQxXzCunListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 市县区组织（区县）
 */
class OrgFor1QxListActivity : AppEventBusRecycleViewTitleBaseActivity<PartyOrgVo?>(), OnSuperListener<TownshipBean> {

    //adapter
    private var adapter: OrgForQxXzCunListAdapter? = null

    var viewModel: BizViewModel? = null

    /**
     * Fixed title for this screen; nothing here changes it before onCreate reads it.
     */
    var orgName: String = "基层组织概况"

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle(orgName)
        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        // 实例化 adapter
        adapter = OrgForQxXzCunListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)
        adapter?.setOnSuperListener(this)

        // Load-more is off because loadData ignores pageVo and fetches the whole list in one call.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(View.OnClickListener { refresh() })

        refresh()
    }

    //刷新数据
    private fun refresh() {
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    /**
     * 加载数据
     */
    override fun loadData(pageVo: PageVo<PartyOrgVo?>) {
        viewModel!!.getTownWebList("")
    }

    /**
     * BusEvent数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<TownshipBean>>) {
        // Only events tagged getTownWebList are handled. A success with zero items shows the empty
        // tip. An expired token shows a login error, and any other code, including a null one,
        // shows the server message.
        if (result.eventType == "getTownWebList") {
            val code = result.code
            if (code != null && code == ResultInfo.SUCCESS) {
                if (result.data.size == 0) {
                    findViewById<LoadingTipView>(R.id.loadingTipView)
                            .showEmpty("暂无数据", R.drawable.no_data_01)
                    findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
                } else {
                    adapter!!.setData(result.data)
                    findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                }

            } else if (code != null && code == ResultInfo.TOKEN_OVERDUE) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            } else {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            }

            // Runs after every branch so the recycler leaves its loading state whatever the
            // outcome.
            stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
        }
    }

    override fun onClick(position: Int, itemData: TownshipBean, flag: String?) {
        XUtils.intent().openActivity(this, OrgFor2XzListActivity::class.java)
                .putSerializableExtra("itemData", itemData)
                .start();
    }
}
