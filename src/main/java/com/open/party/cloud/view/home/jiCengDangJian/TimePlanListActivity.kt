/*
 * Shows the time slots of one activity and returns the slot the user picks to the caller. The
 * activityId extra is read in onCreate, loadData passes it to ZiYuanZheViewModel, and the reply
 * comes back over EventBus to fill the adapter. A tap puts the chosen TimeBean into the intent
 * under "value", sets result code 200 and finishes, so the caller receives it as an activity
 * result.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.TimeBean
import com.open.party.cloud.view.home.jiCengDangJian.adapter.TimeListAdapter
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import java.io.Serializable
import java.util.ArrayList

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会议时间安排列表
 */
class TimePlanListActivity : AppEventBusRecycleViewTitleBaseActivity<TimeBean>(),
    OnSuperListener<TimeBean> {
    var viewModel: ZiYuanZheViewModel? = null

    private var adapter: TimeListAdapter? = null
    var activityId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("会议时间安排")

        // The caller must supply activityId, because as String throws when the extra is missing.
        activityId = intent.getStringExtra("activityId") as String

        viewModel = ZiYuanZheViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)// 分割线

        adapter = TimeListAdapter(this)

        loadingRecyclerView.adapter = adapter

        adapter?.setOnSuperListener(this)

        // All slots come in one reply, so load-more stays off.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        refreshData() // 刷新数据
        loadingTipView.showLoading("努力加载中")

        // Retry shows the loading tip again and then repeats the request.
        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }
    }

    /**
     * The page info is ignored, and the full slot list for activityId is requested each time.
     */
    override fun loadData(pageVo: PageVo<TimeBean>) {
        viewModel!!.getTimeListData(activityId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<TimeBean>>) {
        // Every ResultInfo posted on the bus arrives here, so only the time list reply is handled.
        if ("getTimeListData" != result.eventType) return

        if (result.code == ResultInfo.SUCCESS) {
            if (result.data != null && result.data.size > 0) {
                adapter!!.setData(result.data)
                loadingTipView.showContent()
            } else {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
            }
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.msg)
        }

        // Ends the base class's loading state after every outcome.
        stopLoading(loadingRecyclerView, loadType)
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    /**
     * Replaces the base class's divider with a drawable for no divider between rows.
     */
    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    /**
     * Reuses the activity's own launch intent as the result, so its extras such as activityId go
     * back along with "value"; callers must check for result code 200 rather than RESULT_OK.
     */
    override fun onClick(position: Int, itemData: TimeBean, flag: String?) {
        intent.putExtra("value", itemData as Serializable)
        setResult(200, intent)
        finish()
    }
}
