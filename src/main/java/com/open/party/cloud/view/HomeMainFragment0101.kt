/*
 * Shows the home page: a headline banner and a tab strip over a pager of article lists, one list
 * per category. The banner is filled from article list results that arrive on EventBus while the
 * fragment is resumed. When such a result carries the banner event type, its records become banner
 * pages, and tapping a page opens the article details for that record's id. The tabs and pager are
 * built once per view from two parallel lists of titles and type codes.
 */
package com.open.party.cloud.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.open.party.cloud.view.home.article.fragment.ArticleListForMainFragment
import com.open.party.cloud.view.redMeeting.RedMeetingMainActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.banner.nice.Transformer
import com.welnevan.banner.nice.listener.OnBannerClickListener
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.home_fragment_main0101.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeMainFragment0101 : HomeMainBaseFragment1112(), OnSuperListener<ArticleEntity> {

    /**
     * Holds the inflated layout for the life of the fragment instance, so a recreated view
     * hierarchy reuses the same view and its state.
     */
    private var currView: View? = null
    /**
     * Created in onViewCreated; initViewListData dereferences it with !!, so it must not run
     * before the view exists.
     */
    private var viewModel: ArticleViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.home_fragment_main0101, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ArticleViewModel()

        initView()
    }

    private fun initView() {
        initListData()
        initTabView()
    }

    override fun onResume() {
        super.onResume()
        // Events are received only between onResume and onPause; results posted while paused are
        // not delivered here. Pairing register with unregister keeps the two calls balanced.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun initListData() {
    }

    /**
     * Captions and pages are built from the same loop, so caption i always belongs to page i.
     */
    private fun initBannerView(records: MutableList<ArticleEntity>) {
        // Throws if the fragment is not attached, so this must only run while it is.
        val a = getActivity()!!
        val typeface: Typeface = Typeface.createFromAsset(a.getAssets(), "fonts/FZXBSJW.TTF")
        homeHotTv.typeface = typeface

        hitNewsItem.visibility = View.VISIBLE
        hitNewsItem.setOnClickListener {
            XUtils.intent().openActivity(getActivity(), RedMeetingMainActivity::class.java).start()
        }

        var newsList: ArrayList<String?> = ArrayList()
        var bannerList = ArrayList<Any>()
        for (item in records) {
            newsList.add(item.theme)
            bannerList.add(SlideshowListBean(item.id, item.imgUrl))
        }

        bannerView.setBannerTitles(newsList)
        // Pages auto-advance every 3000 ms.
        bannerView.setAutoPlay(true).setPages(bannerList, CustomViewHolder()).setBannerStyle(5).setBannerAnimation(Transformer.Default).setDelayTime(3000).start()
        bannerView.setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(items: List<Any>, position: Int) {
                // Records without an id keep their banner page but do nothing when tapped.
                if (TextUtils.isEmpty((bannerList[position] as SlideshowListBean).id)) {
                    return
                }
                XUtils.intent().openActivity(getActivity(), ArticleDetailsActivity::class.java)
                        .putStringExtra("id", (bannerList[position] as SlideshowListBean).id)
                        .startInFragment(this@HomeMainFragment0101)
            }
        })
    }

    /**
     * Asks for the first page of up to 6 articles of one category; the type code is used both as
     * the category filter and as the second argument to the view model.
     */
    private fun initViewListData(type: String) {
        val req = PageReq<ArticleVo>()
        req.pageNo = 1
        req.pageSize = 6

        val vo = ArticleVo()
        vo.childrenType = DictionaryBean(type, "")
        req.data = vo

        viewModel!!.getArticleListData(req, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Only three event types pass this filter, and only the banner type leads to a view
        // update. A success with null data or null records is ignored.
        if ("HOME_LBXW" == result.getEventType() || "HOME_SZYW" == result.getEventType() || "HOME_TZGG" == result.getEventType()) {
            val code = result.getCode()
            if (code != null && code == ResultInfo.SUCCESS) {
                if (result.getData() != null) {
                    if (result.getData()!!.records != null) {
                        when (result.getEventType()) {
                            "HOME_LBXW" -> {
                                initBannerView(result.getData()!!.records!!)
                            }
                        }
                    }
                }
            } else {
                // Failures show the server message, except a token-expired code. A null code
                // counts as a failure and shows the toast.
                if (code == null || code != ResultInfo.TOKEN_OVERDUE) {
                    XUtils.toast().show(result.getMsg())
                }
            }
        }
    }

    /**
     * Position and flag are ignored; only the item's id is passed to the details screen.
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        XUtils.intent().openActivity(getActivity(), ArticleDetailsActivity::class.java)
                .putStringExtra("id", itemData.id)
                .startInFragment(this)
    }

    /**
     * Titles and type codes are paired by index, so both lists must keep the same length and
     * order. The tab at index 2, for example, shows the third title and loads HOME_TZGG.
     */
    private fun initTabView() {
        val titles = ArrayList<String>()

        titles.add("时政要闻")
        titles.add("组工动态")
        titles.add("通知公告")
        titles.add("凉都先锋")
        titles.add("他山之石")

        val typeList = ArrayList<String>()
        typeList.add("HOME_SZYW")
        typeList.add("HOME_ZGDT")
        typeList.add("HOME_TZGG")
        typeList.add("HOME_XJDX")
        typeList.add("HOME_TSZS")

        val fragments = getFragments(typeList)

        initTab(titles, fragments)
    }


    /**
     * Each list fragment receives its type code under the "type" argument key, one fragment per
     * code, in list order.
     */
    private fun getFragments(typeList: ArrayList<String>): List<Fragment> {
        val fragments = ArrayList<Fragment>()

        for (type in typeList) {
            fragments.add(ArticleListForMainFragment().also {
                val bundle = Bundle()
                bundle.putString("type", type)
                it.arguments = bundle
                Log.e("type", type)
            })
        }
        return fragments
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {

        // With this behaviour, only the page on screen is moved to RESUMED; the other pages stay
        // at STARTED.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With five titles this keeps 4 pages off screen, so every page stays alive while the user
        // swaps tabs.
        viewPager.setOffscreenPageLimit(titles.size - 1)
        viewPager.adapter = adapter
        scrollTab.setTitles(titles)
        scrollTab.setViewPager(viewPager)

        // A tab tap scrolls the pager to the same index with animation.
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, view: View) {
                viewPager.setCurrentItem(position, true)
            }
        })
    }
}
