/*
 * Shows a list of articles of child type "JCDJ_HDJB" below a header of three shortcut tiles. While
 * the screen is in the foreground it is registered with EventBus, and each onResume calls
 * refreshData. loadData sends a page request to ArticleViewModel, and the reply comes back later
 * through eventBusCallback on the main thread. eventBusCallback passes successful pages to
 * setPageData, which fills the adapter and the loading tip view. Taps on list rows open article
 * details, and taps on the header tiles first check the auto-login flag.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.jiCengDangJian.adapter.PartyServiceMainListAdapter
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.extend.LoadingRecycleViewHeader

import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip_shadow.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 志愿者服务首页
 */
class ZyzServiceMainActivity : AppRecycleViewTitleBaseActivity<ArticleVo>(), OnSuperListener<ArticleEntity>, View.OnClickListener {

    private var adapter: PartyServiceMainListAdapter? = null

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means replies that arrive while another
        // screen is in front are not delivered. Because onResume refreshes each time, the list
        // reloads whenever the user comes back to this screen.
        EventBus.getDefault().register(this)
        refreshData()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResId(): Int = R.layout.comm_activity_load_recycle_view_load_tip_shadow

    override fun getLineDrawable(): Int = (R.drawable.list_divider)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("党员服务")
        // Assigned in onCreate, which runs before the first onResume, so viewModel is already set
        // when a refresh reaches loadData and its !!.
        viewModel = ArticleViewModel()

        initView()
    }

    private fun initView() {

        initRecycleLinearView(loadingRecyclerView)

        loadingRecyclerView.addHeaderView(createHeaderView())

        adapter = PartyServiceMainListAdapter(this)

        loadingRecyclerView.adapter = adapter

        adapter?.setOnSuperListener(this)

        //禁用
        loadingRecyclerView.isLoadingMoreEnabled = false

        //加载异常处理
        loadingTipView.showLoading("努力加载中")
        // The retry listener puts the tip view back into its loading state before refreshing, so
        // an error message does not stay on screen during the new request.
        loadingTipView.setRetryListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        }
    }

    var viewModel: ArticleViewModel? = null

    /**
     * Nothing is returned from here. The page numbers are copied straight across (pageNum 2,
     * pageSize 10 gives pageNo 2, pageSize 10), and the reply arrives later in eventBusCallback.
     */
    override fun loadData(pageVo: PageVo<ArticleVo>) {
        val req: PageReq<ArticleVo> = PageReq()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize

        val vo = ArticleVo()
        // Only the child type is set on the filter object, and its second argument is empty.
        vo.childrenType = DictionaryBean("JCDJ_HDJB", "")
        req.data = vo

        viewModel!!.getArticleListData(req)
    }

    /**
     * Details open when the item is not an external link, or when it is one but its source is
     * empty. An external link with a non-empty source does nothing here.
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        val isExternalLink: Boolean = itemData.isExternalLink
        // 外部链接不在此打开
        if (!isExternalLink || !XUtils.string().isNotEmpty(itemData.source)) {
            XUtils.intent()
                .openActivity(this, ArticleDetailsActivity::class.java)
                .putStringExtra("id", itemData.id)
                .start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // EventBus matches subscribers by runtime class, and generic arguments are erased. Every
        // ResultInfo posted therefore reaches this method, and the eventType check drops replies
        // meant for other requests.
        if (result.eventType != "getArticleListData") {
            return
        }
        val code = result.code

        /*          数据处理    */
        when (code) {
            ResultInfo.SUCCESS -> if (result.data != null) {
                val data = result.data
                this.setPageData(data!!)

            } else {
                loadingTipView.showError("数据异常")
            }

            // An expired token only shows an error. The list is not cleared.
            ResultInfo.TOKEN_OVERDUE -> loadingTipView.showError("Token过期，请重新登录")

            else -> {
                // Any other code is treated as an empty result: the list is cleared and content is
                // shown, not an error.
                loadingRecyclerView.isLoadingMoreEnabled = false
                adapter!!.setData(ArrayList())
                loadingTipView.showContent()
            }
        }

        /*          消除刷新     */
        stopLoading(loadingRecyclerView, loadType)
    }

    /**
     * loadType decides whether the new records replace the list (refresh) or are added to it (load
     * more). An empty refresh clears the list, while an empty load-more only shows a toast.
     */
    private fun setPageData(appPageData: AppPageData<ArticleEntity>) {
        /***列表数据  */
        if (loadType == LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            /***刷新 */
            if (appPageData.records.size == 0) {
                loadingRecyclerView.isLoadingMoreEnabled = false
                adapter!!.setData(ArrayList())
                loadingTipView.showContent()
            } else {
                val received = appPageData.records
                adapter!!.setData(received)
                loadingTipView.showContent()
            }
        } else {
            /*** 加载更多 */
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                val data = appPageData.records
                adapter!!.updateData(data)
                loadingTipView.showContent()
            }
        }

        /*** 判断是否还有下一页 */
        if (appPageData.current < appPageData.pages) {
            loadingRecyclerView.isLoadingMoreEnabled = true
        } else {
            loadingRecyclerView.isLoadingMoreEnabled = false
            loadingRecyclerView.setNoMore(true)
        }
    }

    private var item01: LinearLayout? = null
    private var item02: LinearLayout? = null
    private var item04: LinearLayout? = null

    private fun createHeaderView(): View {
        val view = LoadingRecycleViewHeader.getViewByLayoutId(this, R.layout.zyz_main_header_view)

        item01 = view.findViewById(R.id.item01)
        item02 = view.findViewById(R.id.item02)
        item04 = view.findViewById(R.id.item04)

        item01!!.setOnClickListener(this)
        item02!!.setOnClickListener(this)
        item04!!.setOnClickListener(this)

        return view
    }

    /**
     * The login check runs before any tile is handled. A tile is identified by comparing its
     * reference with the views stored from the header layout.
     */
    override fun onClick(v: View) {
        if (!LocalCache.getAutoLogin()) {
            XUtils.intent().openActivity(this, LoginActivity::class.java).start()
            return
        }
        when (v){
            item01 -> {
                // 团队圈
                XUtils.intent().openActivity(this, ZyzTuanDuiListActivity::class.java).start()
            }
            item02 -> {
                // 活动榜
                XUtils.intent().openActivity(this, ZyzHuoDongListActivity::class.java).start()
            }
            item04 -> {
                // 积分统计
                XUtils.intent().openActivity(
                    this,
                    ZyzJiFenMainActivity::class.java
                ).start()
            }
        }
    }
}
