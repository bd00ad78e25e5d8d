/*
 * Builds a home screen whose root view is inflated once and then reused, with a rotating banner
 * and a tabbed pager of article lists. onViewCreated must create viewModel before initView,
 * because initListData uses it to request the first page of "HOME_LBXW" articles. The response
 * arrives over EventBus in receiveStudentEventBus, which feeds the records to initBannerView. The
 * subscription spans only onResume to onPause, so results posted while the fragment is paused do
 * not reach it. Two rows in the layout open list activities, and tapping an article opens
 * ArticleDetailsActivity with its id.
 */
package com.open.party.cloud.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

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
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.view.home.jiCengDangJian.OrgFor1QxListActivity
import com.open.party.cloud.view.home.ziShenJiaoYu.ZiShenJianSheLeaderListInfoActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.banner.nice.Banner
import com.welnevan.banner.nice.Transformer
import com.welnevan.banner.nice.listener.OnBannerClickListener
import com.welnevan.switchTabView.style1.ScrollTab

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implementing OnSuperListener lets article callbacks reach onClick, which opens the detail
 * screen.
 */
@Deprecated("弃用")
class HomeMainFragment1112 : HomeMainBaseFragment1112(), OnSuperListener<ArticleEntity> {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ArticleViewModel
    /**
     * Cached root view, kept across view recreation.
     */
    private var currView: View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation happens only the first time, so later calls return the same view.
        // onViewCreated still runs again, which re-requests data and rebuilds the adapter.
        if (currView == null) {
            currView = inflater.inflate(R.layout.home_fragment_main1112, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view model is created on every onViewCreated, before initView needs it.
        viewModel = ArticleViewModel()
        initView()
    }

    private fun initView() {
        initListData()
        initTabView()

        this.requireView().findViewById<RelativeLayout>(R.id.leaderItem).setOnClickListener(View.OnClickListener {
            XUtils.intent().openActivity(activity, ZiShenJianSheLeaderListInfoActivity::class.java).startInFragment(this)
        })

        this.requireView().findViewById<RelativeLayout>(R.id.baseOrgItem).setOnClickListener(View.OnClickListener {
            XUtils.intent().openActivity(activity, OrgFor1QxListActivity::class.java).startInFragment(this)
        })
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister in onPause, because EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun initBannerView(records: List<ArticleEntity>) {
        val titles: MutableList<String> = ArrayList()
        val bannerList: MutableList<SlideshowListBean> = ArrayList()
        // titles and bannerList are filled in step, so a page index maps to both lists; for
        // example, the third record sits at index 2 in each.
        for (info in records) {
            titles.add(info.theme)
            val bean = SlideshowListBean(info.id, info.imgUrl)
            bannerList.add(bean)
        }
        // Pages advance automatically every 3000 ms.
        this.requireView().findViewById<Banner>(R.id.bannerView)
            .setBannerTitles(titles)
            .setAutoPlay(true)
            .setPages(bannerList, CustomViewHolder())
            .setBannerStyle(5)
            .setBannerAnimation(Transformer.Default)
            .setDelayTime(3000)
            .start()
        this.requireView().findViewById<Banner>(R.id.bannerView).setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(list: List<*>, position: Int) {
                // The click position indexes bannerList directly, and items with an empty id open
                // nothing.
                val item = bannerList[position]
                if (TextUtils.isEmpty(item.id)) {
                    return
                }
                XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java)
                        .putStringExtra("id", bannerList[position].id)
                        .startInFragment(this@HomeMainFragment1112)
            }
        })
    }

    private fun initListData() {
        // "HOME_LBXW" is also the event type that the subscriber routes to the banner.
        initViewListData("HOME_LBXW")
    }

    private fun initViewListData(type: String?) {
        val pageParam: PageReq<ArticleVo> = PageReq()
        // Page 1 with size 6 means the banner shows at most six articles.
        pageParam.pageNo = 1
        pageParam.pageSize = 6
        val articleVo = ArticleVo()
        articleVo.childrenType = DictionaryBean(type, "")
        pageParam.setData(articleVo)
        // The type string is passed both as the dictionary filter and as the second argument to
        // getArticleListData.
        viewModel.getArticleListData(pageParam, type)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Three event types pass this filter, but only "HOME_LBXW" leads to any action; successful
        // results of the other two are dropped.
        if ("HOME_LBXW" == result.eventType || "HOME_SZYW" == result.eventType || "HOME_TZGG" == result.eventType) {
            if (result.code == ResultInfo.SUCCESS) {
                if (result.data != null && result.data.records != null) {
                    when (result.eventType) {
                        "HOME_LBXW" -> {
                            initBannerView(result.data.records)
                        }
                    }
                }
            } else if (result.code != ResultInfo.TOKEN_OVERDUE) {
                XUtils.toast().show(result.msg)
            }
        }
    }

    /**
     * index and flag are ignored; only the article id is forwarded.
     */
    override fun onClick(index: Int, item: ArticleEntity, flag: String) {
        XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java).putStringExtra("id", item.id).startInFragment(this)
    }

    private fun initTabView() {
        // These titles must stay in the same order as typeList, because tab i shows the fragment
        // built from typeList[i]; for example, the second tab shows HOME_ZGDT.
        val titles = ArrayList<String>();
        titles.add("时政要闻");
        titles.add("组工动态");
        titles.add("通知公告");
        titles.add("凉都先锋");
        titles.add("他山之石");

        val typeList = ArrayList<String>();
        typeList.add("HOME_SZYW");
        typeList.add("HOME_ZGDT");
        typeList.add("HOME_TZGG");
        typeList.add("HOME_XJDX");
        typeList.add("HOME_TSZS");

        val fragments = this.getFragments(typeList)

        this.initTab(titles, fragments)
    }

    private fun getFragments(typeList: ArrayList<String>): MutableList<Fragment> {
        val fragments = ArrayList<Fragment>()

        for (type in typeList) {
            // Each page is a separate ArticleListFragment, which receives its category through the
            // "type" argument.
            val articleListFragment = ArticleListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            articleListFragment.arguments = bundle
            fragments.add(articleListFragment)

            Log.e("type", type)
        }
        return fragments
    }

    private fun initTab(titles: java.util.ArrayList<String>, fragments: List<Fragment>) {
        // With this behaviour, only the visible page reaches the resumed state; the others stop at
        // started.
        val viewPagerAdapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // With five titles the limit is 4, so every page stays alive when off screen.
        this.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        this.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).adapter = viewPagerAdapter

        // The third argument is true only for four or fewer titles; with the five here it is
        // false.
        this.requireView().findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, 0, titles.size <= 4)
        this.requireView().findViewById<ScrollTab>(R.id.scrollTab).setViewPager(this.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager))
        // Tab selection moves the pager with a smooth scroll.
        this.requireView().findViewById<ScrollTab>(R.id.scrollTab).setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, view: View) {
                this@HomeMainFragment1112.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).setCurrentItem(position, true)
            }
        })
    }
}
