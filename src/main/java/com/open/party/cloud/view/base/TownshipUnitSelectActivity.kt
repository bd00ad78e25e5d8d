/*
 * Lists township entries and hands the tapped one back to the screen that opened this one.
 * onCreate sets the title, creates the view model and calls initView, which wires the adapter and
 * retry button and starts the first load. loadData asks the view model for the list, and the
 * answer comes back as an EventBus ResultInfo tagged "getCommunityList". eventBusCallback then
 * fills the adapter or shows an empty or error state.
 */
package com.open.party.cloud.view.base

import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.PartyOrgVo
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgForCountryListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_app_bg.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TownshipUnitSelectActivity : AppEventBusRecycleViewTitleBaseActivity<PartyOrgVo>(), OnSuperListener<TownshipBean> {

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }

    /**
     * Created in onCreate; loadData dereferences it with !!, so no load may start before onCreate
     * has run.
     */
    var viewModel: BizViewModel? = null

    var orgName = "所属区域"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle(orgName)

        viewModel = BizViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        // The adapter must be assigned here before any result arrives, because eventBusCallback
        // calls it with !!.
        adapter = OrgForCountryListAdapter(this)

        loadingRecyclerView.setAdapter(adapter)
        adapter?.setOnSuperListener(this)

        // The whole list arrives in one response, so paging stays off.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.setRetryListener {
            refresh()
        }

        refresh()
    }

    private fun refresh() {
        loadingTipView.showLoading("努力加载中")
        refreshData()
    }

    override fun loadData(pageVo: PageVo<PartyOrgVo>) {
        // pageVo is ignored, so every refresh and retry requests the full list again.
        viewModel!!.getCommunityList("")
    }

    private var adapter: OrgForCountryListAdapter? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<TownshipBean>>) {
        // Other ResultInfo events reach this subscriber too; only the community list response is
        // handled.
        if ("getCommunityList" != result.eventType) {
            return
        }

        val code = result.code
        if (ResultInfo.SUCCESS == code) { // 请求成功
            // 显示数据
            if (result.data.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(result.data)
                loadingTipView.showContent()
            }
        } else if (ResultInfo.TOKEN_OVERDUE == code) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.msg)
        }

        // This runs on every branch so the refresh indicator always stops, whether the load
        // succeeded or failed.
        stopLoading(loadingRecyclerView, loadType)
    }

    /**
     * A null item is ignored. Otherwise the bean goes back under "data" with result code 200, so
     * the caller must check for 200 rather than RESULT_OK.
     */
    override fun onClick(position: Int, itemData: TownshipBean?, flag: String?) {
        if (itemData != null) {
            intent.putExtra("data", itemData)
            setResult(200, intent)
            finish()
        }
    }

}
