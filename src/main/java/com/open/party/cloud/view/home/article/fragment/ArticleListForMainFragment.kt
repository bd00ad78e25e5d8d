/*
 * Shows a paged list of articles filtered by the type passed in the fragment arguments, under a
 * header with a banner carousel and four shortcut icons. onViewCreated wires the recycler, adapter
 * and retry tip, then starts two requests. The list request goes through ArticlePresent, and its
 * reply comes back in complete and then setPageData. The banner request goes through
 * ArticleViewModel, and its reply arrives in the @Subscribe handler receiveStudentEventBus, which
 * filters by eventType and passes the records to initBannerView. LocalCache lets the banner, and
 * the HOME_SZYW list, appear from stored data before any reply arrives.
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
import cn.melvono.x.model.data.PageReq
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
import com.open.party.cloud.view.redMeeting.RedMeeting2MainActivity
import com.open.party.cloud.view.redMeeting.RedMeetingMainActivity
import com.open.party.cloud.viewModel.ArticlePresent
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

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleListForMainFragment : AppRecycleViewBaseFragment<ArticleEntity>(), OnSuperListener<ArticleEntity>, AndroidView<ResultInfo<AppPageData<ArticleEntity>>> {

    /**
     * Read once in onAttach and sent as the childrenType code of every list request; it also
     * decides whether the list cache is read and written.
     */
    private var type: String? = null

    /**
     * Built with this fragment as its AndroidView, so list responses come back through complete.
     */
    private var viewModel: ArticlePresent? = null

    /**
     * Used only for the header banner; its results are matched by eventType in
     * receiveStudentEventBus, not delivered to complete.
     */
    private var articleViewModel: ArticleViewModel? = null

    private var adapter: ArticleListAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the fragment was created without arguments; a missing "type" key leaves type
        // null, and requests are then sent with a null code.
        type = arguments!!.getString("type")
    }

    /**
     * Kept across view re-creation, so onCreateView hands back the same inflated layout instead of
     * inflating a new one.
     */
    private var currView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.comm_fragment_rv_loading_list, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ArticlePresent(this)

        articleViewModel = ArticleViewModel();

        initRecycleLinearView(view!!.findViewById(R.id.loadingRecyclerView))

        // [轮播图]
        if (bannerView == null) {
            // The header is added only while bannerView is unset; when the reused layout passes
            // through onViewCreated again, this check stops a second header from being stacked.
            view!!.findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)!!.addHeaderView(createHeaderView())
        }

        // A new adapter replaces any earlier one on each view creation, so earlier list rows are
        // dropped until data loads again.
        adapter = ArticleListAdapter(activity)
        view!!.findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)!!.adapter = adapter
        if (adapter != null) {
            adapter!!.setOnSuperListener(this)
        }

        view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.showLoading("努力加载中")
                refreshData()
            }
        })

        view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.showLoading("努力加载中")
        // Starts the first list load; the loading tip stays until complete or the cache replaces
        // it.
        refreshData()

        // 初始化轮播结构
        initViewListData("HOME_LBXW")

        // [文本数据]
        showCacheData()
    }

    private fun showCacheData() {
        // 轮播图
        val bannerData = LocalCache.getBannerData()
        if (bannerData != null && bannerData.size > 0) {
            initBannerView(bannerData)
        }

        // [文本数据]
        val cacheData = LocalCache.getContentData()
        // Only the HOME_SZYW list is cached, matching the single place in complete where the cache
        // is written.
        if ("HOME_SZYW" == this.type && cacheData != null && cacheData.size > 0) {
            // Goes through the same loadType branching as a network reply, so what it does depends
            // on the base class's current loadType.
            setPageData(cacheData)
            view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.showContent()
        }
    }

    /**
     * Maps the base class page to a request. For example, pageNum 2 with pageSize 10 gives pageNo
     * 2 and pageSize 10, with childrenType built from the fragment's type and an empty second
     * value.
     */
    override fun loadData(pageVo: PageVo<ArticleEntity>) {

        val req = PageReq<ArticleVo>()
        req.pageNo = pageVo!!.pageNum
        req.pageSize = pageVo!!.pageSize

        val vo = ArticleVo()
        vo.childrenType = DictionaryBean(this.type, "")

        req.data = vo

        viewModel!!.getArticleListData(req)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<AppPageData<ArticleEntity>>) {
    }

    /**
     * On REFRESH, records replace the adapter contents, or an empty state appears when there are
     * none. On a later page, records are appended, or a "no more" tip is shown.
     */
    private fun setPageData(resultInfo: AppPageData<ArticleEntity>) {
        if (loadType == LoadRecycleViewBaseFragment.LoadType.REFRESH) {
            if (resultInfo.records.size == 0) {
                view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.showEmpty("暂无数据", R.drawable.no_data_01)
                // An empty first page disables load-more here, and the check below disables it
                // again.
                view!!.findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)!!.setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(resultInfo.records)
                view!!.findViewById<LoadingTipView>(R.id.loadingTipView)?.showContent()
            }
        } else {
            if (resultInfo.records.size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(resultInfo.records)
                view!!.findViewById<LoadingTipView>(R.id.loadingTipView)?.showContent()
            }
        }

        // Load-more stays on while pages remain. For example, current 2 of pages 5 keeps it on,
        // while current 5 of 5 turns it off and marks the list as having no more.
        if (resultInfo.current < resultInfo.pages) {
            view!!.findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)!!.setLoadingMoreEnabled(true)
        } else {
            view!!.findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)!!.setLoadingMoreEnabled(false)
            view!!.findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)!!.setNoMore(true)
        }

        // Ends the refresh or load-more indicator on the success path; the other branches of
        // complete call stopLoading themselves.
        stopLoading(view!!.findViewById(R.id.loadingRecyclerView), loadType)
    }

    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        // Internal articles open the details screen with their id. External ones hand source to
        // any app that handles a VIEW intent.
        if (!itemData.isExternalLink) {
            XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java).putStringExtra("id", itemData.id).startInFragment(this)
        } else {
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            val content_url = Uri.parse(itemData.source)
            intent.setData(content_url)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app can handle the link.
                tip("无法打开链接")
            }
        }
    }

    override fun complete(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Every branch ends the loading state, through setPageData on success or through
        // stopLoading directly.
        if (result.code != null && result.code == ResultInfo.SUCCESS) {

            if (result.data != null) {
                setPageData(result.data!!)

                // 文本数据
                if ("HOME_SZYW" == this.type) {
                    // The cache is written after display, so the next start shows this page first.
                    LocalCache.setContentData(result.data!!)
                }
            } else {
                view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.showError("数据异常")
                stopLoading(view!!.findViewById(R.id.loadingRecyclerView), loadType)
            }

        } else if (result.code != null && result.code == ResultInfo.TOKEN_OVERDUE) {
            view!!.findViewById<LoadingTipView>(R.id.loadingTipView)!!.showError("Token过期，请重新登录")
            stopLoading(view!!.findViewById(R.id.loadingRecyclerView), loadType)
        } else {
            view!!.findViewById<LoadingTipView>(R.id.loadingTipView)?.showError(result.msg)
            stopLoading(view!!.findViewById(R.id.loadingRecyclerView), loadType)
        }
    }

    /**************************************轮播图**************************************************/

    // 广告视图
    var bannerView: Banner? = null
    /**
     * Assigned in createHeaderView; their click listeners are attached only in initBannerView, so
     * the icons do nothing until banner data arrives from the cache or the network.
     */
    var hitNews01Icon: RoundedImageView? = null
    var hitNews02Icon: RoundedImageView? = null
    var hitNews03Icon: RoundedImageView? = null
    var hitNews05Icon: RoundedImageView? = null

    private fun createHeaderView(): View {
        // banner
        val headerView = LoadingRecycleViewHeader.getViewByLayoutId(activity, R.layout.home_fragment_header_view)!!

        bannerView = headerView.findViewById(R.id.bannerView)

        hitNews01Icon = headerView.findViewById(R.id.hitNews01Icon)
        hitNews02Icon = headerView.findViewById(R.id.hitNews02Icon)
        hitNews03Icon = headerView.findViewById(R.id.hitNews03Icon)
        hitNews05Icon = headerView.findViewById(R.id.hitNews05Icon)

        return headerView
    }

    private fun initViewListData(type: String) {
        val req = PageReq<ArticleVo>()
        // Always asks for the first six items of the given code; this parameter shadows the
        // fragment's type field.
        req.pageNo= 1
        req.pageSize = 6

        val data = ArticleVo()
        data.childrenType = DictionaryBean(type, "")
        req.data = data
        articleViewModel!!.getArticleListData(req, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Accepts three event types but acts only on HOME_LBXW. An expired token is ignored
        // silently, and other failures show the server message as a toast.
        if ("HOME_LBXW" == result.eventType || "HOME_SZYW" == result.eventType || "HOME_TZGG" == result.eventType) {

            if (result.code != null && result.code == ResultInfo.SUCCESS) {
                if (result.data != null && result.data!!.records != null) {
                    when (result.eventType) {

                        // banner
                        "HOME_LBXW" -> {
                            initBannerView(result.data!!.records)
                        }
                    }
                }
            } else if (result.code != null && result.code == ResultInfo.TOKEN_OVERDUE) {

            } else {
                XUtils.toast().show(result.msg)
            }
        }
    }

    /**
     * Can run twice, once from the cache and once from the network. Each run replaces the icon
     * listeners and rewrites the cache before the carousel is rebuilt.
     */
    private fun initBannerView(records: List<ArticleEntity>) {

        // [党建中心]
        hitNews05Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 学时统计
                XUtils.intent().openActivity(this@ArticleListForMainFragment.activity, RedMeetingMainActivity::class.java).start()
            }
        })

        hitNews02Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 主题党日
                XUtils.intent().openActivity(this@ArticleListForMainFragment.activity, RedMeeting2MainActivity::class.java).start()
            }
        })

        // 12371.cn
        hitNews01Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent()
                intent.setAction("android.intent.action.VIEW")
                val content_url = Uri.parse("http://www.12371.cn/")
                intent.setData(content_url)
                startActivity(intent)
            }
        })
        hitNews03Icon!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                XUtils.intent().openActivity(this@ArticleListForMainFragment.activity, HuanJieGongZuoMainActivity::class.java).start()
            }
        })

        // 缓存
        LocalCache.setBannerData(records)

        showBanner(records)
    }

    /**
     * titles and bannerInfoList are filled in the same order as records, so a click position
     * indexes bannerInfoList directly. The carousel uses style 5 and advances every 3000 ms.
     */
    private fun showBanner(records: List<ArticleEntity>) {
        val titles = ArrayList<String>()
        val bannerInfoList = ArrayList<SlideshowListBean>()
        for (item in records) {
            titles.add(item.theme)
            bannerInfoList.add(SlideshowListBean(item.id, item.imgUrl))
        }
        bannerView!!.setBannerTitles(titles).setAutoPlay(true).setPages(bannerInfoList, CustomViewHolder()).setBannerStyle(5).setBannerAnimation(Transformer.Default).setDelayTime(3000).start()
        bannerView!!.setOnBannerClickListener(object: OnBannerClickListener {
            override fun onBannerClick(p0: MutableList<Any>?, position: Int) {
                // Slides whose id is empty are shown but ignore clicks.
                if (TextUtils.isEmpty(bannerInfoList[position].id)) {
                    return
                }
                XUtils.intent().openActivity(this@ArticleListForMainFragment.activity, ArticleDetailsActivity::class.java).putStringExtra("id", bannerInfoList[position].id).startInFragment(this@ArticleListForMainFragment)
            }
        })
    }

    /**
     * Left empty; this fragment shows loading and error state through LoadingTipView and
     * stopLoading instead.
     */
    override fun showTip(msg: String?) {

    }

    override fun loadingShow() {

    }

    override fun loadingDismiss() {

    }
}
