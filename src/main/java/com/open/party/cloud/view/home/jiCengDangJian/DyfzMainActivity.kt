/*
 * Shows the party-member development steps as one list and opens DyfzFileListActivity with the
 * tapped step's progress code. The list is built from a map of stage name to step list. loadData
 * asks BizViewModel for the map, eventBusCallback takes the matching EventBus reply, and showData
 * flattens the stages in a fixed order into the adapter. Events reach the screen only between
 * onResume and onPause.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.PartyDevBean
import com.open.party.cloud.view.home.jiCengDangJian.adapter.DyfzDevStepListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class DyfzMainActivity : AppRecycleViewTitleBaseActivity<PartyDevBean>(),
    OnSuperListener<PartyDevBean> {

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    private lateinit var adapter: DyfzDevStepListAdapter
    private lateinit var viewModel: BizViewModel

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

        setViewTitle("党员发展")

        viewModel = BizViewModel()

        initView()
    }

    private fun initView() {

        initRecycleLinearView(loadingRecyclerView)

        adapter = DyfzDevStepListAdapter(this)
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
     * The whole map comes in one request, so the page info is unused and load-more stays off.
     */
    override fun loadData(pageVo: PageVo<PartyDevBean>) {
        viewModel.getDangYuanFaZhanListData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<HashMap<String, ArrayList<PartyDevBean>>>) {
        // Every ResultInfo event reaches this method regardless of its type argument, so the event
        // type decides whether the map is for this screen.
        if ("getDangYuanFaZhanListData" != result.eventType) {
            return
        }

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


    // 按发展阶段顺序合并各阶段列表
    private fun showData(data: HashMap<String, ArrayList<PartyDevBean>>) {

        // A HashMap has no stable key order, so each stage is looked up by name in sequence. For
        // example, 2 items under 申请入党 and 1 under 预备党员的接收 give 3 rows with those 2 first. Missing
        // stages are skipped, and keys not named here are never shown.
        val pdfList: ArrayList<PartyDevBean> = ArrayList()

        if (data["申请入党"] != null) {
            pdfList.addAll(data["申请入党"]!!)
        }

        if (data["入党积极分子的确定和培养教育"] != null) {
            pdfList.addAll(data["入党积极分子的确定和培养教育"]!!)
        }

        if (data["发展对象的确定和考察"] != null) {
            pdfList.addAll(data["发展对象的确定和考察"]!!)
        }

        if (data["预备党员的接收"] != null) {
            pdfList.addAll(data["预备党员的接收"]!!)
        }

        if (data["预备党员的教育考察和转正"] != null) {
            pdfList.addAll(data["预备党员的教育考察和转正"]!!)
        }

        // An empty result, including a map with none of the five stage keys, shows the empty
        // state.
        if (pdfList.size == 0) {
            loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
            loadingRecyclerView.isLoadingMoreEnabled = false
        } else {
            adapter.setData(pdfList)
            loadingTipView.showContent()
        }
    }

    /**
     * progress.code becomes the node code that DyfzFileListActivity filters its files by. That
     * screen requires the extra, so it must always be put.
     */
    override fun onClick(position: Int, itemData: PartyDevBean, flag: String?) {

        XUtils.intent()
            .openActivity(this, DyfzFileListActivity::class.java)
            .putStringExtra("code", itemData.progress.code)
            .start()
    }

}
