/*
 * Shows the organization data as a tree in a ListView with pull-to-refresh. The view model request
 * is fired once on start and again 500 ms after each pull. The EventBus callback ends the refresh
 * and flattens the first root organization into TreeItemBean records that carry pid, id and name.
 * It wraps those records in Node objects and builds a new OrgTreeViewAdapter from them. Tapping a
 * node with a non-empty id opens PartyMemberListActivity for that organization. Person entries get
 * an empty id, so tapping them does nothing.
 */
package com.open.party.cloud.view.home.jiCengDangJian.org

import android.os.Bundle
import android.os.Handler
import android.widget.ListView
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import cn.welnevan.view.treeView.bean.Node
import cn.welnevan.view.treeView.bean.TreeItemBean
import com.open.party.cloud.R
import com.open.party.cloud.model.PartyOrgBean
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgTreeViewAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.views.LoadingTipView
import com.welnevan.view.xrefresh.XRefreshLayout
import com.welnevan.view.xrefresh.listener.RefreshHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrgPartyTreeMainActivity : AppEventBusTitleBaseActivity() {

    var viewModel: BizViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("中共六盘水市组织部")

        initDataView()
    }

    private fun initDataView() {
        // Must exist before the request below and before any refresh, since both dereference it
        // with !!.
        viewModel = BizViewModel()

        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("加载中")
        // The response is not returned here; it arrives later in eventBusCallback.
        viewModel!!.getPartyOrgList("520200") // 组织部

        findViewById<XRefreshLayout>(R.id.refreshLayout).setRefreshEnable(true)
        findViewById<XRefreshLayout>(R.id.refreshLayout).setLoadMoreEnable(false)
        // Only pull-to-refresh is active; onLoadMore stays empty because load-more is disabled
        // above.
        findViewById<XRefreshLayout>(R.id.refreshLayout).setRefreshHandler(object : RefreshHandler {
            override fun onRefresh(refresh: XRefreshLayout) {
                // The no-argument Handler binds to the current thread's looper, here the main
                // thread, and delays the repeated request by 500 ms.
                Handler().postDelayed(
                    { viewModel!!.getPartyOrgList("520200") }, 500
                )
            }

            override fun onLoadMore(refresh: XRefreshLayout) {

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<PartyOrgBean>>) {

        if (result.eventType == "getPartyOrgList") {
            // Called before the result code is checked, so the refresh spinner stops on success
            // and on failure alike.
            findViewById<XRefreshLayout>(R.id.refreshLayout).refreshComplete()
            if(result.code == ResultInfo.SUCCESS) {
                // An empty but non-null list still counts as success; createTreeData then returns
                // no nodes and the tree is blank.
                if (result.data != null) {
                    val data = result.data as ArrayList<PartyOrgBean>
                    // Each response builds a fresh adapter and replaces the tree shown before.
                    initView(data)
                    findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                } else {
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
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
     * 组织tree
     */
    private var mOrgTreeViewAdapter: OrgTreeViewAdapter? = null

    private fun initView(data: ArrayList<PartyOrgBean>?) {
        val mTreeItemBeanList = createTreeData(data) // 准备数据集合（从右至左的顺序，pid,id,name）

        //注意顺序
        mOrgTreeViewAdapter = OrgTreeViewAdapter(
            findViewById(R.id.treeListView), this,
            mTreeItemBeanList, 1
        )
        //使用自定义的node的点击事件监听器
        mOrgTreeViewAdapter?.setOnItemListener(object : OrgTreeViewAdapter.OnItemClickListener {
            override fun onClick(position: Int, node: Node<Any, Any>) {

                // Person entries are created with id "", so they stop at the empty check below and
                // open nothing.
                val orgId =  node.id.toString()
                if(XUtils.string().isEmpty(orgId)) {
                    return
                }
                XUtils.intent().openActivity(
                    this@OrgPartyTreeMainActivity,
                    PartyMemberListActivity::class.java
                ).putStringExtra("orgId", node.id.toString())
                    .putStringExtra("orgName", node.name)
                    .start()
            }
        })
        // The adapter is attached only after its click listener is set.
        findViewById<ListView>(R.id.treeListView).adapter = mOrgTreeViewAdapter
    }

    /**
     * 准备数据集合（从右至左的顺序，pid,id,name）
     * 准备树形列表的数据
     */
    fun createTreeData(orgList: ArrayList<PartyOrgBean>?): ArrayList<Node<*, *>> {
        val treeItemBeanList = ArrayList<TreeItemBean>()
        var treeItemBean: TreeItemBean
        if (orgList != null && orgList.size > 0) {
            val org01 = orgList[0]
            val org02List = org01.children
            for (j in org02List.indices) {
                val org02 = org02List[j]
                treeItemBean = TreeItemBean()
                treeItemBean.pid = org01.id
                treeItemBean.id = org02.id
                treeItemBean.name = org02.orgName
                treeItemBeanList.add(treeItemBean)
                var org03List = org02.children
                for (k in org03List.indices) {
                    val org03 = org02.children[k]
                    treeItemBean = TreeItemBean()
                    treeItemBean.pid = org02.id
                    treeItemBean.id = org03.id
                    treeItemBean.name = org03.orgName
                    treeItemBeanList.add(treeItemBean)
                    var org04List = org03.children
                    for (l in org04List.indices) {
                        treeItemBean = TreeItemBean()
                        val org04 = org03.children[l]
                        treeItemBean.pid = org03.id
                        treeItemBean.id = org04.id
                        treeItemBean.name = org04.orgName
                        treeItemBeanList.add(treeItemBean)

                        var org05List = org04.children
                        for (m in org05List.indices) {
                            treeItemBean = TreeItemBean()
                            val org05 = org04.children[m]
                            treeItemBean.pid = org04.id
                            treeItemBean.id = org05.id
                            treeItemBean.name = org05.orgName
                            treeItemBeanList.add(treeItemBean)
                        }
                    }
                    //加入“人”节点
                    if (org03.userList != null) {
                        for (us in org03.userList.indices) {
                            treeItemBean = TreeItemBean()
                            treeItemBean.pid = org03.id
                            // The empty id marks a person entry; the click handler relies on it to
                            // skip navigation.
                            treeItemBean.id = ""
                            treeItemBean.name = XUtils.string().getNotNullValue(org03.userList[us].userName)
                            treeItemBeanList.add(treeItemBean)
                        }
                    }
                }

                //加入“人”节点
                if (org02.userList != null) {
                    for (us in org02.userList.indices) {
                        treeItemBean = TreeItemBean()
                        treeItemBean.pid = org02.id
                        treeItemBean.id = ""
                        treeItemBean.name = XUtils.string().getNotNullValue(org02.userList[us].userName)
                        treeItemBeanList.add(treeItemBean)
                    }
                }
            }

            //加入“人”节点
            if (org01.userList != null) {
                for (us in org01.userList.indices) {
                    treeItemBean = TreeItemBean()
                    treeItemBean.pid = org01.id
                    treeItemBean.id = ""
                    treeItemBean.name = XUtils.string().getNotNullValue(org01.userList[us].userName)
                    treeItemBeanList.add(treeItemBean)
                }
            }
        }

        // The records keep the order built above, which the adapter receives unchanged.
        return getNodeList(treeItemBeanList)
    }

    /**
     * 根据数据集合获取节点集合
     *
     * @param treeItemBeanList 数据集合
     * @return 节点集合
     */
    fun getNodeList(treeItemBeanList: List<TreeItemBean>): ArrayList<Node<*, *>> {
        val nodeList: ArrayList<Node<*, *>> = ArrayList()
        if (treeItemBeanList.isNotEmpty()) {
            for (treeItemBean: TreeItemBean in treeItemBeanList) {
                val node: Node<Any, Any> =
                    Node<Any, Any>(treeItemBean.id, treeItemBean.pid, treeItemBean.name)
                node.bean = treeItemBean // 设置javabean
                nodeList.add(node)
            }
        }
        return nodeList
    }

    /**
     * The layout must provide the loadingTipView, refreshLayout and treeListView ids that this
     * activity looks up.
     */
    override fun getLayoutResId(): Int {
        return R.layout.org_party_activity_list_view
    }
}
