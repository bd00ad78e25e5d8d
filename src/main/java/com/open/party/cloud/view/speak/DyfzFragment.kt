/*
 * Lists party-development steps in a recycler view. After its view is created, the fragment
 * registers on EventBus and requests the data through BizViewModel. The reply comes back as a
 * ResultInfo event tagged "getDangYuanFaZhanListData". Its map is flattened in a fixed order of
 * five stage keys into one adapter list, or else turned into an error or empty view in
 * loadingTipView. Tapping an item opens DyfzFileListActivity with that item's progress code.
 * Registration is dropped in onPause, so a reply posted while the fragment is paused is not
 * delivered here.
 */
package com.open.party.cloud.view.speak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.PartyDevBean
import com.open.party.cloud.view.home.jiCengDangJian.DyfzFileListActivity
import com.open.party.cloud.view.home.jiCengDangJian.adapter.DyfzDevStepListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo

import kotlinx.android.synthetic.main.comm_fragment_rv_loading_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DyfzFragment : AppRecycleViewBaseFragment<PartyDevBean?>(), OnSuperListener<PartyDevBean> {
    /**
     * The inflated view is cached, so a recreated view gets back the same instance with its
     * previous list contents.
     */
    private var currView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    private var adapter: DyfzDevStepListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData dereferences viewModel with !!, so it must be assigned before any load is
        // triggered.
        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        initRecycleLinearView(loadingRecyclerView)

        adapter = DyfzDevStepListAdapter(this.activity)
        adapter!!.setOnSuperListener(this)
        loadingRecyclerView.setAdapter(adapter)

        // Paging stays off, because loadData ignores pageVo and always requests the whole set.
        loadingRecyclerView.setLoadingMoreEnabled(false)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Registration comes before the request, so the reply cannot arrive before the subscriber
        // is in place.
        refreshData()

        loadingTipView.showLoading("努力加载中")

        loadingTipView.setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                loadingTipView.showLoading("努力加载中")
                refreshData()
            }
        })
    }

    private var viewModel: BizViewModel? = null

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The check is needed here because onPause has normally unregistered the fragment already.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun loadData(pageVo: PageVo<PartyDevBean?>) {
        viewModel!!.getDangYuanFaZhanListData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<HashMap<String, ArrayList<PartyDevBean>>>) {
        if ("getDangYuanFaZhanListData" != result.eventType) return
        // The recycler's loading state is stopped first, so it also ends on error replies.
        stopLoading(loadingRecyclerView, loadType)
        val code = result.code // 状态码
        if (code == null || code?.toInt() != ResultInfo.SUCCESS) {
            // A null code or any failure other than TOKEN_OVERDUE shows the server message; only
            // TOKEN_OVERDUE gets the fixed re-login text.
            if (code == null || code?.toInt() != ResultInfo.TOKEN_OVERDUE) {
                loadingTipView.showError(result.msg)
            } else {
                loadingTipView.showError("Token过期，请重新登录")
            }
        } else {
            if (result.data != null) {
                showData(result.data)
            } else {
                loadingTipView.showError("数据异常")
            }
        }
    }

    private fun showData(data: HashMap<String, ArrayList<PartyDevBean>>) {

        // Stages are read in this fixed order, so rows are grouped by stage. Map keys outside
        // these five are dropped, and a missing key adds nothing. For example, 2 items under the
        // first key and 3 under the third give 5 rows: the 2 first, then the 3.
        val devBeanList: ArrayList<PartyDevBean?> = ArrayList()

        data.get("申请入党")?.also { devBeanList.addAll(it) }
        data.get("入党积极分子的确定和培养教育")?.also { devBeanList.addAll(it) }
        data.get("发展对象的确定和考察")?.also { devBeanList.addAll(it) }
        data.get("预备党员的接收")?.also { devBeanList.addAll(it) }
        data.get("预备党员的教育考察和转正")?.also { devBeanList.addAll(it) }

        // The empty view shows when all five keys are absent or empty; in that case the adapter
        // keeps whatever it held before.
        if (devBeanList.size == 0) {
            loadingTipView.showEmpty("暂无数据", R.drawable.empty_nodata)
            loadingRecyclerView.setLoadingMoreEnabled(false)
        } else {
            adapter!!.setData(devBeanList)
            loadingTipView.showContent()
        }
    }

    override fun onClick(position: Int, itemData: PartyDevBean, flag: String?) {
        // The item's progress code is passed as the "code" extra to the file list screen.
        XUtils.intent().openActivity(this.activity, DyfzFileListActivity::class.java)
            .putStringExtra("code", itemData.progress.code).start()
    }

    override fun getLineDrawable(): Int {
        // Rows are drawn with no visible divider.
        return R.drawable.list_divider_none
    }
}
