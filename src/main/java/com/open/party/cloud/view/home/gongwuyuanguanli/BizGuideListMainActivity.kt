/*
 * Shows a single unpaged list of BizGuideBean items and opens DyfzFileListActivity for the tapped
 * item. onCreate creates the view model, and initView sets up the list and starts the first
 * refresh. loadData asks BizViewModel for the data, and the reply comes back as an EventBus event.
 * eventBusCallback filters that event by type, then showData fills the adapter or the tip view
 * shows an empty or error state. Events reach the screen only between onResume and onPause, while
 * it is registered.
 */
package com.open.party.cloud.view.home.gongwuyuanguanli

import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.BizGuideBean
import com.open.party.cloud.model.PartyDevBean
import com.open.party.cloud.view.home.gongwuyuanguanli.adapter.BizGuideListAdapter
import com.open.party.cloud.view.home.jiCengDangJian.DyfzFileListActivity
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_app_bg.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class BizGuideListMainActivity : AppRecycleViewTitleBaseActivity<PartyDevBean>(),
    OnSuperListener<BizGuideBean> {

    private lateinit var adapter: BizGuideListAdapter

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }

    private lateinit var viewModel: BizViewModel

    /**
     * Registering here and unregistering in onPause means results posted while the screen is not
     * in the foreground are not delivered to eventBusCallback.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("公务员管理")

        viewModel = BizViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = BizGuideListAdapter(this)
        adapter.setOnSuperListener(this)

        loadingRecyclerView.adapter = adapter

        loadingRecyclerView.isLoadingMoreEnabled = false // 是否加载更多

        refreshData()

        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * This is the base class's load hook. The page info is ignored because the list comes in one
     * request and load-more stays disabled.
     */
    override fun loadData(pageVo: PageVo<PartyDevBean>) {
        viewModel.getGongWuYuanGuanLiListData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<BizGuideBean>>) {
        // EventBus matches subscribers by the erased ResultInfo class, so this method also
        // receives other screens' results. The event type string keeps only the reply to
        // getGongWuYuanGuanLiListData.
        if ("getGongWuYuanGuanLiListData" != result.eventType) {
            return
        }

        // Loading is stopped before branching so the list's loading indicator ends on success, on
        // token expiry and on error alike.
        stopLoading(loadingRecyclerView, loadType)

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    val dataList = result.data
                    showData(dataList)
                } else {
                    loadingTipView.showError("数据异常")
                }
            }
            ResultInfo.TOKEN_OVERDUE -> {
                loadingTipView.showError("Token过期，请重新登录")
            }
            else -> {
                loadingTipView.showError(result.msg)
            }
        }

    }

    private fun showData(dataList: ArrayList<BizGuideBean>) {
        if (dataList.size == 0) {
            loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
            loadingRecyclerView.isLoadingMoreEnabled = false
        } else {
            adapter.setData(dataList)
            loadingTipView.showContent()
        }
    }

    /**
     * busCode goes out as the "code" extra. DyfzFileListActivity reads it with a non-null
     * assertion and uses it as the node code of its file query.
     */
    override fun onClick(position: Int, itemData: BizGuideBean, flag: String?) {
        XUtils.intent()
            .openActivity(this, DyfzFileListActivity::class.java)
            .putStringExtra("code", itemData.busCode)
            .start()
    }
}
