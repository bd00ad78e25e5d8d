/*
 * Shows a titled screen with an auto-playing image banner above five swipeable article lists.
 * onCreate creates the view model, requests the first page of banner articles for the QHJS_LBXW
 * code, and then builds the tabs. The result reaches receiveStudentEventBus on the main thread,
 * which filters it by eventType and passes its records to initBannerView. initBannerView fills the
 * Banner and opens ArticleDetailsActivity for a tapped item. The tabs use one ArticleListFragment
 * per code, paged by a ViewPager and driven by a ScrollTab.
 */
package com.open.party.cloud.view.redMeeting

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.SlideshowListBean
import com.open.party.cloud.view.comm.view.banner.CustomViewHolder
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.banner.nice.Banner
import com.welnevan.banner.nice.Transformer
import com.welnevan.banner.nice.listener.OnBannerClickListener
import com.welnevan.switchTabView.style1.ScrollTab

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedMeetingMainActivity : AppEventBusTitleBaseActivity() {

    private var viewModel: ArticleViewModel? = null

    /**
     * Asks for page 1 with 6 items whose childrenType is the given code. The code is also passed
     * as the second argument, the same string the handler below checks against eventType.
     * viewModel must be assigned first, or the !! throws.
     */
    private fun initViewListData(type: String) {
        val req: PageReq<ArticleVo> = PageReq()
        req.pageNo = 1
        req.pageSize = 6
        val vo = ArticleVo()
        vo.childrenType = DictionaryBean(type, "")
        req.data = vo
        viewModel!!.getArticleListData(req, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Results carrying any other eventType are ignored, so only the banner request is handled
        // here.
        if ("QHJS_LBXW" == result.eventType) {
            if (ResultInfo.SUCCESS == result.code) {

                // A success with null data or null records leaves the banner untouched and shows
                // no message.
                result.data?.run {
                    if (this.records != null) {
                        initBannerView(this.records!!)
                    }
                }

            } else {
                // Any non-success code shows the result's msg as a toast.
                XUtils.toast().show(result.msg)
            }
        }
    }

    private fun initBannerView(records: List<ArticleEntity>) {
        // titles and bannerList are filled in the same loop, so index i in the click callback
        // points at the record whose theme is titles[i].
        val titles: ArrayList<String> = ArrayList<String>()

        var bannerList = ArrayList<SlideshowListBean>()

        for (snatchVo in records) {
            titles.add(snatchVo.theme)

            bannerList.add(SlideshowListBean(snatchVo.id, snatchVo.imgUrl))
        }

        // The Banner is looked up, configured and started in one chain with the new pages, titles
        // and a delay of 3000 passed to setDelayTime.
        findViewById<Banner>(R.id.bannerView).setBannerTitles(titles).setAutoPlay(true).setPages(bannerList, CustomViewHolder())
            .setBannerStyle(5).setBannerAnimation(Transformer.Default).setDelayTime(3000).start()

        findViewById<Banner>(R.id.bannerView).setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(list: List<Any>, i: Int) {
                // TextUtils.isEmpty is true for both a null and an empty id, so items without an
                // id do nothing when tapped.
                if (TextUtils.isEmpty(bannerList[i].id)) {
                    return
                }
                // The article id is passed to the details screen as the "id" string extra.
                XUtils.intent().openActivity(this@RedMeetingMainActivity, ArticleDetailsActivity::class.java).putStringExtra("id", bannerList[i].id).start()
            }
        })
    }


    override fun getLayoutResId(): Int {
        return R.layout.red_meeting_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("全会精神")
        viewModel = ArticleViewModel()
        // The banner is requested before the tabs are built and fills in whenever the matching
        // event is delivered.
        initViewListData("QHJS_LBXW")

        initTabView()
    }

    //================================ TAB ==========
    private fun initTabView() {

        // 添加标签
        var titles = ArrayList<String>()
        var types = ArrayList<String>()

        // Each title is added right before its code, so the parallel lists stay aligned; the five
        // pairs give five pages in this order.
        titles.add("党的十九届五中全会精神")
        types.add("QHJS_DDWZQH")

        titles.add("省委十二届八次全会精神")
        types.add("QHJS_SBCQH")

        titles.add("市委七届十二次全会精神")
        types.add("QHJS_SSECQH")

        titles.add("评论解读")
        types.add("QHJS_PLJD")

        titles.add("热议反响")
        types.add("QHJS_RYFX")

        var fragments = getFragments(types)

        // TAB
        initTab(titles, fragments)

    }

    private fun getFragments(typeList: ArrayList<String>): List<Fragment?> {

        var list = ArrayList<Fragment?>()

        for (type in typeList) {
            var fragment = ArticleListFragment();

            var b1 = Bundle()
            b1.putString("type", type)
            fragment.arguments = b1

            list.add(fragment)
        }

        return list
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment?>) {

        // 当前的
        val adapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(arg0: Int): Fragment {
                    return fragments[arg0]!!
                }
            }

        // Five titles give a limit of 4, so all five list fragments stay created while swiping
        // between tabs.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, 0, false)
        findViewById<ScrollTab>(R.id.scrollTab).setViewPager(findViewById(R.id.viewPager))
        findViewById<ScrollTab>(R.id.scrollTab).setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(i: Int, view: View?) {
                // A tab tap moves the pager to the same index with animation, which relies on
                // titles and fragments sharing indices.
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
            }
        })
    }



}
