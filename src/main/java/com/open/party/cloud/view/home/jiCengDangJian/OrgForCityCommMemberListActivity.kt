/*
 * Lists the members of one department, whose id and name arrive as intent extras. loadData ignores
 * paging and asks BizViewModel for every member of deptId. The reply comes back as an EventBus
 * event holding an ArrayList, which replaces the adapter's data in one step. Tapping a member
 * opens the phone dialer when that member has a main mobile number.
 */
package com.open.party.cloud.view.home.jiCengDangJian

import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.OrgEmpBean
import com.open.party.cloud.model.PartyOrgVo
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgDeptMemberListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import java.util.ArrayList

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 市委部门成员列表
 */
class OrgForCityCommMemberListActivity : AppEventBusRecycleViewTitleBaseActivity<PartyOrgVo>(),
    OnSuperListener<OrgEmpBean> {

    var viewModel: BizViewModel? = null

    var deptId: String = ""
    var deptName: String = ""

    private var adapter: OrgDeptMemberListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be present, because as String throws on a null value.
        deptId = intent.getStringExtra("deptId") as String
        deptName = intent.getStringExtra("deptName") as String

        // XUtils picks between deptName and a generic members title for the header.
        setViewTitle(
            XUtils.string().getNotNullValue(
                deptName,
                "部门成员"
            )
        )

        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)// 分割线
        adapter = OrgDeptMemberListAdapter(this)

        loadingRecyclerView.adapter = adapter

        adapter?.setOnSuperListener(this)

        // The whole list arrives in one reply, so load-more is never turned on here.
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

    /**
     * pageVo is unused, and each call fetches the complete member list for deptId.
     */
    override fun loadData(pageVo: PageVo<PartyOrgVo>) {
        viewModel!!.getOrgForCityCommMemberListData(deptId)
    }

    /**
     * Every ResultInfo on the bus reaches this method, so the eventType check keeps only the
     * member list reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<OrgEmpBean>>) {
        if (result.eventType != "getOrgForCityCommMemberListData") {
            return
        }

        if (result.code == ResultInfo.SUCCESS) {
            // A null list and an empty list are both shown as the empty state.
            if (result.data == null || result.data.size == 0) {
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(result.data)
                loadingTipView.showContent()
            }

        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.msg)
        }

        // Ends the loading state after success, empty or error alike.
        stopLoading(loadingRecyclerView, loadType)
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun onClick(position: Int, itemData: OrgEmpBean, flag: String?) {
        // Members without a main mobile number do nothing when tapped.
        if (XUtils.string().isNotEmpty(itemData.mainmobile)) {
            XUtils.phone().callDial(this, itemData.mainmobile)
        }
    }
}
