/*
 * Shows a titled screen holding a single article list for one category code, with both the banner
 * area and the tab strip hidden. onCreate sets the title, creates the view model and hides the
 * banner container. initTabView then builds the fragment list, and initTab attaches it to a
 * ViewPager. initTab also wires the ScrollTab to the pager even though the strip is set to GONE.
 */
package com.open.party.cloud.view.redMeeting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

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
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.switchTabView.style1.ScrollTab

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedMeeting2MainActivity : AppEventBusTitleBaseActivity() {

    private var viewModel: ArticleViewModel? = null

    /**
     * Builds a request for page 1 with 6 items whose childrenType is the given code, and passes
     * the same code as the second argument to getArticleListData. viewModel must already be
     * assigned by onCreate, or the !! throws.
     */
    private fun initViewListData(type: String) {
        val req: PageReq<ArticleVo> = PageReq<ArticleVo>()
        req.pageNo = 1
        req.pageSize = 6
        val vo = ArticleVo()
        vo.childrenType = DictionaryBean(type, "")
        req.data = vo
        viewModel!!.getArticleListData(req, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.red_meeting_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("聚焦两会、关注民生")
        viewModel = ArticleViewModel()

        val bannerItem = findViewById<LinearLayout>(R.id.bannerItem);
        // GONE rather than INVISIBLE, so the banner container takes no space in the layout.
        bannerItem.visibility = View.GONE

        initTabView()
    }

    //================================ TAB ==========
    private fun initTabView() {

        // 添加标签
        var titles = ArrayList<String>()
        // Only one title/code pair is added. The tab strip is hidden in initTab, so this title is
        // not displayed, but it still has to match the single fragment.
        var types = ArrayList<String>()

        titles.add("关注民生")
        types.add("LHJS_JJLH")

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

        // With one title this value is 0. ViewPager treats limits below 1 as 1, so its default
        // offscreen behavior applies.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        val scrollTab = findViewById<ScrollTab>(R.id.scrollTab)
        // The strip is hidden, but the lines below still give it titles, the pager and a listener,
        // so those links exist while it is not shown.
        scrollTab.visibility = View.GONE

        findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, true)
        findViewById<ScrollTab>(R.id.scrollTab).setViewPager(findViewById(R.id.viewPager))
        findViewById<ScrollTab>(R.id.scrollTab).setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(i: Int, view: View?) {
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
            }
        })
    }

}
