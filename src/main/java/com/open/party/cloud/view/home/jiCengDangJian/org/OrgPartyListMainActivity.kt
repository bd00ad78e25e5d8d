/*
 * Shows an organization hierarchy one level at a time as a flat list with back navigation.
 * loadData asks the view model for the organization list, and the reply arrives through the
 * EventBus callback rather than as a return value. The callback takes the first root organization
 * and turns its child organizations (type 1) and its users (type 0) into display rows. It also
 * pushes that organization onto partyOrgLineList, which acts as a stack of visited levels. Tapping
 * an organization row drills into it and pushes it onto the stack, and tapping a user row opens
 * the dialer. finish() pops the stack, so back steps up one level before it closes the screen.
 */
package com.open.party.cloud.view.home.jiCengDangJian.org

import android.os.Bundle
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.PartyOrgBean
import com.open.party.cloud.model.PartyOrgShowBean
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.PartyOrgListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrgPartyListMainActivity: AppEventBusRecycleViewTitleBaseActivity<String>(), OnSuperListener<PartyOrgShowBean> {

    var viewModel: BizViewModel? = null

    /**
     * Created in initView; getPartyOrgShowList reaches it with ?., so a call before initView would
     * skip setData.
     */
    private var adapter: PartyOrgListAdapter? = null

    // 记录已访问的信息列表
    private val partyOrgLineList: ArrayList<PartyOrgBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("中共六盘水市组织部")

        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = PartyOrgListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setAdapter(adapter)
        adapter?.setOnSuperListener(this)

        // Paging is switched off because loadData ignores its pageVo and requests the same list
        // every time.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setPullRefreshEnabled(false)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        // Retry shows the loading state again before it repeats the request; the result is handled
        // in eventBusCallback.
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("加载中")
            refreshData()
        }

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("加载中")
        refreshData()
    }

    override fun loadData(pageVo: PageVo<String>?) {
        // The pageVo argument is unused; the result is posted asynchronously and picked up by
        // eventBusCallback.
        viewModel!!.getPartyOrgList("520200") // 组织部
    }

    /**
     * Runs on the main thread so it can touch views; the eventType check skips other results
     * posted to the same bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<PartyOrgBean>>) {
        if (result.eventType == "getPartyOrgList") {
            if(result.code == ResultInfo.SUCCESS) {
                if (result.data != null && result.data.size > 0) {
                    // Only the first returned organization is used as the root; any further
                    // entries are ignored.
                    val partyOrgBean: PartyOrgBean = result.data[0]
                    getPartyOrgShowList(partyOrgBean)
                    // This is the first push, and it forms the bottom of the stack, which finish()
                    // never pops; it keeps the top of the stack equal to the level on screen.
                    partyOrgLineList.add(partyOrgBean)
                    findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                } else {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
                }
            } else {
                if(result.code == ResultInfo.TOKEN_OVERDUE) {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
                }else{
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                }
            }
        }
    }

    /**
     * The type values come from getPartyOrgShowList: 1 marks an organization row and 0 marks a
     * user row; any other value does nothing.
     */
    override fun onClick(position: Int, itemData: PartyOrgShowBean, flag: String) {
        when (itemData.type) {
            1 -> { // 打开层级
                val partyOrgBean: PartyOrgBean = itemData.data
                getPartyOrgShowList(partyOrgBean)
                partyOrgLineList.add(partyOrgBean)
            }
            0 -> { // 打电话
                // A user without a phone number is ignored instead of opening an empty dialer.
                if(XUtils.string().isNotEmpty(itemData.phoneNum)) {
                    XUtils.phone().callDial(this, itemData.phoneNum)
                }
            }
        }
    }

    /**
     * Organization rows come first and user rows after them. For example, an organization with 2
     * children and 3 users gives 5 rows: positions 0–1 are type 1 and positions 2–4 are type 0. If
     * there are no rows, the adapter keeps its previous data and the error state is shown.
     */
    private fun getPartyOrgShowList(partyOrgBean: PartyOrgBean) {
        val itemList = ArrayList<PartyOrgShowBean>()
        if (null != partyOrgBean.getChildren() && partyOrgBean.getChildren().size > 0) {
            for (itemData in partyOrgBean.getChildren()) {
                val partyOrgShowBean = PartyOrgShowBean()
                partyOrgShowBean.type = 1
                partyOrgShowBean.parentId = itemData.getParentId()
                partyOrgShowBean.id = itemData.getId()
                partyOrgShowBean.name = itemData.getOrgName()
                partyOrgShowBean.data = itemData
                itemList.add(partyOrgShowBean)
            }
        }
        if (null != partyOrgBean.getUserList() && partyOrgBean.getUserList().size > 0) {
            for (user in partyOrgBean.getUserList()) {
                val partyOrgShowBean = PartyOrgShowBean()
                partyOrgShowBean.type = 0
                partyOrgShowBean.phoneNum = user.getPhone()
                partyOrgShowBean.name = user.getUserName()
                itemList.add(partyOrgShowBean)
            }
        }
        if (itemList.size > 0) {
            adapter?.setData(itemList)
            findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
        } else {
            findViewById<LoadingTipView>(R.id.loadingTipView).showError("无数据")
        }
    }

    /**
     * This stacks back navigation on top of finish. For a path root→A→B the stack size is 3. The
     * first finish drops B and redraws A, and the second drops A and redraws root. The third
     * finish sees size 1 and really closes the screen. If the first load never succeeded, the size
     * is 0 and the screen closes at once.
     */
    override fun finish() {
        if (partyOrgLineList.size <= 1) {
            super.finish()
        } else {
            partyOrgLineList.removeAt(partyOrgLineList.size - 1)
            val partyOrgBean = partyOrgLineList[partyOrgLineList.size - 1]
            getPartyOrgShowList(partyOrgBean)
        }
    }

    /**
     * The layout must provide the loadingRecyclerView and loadingTipView ids that this activity
     * looks up.
     */
    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }
}
