/*
 * Shows the townships and streets under one district, taken from the children of the TownshipBean
 * passed in as the "itemData" extra, with no network request. onCreate reads that bean, titles the
 * screen with its name and hands its children to initView. initView disables pull-to-refresh and
 * load-more, binds the adapter and shows either the list or an empty tip. Tapping a row forwards
 * that row's bean under the same key to OrgFor3CunListActivity.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.PartyOrgVo
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgForQxXzCunListAdapter
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 乡镇街道（区县下一级）
 */
class OrgFor2XzListActivity : AppEventBusRecycleViewTitleBaseActivity<PartyOrgVo?>(), OnSuperListener<TownshipBean> {

    private var itemData: TownshipBean? = null;

    //adapter
    private var adapter: OrgForQxXzCunListAdapter? = null

    /**
     * BusEvent数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<TownshipBean>>) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast needs the caller to put a TownshipBean under "itemData", as
        // OrgFor1QxListActivity does.
        itemData = intent.getSerializableExtra("itemData") as TownshipBean
        setViewTitle(XUtils.string().getNotNullValue(itemData!!.name))
        initView(itemData!!.children)
    }

    /**
     * Pull-to-refresh and load-more are turned off because the rows are fixed by the extra and
     * nothing is reloaded; loadData and eventBusCallback have empty bodies for the same reason.
     */
    private fun initView(children: ArrayList<TownshipBean>) {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        // 下拉刷新是否可用
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setPullRefreshEnabled(false);
        // 上拉加载更多属性是否可用
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false);

        // 实例化 adapter
        adapter = OrgForQxXzCunListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)
        adapter?.setOnSuperListener(this)

        // An empty children list shows the no-data tip and leaves the adapter without data.
        if (children.size == 0) {
            findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
        } else {
            adapter!!.setData(children)
            findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
        }
    }

    override fun onClick(position: Int, itemData: TownshipBean, flag: String?) {
        XUtils.intent().openActivity(this, OrgFor3CunListActivity::class.java)
                .putSerializableExtra("itemData", itemData)
                .start()
    }

    /**
     * 加载数据
     */
    override fun loadData(pageVo: PageVo<PartyOrgVo?>) {

    }

}
