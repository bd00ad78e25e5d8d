/*
 * Lists the current user's own study records in the same grid and adapter that the course list
 * uses, and opens the course class list when one is tapped. The base list activity requests pages
 * through the overridden loadData, which calls getMyYunkePageData on BizViewModel. The EventBus
 * reply is filtered by event type, stops the loading indicator and goes to setPageData.
 * setPageData converts each YunKeRecordBean into a YunKeBean so that the shared adapter can show
 * it. It then replaces or appends the list according to loadType and sets load-more from the page
 * counters. A LoadingTipView overlay shows loading, content, empty and error states and offers a
 * retry that refreshes.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu

import android.os.Bundle
import android.view.View

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.YunKeBean
import com.open.party.cloud.model.YunKeRecordBean
import com.open.party.cloud.model.YunKeVo
import com.open.party.cloud.view.home.dangYuanJiaoYu.adapter.LiangDuYunKeTangListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YunKeTangStudyRecordListActivity : AppEventBusRecycleViewTitleBaseActivity<YunKeVo>(), OnSuperListener<YunKeBean> {

    private var adapter: LiangDuYunKeTangListAdapter? = null

    var viewModel: BizViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("我的在线学习")

        // Created before initView, because the first refresh starts there and loadData
        // dereferences viewModel with !!.
        viewModel = BizViewModel()

        initView()
    }

    private fun initView() {
        initRecycleGridView(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), 30, 2, 0)
        adapter = LiangDuYunKeTangListAdapter(this)
        // Taps on items come back to this activity's onClick.
        adapter!!.setOnSuperListener(this)

        val loadingRecyclerView = findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
        loadingRecyclerView.adapter = adapter

        // Load-more stays off until setPageData sees that further pages exist.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        refreshData()


        //显示加载中
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        //设置重试的点击事件
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //再次显示加载中
                findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

                // Retry restarts from a refresh, which replaces rather than appends to the list.
                refreshData()
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_shadow
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }

    // -----------------------------------------------
    // ------------- 刷新列表--------------------------
    // -----------------------------------------------
    override fun loadData(pageVo: PageVo<YunKeVo>) {
        // The request carries only paging numbers and an empty YunKeVo, with no filter of its own.
        val req = PageReq<YunKeVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = YunKeVo()

        viewModel!!.getMyYunkePageData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<YunKeRecordBean>>) {

        // Every ResultInfo event with this payload type arrives here, so the event type must match
        // the view model call made in loadData.
        if ("getMyYunkePageData" != result.eventType) {
            return
        }

        // The indicator is stopped first, so it ends whatever the result code is.
        stopLoading(findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)// 刷新状态

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    val appPageData = result.data
                    setPageData(appPageData)
                } else {
                    // A success code without data is shown as an error rather than as an empty
                    // list.
                    findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                }
            }
            ResultInfo.TOKEN_OVERDUE -> {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            }
            else -> {
                findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
            }
        }
    }

    private fun setPageData(appPageData: AppPageData<YunKeRecordBean>) {
        // A refresh replaces the adapter contents, and a load-more appends to them. Unlike the
        // course list, a null records list is treated the same as an empty one.
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {

            if (appPageData.records == null || appPageData.records.size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            } else {

                // The records are copied into YunKeBean because the shared adapter and the click
                // handler both work with that type.
                val list = ArrayList<YunKeBean>()
                for (bean in appPageData.records) {

                    val bean1 = YunKeBean()
                    bean1.name = bean.mmName
                    bean1.imgUrl = bean.imgUrl
                    // The record's learnId becomes the bean id, so the opened class list receives
                    // that id in the "yunKeInfo" extra. The record's mmName is used as the display
                    // name.
                    bean1.id = bean.learnId
                    bean1.learningInfo = bean.learningInfo
                    bean1.integral = bean.integral

                    list.add(bean1)
                }

                adapter!!.setData(list)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {

            // An empty later page only shows a tip and leaves the items already shown unchanged.
            if (appPageData.records == null || appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {

                // This is the same field mapping as in the refresh branch, and any change to it
                // must be made in both branches.
                val list = ArrayList<YunKeBean>()
                for (bean in appPageData.records) {

                    val bean1 = YunKeBean()
                    bean1.name = bean.mmName
                    bean1.imgUrl = bean.imgUrl
                    bean1.id = bean.learnId
                    bean1.learningInfo = bean.learningInfo
                    bean1.integral = bean.integral

                    list.add(bean1)
                }

                adapter!!.updateData(list)
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }

        // For example, with current 1 and pages 3, load-more is turned on. With current 3 and
        // pages 3, it is turned off and the list is marked as having no more items.
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            // 没有更多了
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    /**
     * The converted bean is passed whole as a serializable extra under "yunKeInfo". Fields that
     * were not copied from the record stay at the values YunKeBean starts with.
     */
    override fun onClick(position: Int, itemData: YunKeBean, flag: String) {
        XUtils.intent()
            .openActivity(this@YunKeTangStudyRecordListActivity, YunKeTangClassListActivity::class.java)
            .putSerializableExtra("yunKeInfo", itemData)
            .start()
    }

}
