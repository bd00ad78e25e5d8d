/*
 * Shows a paged article list in a loading recycler view whose header holds a banner carousel and
 * five shortcut icons. List pages are requested through ArticleViewModel and come back either
 * through the EventBus subscriber for "getAllNewsList" or through complete(). Both paths feed
 * setPageData, which replaces or appends rows by loadType and switches load-more on or off. Banner
 * records are requested separately as "HOME_LBXW", handled by receiveStudentEventBus and stored in
 * LocalCache. The inflated view is kept in currView, and onViewCreated skips setup once the
 * adapter exists, so the header and listeners are attached only once.
 */
package com.open.party.cloud.view.home.article.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.melvono.x.inters.AndroidView
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppRecycleViewBaseFragment
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.SlideshowListBean
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.comm.view.banner.CustomViewHolder
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.adapter.ArticleListAdapter
import com.open.party.cloud.view.redMeeting.HuanJieGongZuoMainActivity
import com.open.party.cloud.view.redMeeting.QiYiJiangHuaMainActivity
import com.open.party.cloud.view.redMeeting.RedMeeting2MainActivity
import com.open.party.cloud.view.redMeeting.RedMeetingMainActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.banner.nice.Banner
import com.welnevan.banner.nice.Transformer
import com.welnevan.banner.nice.listener.OnBannerClickListener
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.view.image.rounded.RoundedImageView
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView
import com.welnevan.widget.loadingRecyclerView.extend.LoadingRecycleViewHeader

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 今日要闻
 */
class ArticleListForTodayNewsMainFragment : AppRecycleViewBaseFragment<ArticleEntity>(), OnSuperListener<ArticleEntity>, AndroidView<ResultInfo<AppPageData<ArticleEntity>>> {

    /**
     * Read from the arguments in onAttach; only the value "HOME_SZYW" changes behaviour, by
     * caching successful list pages and showing cached content on view creation.
     */
    private var type: String? = null

    /**
     * Messages passed to showTip are discarded.
     */
    override fun showTip(msg: String?) {
    }

    /**
     * Both subscribers in this class take the same ResultInfo type, so each posted result reaches
     * both, and each one filters on eventType before acting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback2(result: ResultInfo<AppPageData<ArticleEntity>>) {
        if ("getAllNewsList" != result.eventType) {
            return
        }

        // A successful page goes to setPageData, which stops loading itself; the other branches
        // call stopLoading directly so the refresh or load-more indicator does not stay active
        // after an error.
        if (result.code == ResultInfo.SUCCESS) {
            if (result.data != null) {
                this.setPageData(result.data)
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
                stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
            }
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
            stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showError(result.msg)
            stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)
        }
    }

    /**
     * Uses loadType to choose between refresh and load-more. A refresh with zero records shows the
     * empty state, and a load-more with zero records only shows a tip. The load-more switch is
     * then set from the paging numbers, and loading is stopped last.
     */
    private fun setPageData(appPageData: AppPageData<ArticleEntity>) {
        //数据显示
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) { //刷新
            if (appPageData.records.size == 0) { //无数据
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.empty_nodata)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            } else {
                // A refresh hands the page to the adapter through setData, while a load-more below
                // uses updateData.
                adapter!!.setData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showContent()
            }
        } else { //加载更多
            if (appPageData.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.records)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showContent()
            }
        }

        // 隐藏更多按钮
        if (appPageData.current < appPageData.pages) {
            // More pages remain while current is below pages: for example, current 2 of 5 keeps
            // load-more enabled, while current 5 of 5 disables it and marks the list as having no
            // more data.
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
        // Runs on every path through this method, so the indicator for the current loadType ends
        // after the rows are placed.
        stopLoading(requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView), loadType)
    }

    /**
     * Internal articles open ArticleDetailsActivity with the article id. External links open
     * item.source as a VIEW intent, and a missing handler only produces a tip instead of a crash.
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String?) {
        if (!itemData.isExternalLink) {
            XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java)
                    .putStringExtra("id", itemData.id)
                    .startInFragment(this)
        } else {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse(itemData.source)
            intent.data = contentUrl
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                tip("无法打开链接")
            }
        }
    }

    override fun loadingShow() {
    }

    override fun loadingDismiss() {
    }

    /**
     * Follows the same success and error branches as eventBusCallback2. In addition, successful
     * pages for type "HOME_SZYW" are stored in LocalCache so that showCacheData can show them the
     * next time the view is set up.
     */
    override fun complete(result: ResultInfo<AppPageData<ArticleEntity>>) {
        if (result.code == ResultInfo.SUCCESS) {
            if (result.data != null) {

                this.setPageData(result.data)

                if ("HOME_SZYW" == type ){
                    LocalCache.setContentData(result.data)
                }
            } else {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("数据异常")
            }
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showError(result.msg)
        }
    }

    /**
     * Copies pageNum and pageSize from the paging state into a PageReq with an empty ArticleVo
     * filter, then asks the view model for the full news list.
     */
    override fun loadData(pageVo: PageVo<ArticleEntity>) {
        val req = cn.melvono.x.model.data.PageReq<ArticleVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = ArticleVo()

        articleViewModel!!.getAllNewsList(req)
    }

    /**
     * Also works as the initialised marker: onViewCreated returns early when it is non-null.
     */
    private var adapter: ArticleListAdapter? = null

    /**
     * Holds the layout inflated on the first onCreateView call, so a recreated fragment view
     * reuses the same list, header and adapter.
     */
    private var currView: View? = null

    private var articleViewModel: ArticleViewModel? = null

    /**
     * Assigned in createHeaderView; initBannerView dereferences these with !!, so it must not run
     * before the header is created.
     */
    var bannerView: Banner? = null
    var hitNews05Icon: RoundedImageView? = null
    var hitNews02Icon: RoundedImageView? = null
    var hitNews01Icon: RoundedImageView? = null
    var hitNews03Icon: RoundedImageView? = null
    var hitNews06Icon: RoundedImageView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // arguments!! throws if the fragment was created without a Bundle, so callers must always
        // supply arguments.
        type = arguments!!.getString("type")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only on the first call; later calls return the cached view.
        if (this.currView == null) {
            this.currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return this.currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cached view already holds its header and adapter from the first call.
        if (adapter != null) {
            return
        }

        // The view model must exist before refreshData and initViewListData run, because both
        // request paths use articleViewModel!!.
        articleViewModel = ArticleViewModel()

        // The recycler is set up first, then the header is added, then the adapter is attached.
        // The adapter must be set before any data arrives, since setPageData uses adapter!!.
        this.initRecycleLinearView(requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)) //启动加载

        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).addHeaderView(createHeaderView())

        adapter = ArticleListAdapter(activity)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.let {
            adapter!!.setOnSuperListener(this)
        }

        // 点击重试事件
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener(object : View.OnClickListener {
            // A retry switches the tip view back to its loading state before starting a fresh
            // refresh.
            override fun onClick(v: View?) {
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                refreshData()
            }
        })

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView)?.showLoading("努力加载中")
        refreshData()

        // Requests the first six "HOME_LBXW" records, which receiveStudentEventBus turns into the
        // banner.
        initViewListData("HOME_LBXW");

        // Fills the banner and, for "HOME_SZYW", the list from LocalCache, so the screen does not
        // wait on the requests just started.
        showCacheData()
    }

    /**
     * The cached banner is shown for every type, but cached list content is shown only when type
     * is "HOME_SZYW". Null or empty caches are skipped.
     */
    private fun showCacheData() {
        val bannerData = LocalCache.getBannerData()
        if (bannerData != null && bannerData.size >0){
            initBannerView(bannerData)
        }

        val contentData = LocalCache.getContentData()
        if ("HOME_SZYW" == type ){
            if (contentData != null && contentData.size >0){
                setPageData(contentData)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }
    }

    /**
     * 初始化顶部推荐视图
     */
    private fun createHeaderView(): View {
        // Inflates the header layout and binds the banner and icon fields that initBannerView
        // later wires up.
        val view = LoadingRecycleViewHeader.getViewByLayoutId(activity, R.layout.home_fragment_header_view)

        bannerView = view.findViewById(R.id.mainBanner)
        hitNews01Icon = view.findViewById(R.id.hitNews01Icon)
        hitNews02Icon = view.findViewById(R.id.hitNews02Icon)
        hitNews03Icon = view.findViewById(R.id.hitNews03Icon)
        hitNews05Icon = view.findViewById(R.id.hitNews05Icon)
        hitNews06Icon = view.findViewById(R.id.hitNews06Icon)

        return view
    }


    /**
     * 获取顶部视图数据
     */
    private fun initViewListData(type: String) {
        // Builds a page 1, size 6 request whose childrenType is a DictionaryBean made from the
        // given type code with an empty second value.
        val req = cn.melvono.x.model.data.PageReq<ArticleVo>()
        req.pageNo = 1
        req.pageSize = 6
        val data = ArticleVo()
        val flag = DictionaryBean(type, "")
        data.childrenType = flag

        req.data = data

        articleViewModel!!.getArticleListData(req, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Accepts three event types, but only "HOME_LBXW" acts on data; the other two fall through
        // the when without effect.
        if (("HOME_LBXW" != result.eventType)
                && ("HOME_SZYW" != result.eventType)
                && ("HOME_TZGG" != result.eventType)
        ) {
            return
        }

        if (result.code == ResultInfo.SUCCESS) {
            if (result.data != null && result.data.records != null) {
                when (result.eventType) {
                    "HOME_LBXW" -> {
                        initBannerView(result.data.records)
                    }

                }
            }
        } else if (result.code != ResultInfo.TOKEN_OVERDUE) {
            // Failures other than an expired token are shown as a toast. An expired token is
            // ignored here, unlike the list handlers, which show it in the tip view.
            XUtils.toast().show(result.msg)
        }
    }

    /**
     * Called both with cached records from showCacheData and with fresh records from the event
     * handler. Each call replaces the five icon click listeners, writes the records back to
     * LocalCache and rebuilds the banner.
     */
    private fun initBannerView(records: List<ArticleEntity>) {

        hitNews05Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XUtils.intent().openActivity(activity, RedMeetingMainActivity::class.java).start()
            }
        })
        hitNews02Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XUtils.intent().openActivity(activity, RedMeeting2MainActivity::class.java).start()
            }
        })
        hitNews01Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens a fixed web address in whatever app handles VIEW intents for it.
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse("http://www.12371.cn/")
                intent.data = contentUrl
                startActivity(intent)
            }
        })
        // 换届工作
        hitNews03Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XUtils.intent().openActivity(activity, HuanJieGongZuoMainActivity::class.java).start()
            }
        })
        // 七一讲话
        hitNews06Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XUtils.intent().openActivity(activity, QiYiJiangHuaMainActivity::class.java).start()
            }
        })

        /**
         * 设置轮播图片
         */
        LocalCache.setBannerData(records)
        showBanner(records)
    }

    private fun showBanner(records: List<ArticleEntity>) {
        //数据
        val bannerTitleList = ArrayList<String>()
        // Titles and pages are filled in the same order from records, so a click position indexes
        // bannerList directly; for example, position 2 opens records[2].id.
        val bannerList = ArrayList<SlideshowListBean>()

        for (item in records) {
            bannerTitleList.add(item.theme)
            bannerList.add(SlideshowListBean(item.id, item.imgUrl))
        }

        //设置样式，里面有很多种样式可以自己都看看效果
        bannerView!!.setBannerTitles(bannerTitleList)
                .setAutoPlay(true)
                .setPages(bannerList, CustomViewHolder())
                .setBannerStyle(5) //样式
                .setBannerAnimation(Transformer.Default) //动画效果
                .setDelayTime(3000)
                .start() //开始使用
        //点击的监听
        bannerView!!.setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(list: List<Any>?, position: Int) {
                // A banner whose id is null or empty ignores clicks rather than opening an empty
                // details page.
                if (TextUtils.isEmpty(bannerList[position].id)) {
                    return
                }

                XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java)
                        .putStringExtra("id", bannerList[position].id)
                        .startInFragment(this@ArticleListForTodayNewsMainFragment)
            }
        })
    }

}
