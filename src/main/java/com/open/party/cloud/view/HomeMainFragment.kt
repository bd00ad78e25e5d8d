/*
 * Builds a home screen with a banner carousel and two short article lists. initListData sends
 * three first-page requests of five items each, one per category code, through the view model.
 * Results come back as EventBus events, and receiveStudentEventBus sends each one by eventType to
 * the banner or to one of two adapters, and also ends pull-to-refresh. The fragment is subscribed
 * only between onResume and onPause, so results posted while it is paused never reach it. Tapping
 * a slide or a list row opens article details by id, and each "more" button opens the article list
 * screen for one category.
 */
package com.open.party.cloud.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.SuperItemBean
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.SlideshowListBean
import com.open.party.cloud.view.comm.view.banner.CustomViewHolder
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.ArticleMainActivity
import com.open.party.cloud.view.home.article.adapter.ArticleListAdapter
import com.open.party.cloud.view.home.jiCengDangJian.OrgFor1QxListActivity
import com.open.party.cloud.view.home.ziShenJiaoYu.ZiShenJianSheLeaderListInfoActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.banner.nice.Banner
import com.welnevan.banner.nice.Transformer
import com.welnevan.banner.nice.listener.OnBannerClickListener
import com.welnevan.view.xrefresh.XRefreshView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 已替换
 */
@Deprecated("已替换")
class HomeMainFragment : HomeMainBaseFragment(), OnSuperListener<ArticleEntity> {
    /**
     * Cached root view: once it is inflated, later onCreateView calls return the same instance
     * instead of inflating again.
     */
    private var currView: View? = null
    private var viewModel: ArticleViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the first call inflates. onViewCreated still runs initView again on the reused
        // view, which replaces the view model, adapters and listeners.
        if (currView == null) {
            currView = inflater.inflate(R.layout.home_fragment_main, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is created on each onViewCreated call. initViewListData dereferences it
        // with !!, so it must be set before initView runs.
        viewModel = ArticleViewModel()
        initView()
    }

    private fun initView() {
        currView!!.findViewById<RelativeLayout>(R.id.leaderItem).setOnClickListener {
            XUtils.intent().openActivity(
                activity,
                ZiShenJianSheLeaderListInfoActivity::class.java
            ).startInFragment(this@HomeMainFragment)
        }
        currView!!.findViewById<RelativeLayout>(R.id.baseOrgItem).setOnClickListener {
            XUtils.intent().openActivity(activity, OrgFor1QxListActivity::class.java)
                .startInFragment(this@HomeMainFragment)
        }

        initListView()

        // Refresh is enabled and load-more is disabled, because every request asks only for page
        // 1.
        currView!!.findViewById<XRefreshView>(R.id.xRefreshView).setEnableRefresh(true)
        currView!!.findViewById<XRefreshView>(R.id.xRefreshView).setEnableLoadMore(false)
        currView!!.findViewById<XRefreshView>(R.id.xRefreshView)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // A pull re-requests all three categories. The spinner is stopped in
                    // receiveStudentEventBus.
                    initListData()
                }
            })
        initListData()
    }

    override fun onResume() {
        super.onResume()
        // Registration here and unregistration in onPause must stay paired, or EventBus would keep
        // a reference after pause or register twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills titles and pages in the same loop, so index i in both lists refers to records[i]. The
     * click handler depends on that match.
     */
    private fun initBannerView(records: List<ArticleEntity>) {
        val bannerTitles: MutableList<String?> = ArrayList<String?>()
        val mBannerList = ArrayList<SlideshowListBean>()
        for (entity in records) {
            bannerTitles.add(entity.theme)
            mBannerList.add(SlideshowListBean(entity.id, entity.imgUrl))
        }

        // Auto-play switches slides every 3000 ms. The slides come from mBannerList, wrapped by
        // CustomViewHolder.
        currView!!.findViewById<Banner>(R.id.bannerView).setBannerTitles(bannerTitles)
            .setAutoPlay(true)
            .setPages(
                mBannerList,
                CustomViewHolder()
            )
            .setBannerStyle(5)
            .setBannerAnimation(Transformer.Default)
            .setDelayTime(3000)
            .start()

        currView!!.findViewById<Banner>(R.id.bannerView)
            .setOnBannerClickListener(object : OnBannerClickListener {
                override fun onBannerClick(list: MutableList<Any>?, i: Int) {
                    // i indexes the mBannerList built in this call. Slides whose entity has an
                    // empty or null id are not clickable.
                    if (TextUtils.isEmpty(mBannerList[i].id)) return
                    XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java)
                        .putStringExtra("id", mBannerList[i].id)
                        .startInFragment(this@HomeMainFragment)
                }
            })
    }

    /**
     * adapter shows HOME_SZYW results and adapter2 shows HOME_TZGG results.
     */
    private var adapter: ArticleListAdapter? = null
    private var adapter2: ArticleListAdapter? = null

    private fun initListView() {
        adapter = ArticleListAdapter(context)
        adapter2 = ArticleListAdapter(context)

        // The layout manager refuses vertical scrolling and nested scrolling is off, so the list
        // itself never scrolls.
        currView!!.findViewById<RecyclerView>(R.id.recyclerView)
            .setLayoutManager(object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        currView!!.findViewById<RecyclerView>(R.id.recyclerView).setNestedScrollingEnabled(false)
        currView!!.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        currView!!.findViewById<RecyclerView>(R.id.recyclerView).setFocusable(false)
        currView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Row taps on both lists come back to this fragment's onClick.
        adapter!!.setOnSuperListener(this)

        currView!!.findViewById<RecyclerView>(R.id.recyclerView2)
            .setLayoutManager(object : LinearLayoutManager(activity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        currView!!.findViewById<RecyclerView>(R.id.recyclerView2).setNestedScrollingEnabled(false)
        currView!!.findViewById<RecyclerView>(R.id.recyclerView2).setHasFixedSize(true)
        currView!!.findViewById<RecyclerView>(R.id.recyclerView2).setFocusable(false)
        currView!!.findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2
        adapter2!!.setOnSuperListener(this)

        // Opens the article list screen with a single category entry, made of a code and a display
        // title.
        currView!!.findViewById<TextView>(R.id.moreInfoBtn).setOnClickListener {
            val itemList = ArrayList<SuperItemBean>()
            itemList.add(SuperItemBean("HOME_SZYW", "时政要闻"))
            gotoMore("时政要闻", itemList)
        }

        currView!!.findViewById<TextView>(R.id.moreInfo2Btn).setOnClickListener {
            val itemList = ArrayList<SuperItemBean>()
            itemList.add(SuperItemBean("HOME_TZGG", "通知公告"))
            gotoMore("通知公告", itemList)
        }
    }

    /*开始请求数据*/
    private fun initListData() {
        // Sends three independent requests. Their results can arrive in any order and are told
        // apart only by eventType.
        initViewListData("HOME_LBXW")
        initViewListData("HOME_SZYW")
        initViewListData("HOME_TZGG")

    }

    /**
     * The request carries the category code in childrenType, page 1, size 5. The code is also
     * passed to getArticleListData, and the handler below matches results by these same codes.
     */
    private fun initViewListData(type: String) {
        val req = PageReq<ArticleVo>()
        req.pageNo = 1
        req.pageSize = 5

        val vo = ArticleVo()
        vo.childrenType = DictionaryBean(type, "")
        req.data = vo

        viewModel!!.getArticleListData(req, type)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // EventBus delivers by parameter type, so results for other codes may arrive here too.
        // Anything outside the three home codes is ignored.
        if (!(result.eventType.equals("HOME_LBXW") || result.eventType.equals("HOME_SZYW") || result.eventType.equals(
                "HOME_TZGG"
            ))
        ) return
        // Runs for the first matching result of a refresh, success or not, so the spinner can stop
        // before the other two categories have loaded.
        currView!!.findViewById<XRefreshView>(R.id.xRefreshView).finishRefresh()
        when (result.code) {
            ResultInfo.SUCCESS -> {
                // With no data or no records, the previous banner or list content is left as it
                // was.
                if (result.data == null || result.data.records == null) return
                when (result.eventType) {
                    "HOME_LBXW" -> {// 轮播
                        initBannerView(result.data.records)
                    }
                    "HOME_SZYW" -> {// 要闻
                        adapter!!.setData(result.data.records)
                    }
                    "HOME_TZGG" -> {// 公告
                        adapter2!!.setData(result.data.records)
                    }
                }
            }
            // An expired token needs no action in this fragment.
            ResultInfo.TOKEN_OVERDUE -> {

            }
            else -> {
                // Any other code shows the server's message as a toast.
                XUtils.toast().show(result.msg)
            }
        }
    }

    /**
     * Index 0 is passed with a one-element itemList, so it points at the only category given.
     */
    private fun gotoMore(title: String, itemList: ArrayList<SuperItemBean>) {
        XUtils.intent().openActivity(activity, ArticleMainActivity::class.java)
            .putStringExtra("title", title)
            .putIntExtra("index", 0)
            .putSerializableExtra("itemList", itemList)
            .startInFragment(this@HomeMainFragment)
    }

    /**
     * Position and flag are not used. Only the entity id is passed to the details screen.
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java)
            .putStringExtra("id", itemData.id)
            .startInFragment(this@HomeMainFragment)
    }
}
