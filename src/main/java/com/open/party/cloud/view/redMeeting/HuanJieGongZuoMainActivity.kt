/*
 * Shows a titled screen with two swipeable article lists under a scrolling tab strip, one list per
 * category code. onCreate sets the title and creates the view model. initTabView then pairs each
 * tab title with a code, and getFragments turns each code into an ArticleListFragment that carries
 * the code as its "type" argument. initTab gives those fragments to a ViewPager adapter and links
 * the ScrollTab to that pager.
 */
package com.open.party.cloud.view.redMeeting

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.switchTabView.style1.ScrollTab

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HuanJieGongZuoMainActivity : AppEventBusTitleBaseActivity() {

    private var viewModel: ArticleViewModel? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
    }

    override fun getLayoutResId(): Int {
        return R.layout.huan_jie_gong_zuo_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("换届工作专栏")
        viewModel = ArticleViewModel()

        initTabView()
    }

    //================================ TAB ==========
    private fun initTabView() {

        // 添加标签
        var titles = ArrayList<String>()
        // titles and types are parallel lists: the title at index i labels the page built from the
        // code at index i, so both must be filled in the same order and to the same length.
        var types = ArrayList<String>()
        titles.add("政策法规")
        titles.add("工作动态")
        types.add("HJGZZL_ZCFG")
        types.add("HJGZZL_GZDT")

        var fragments = getFragments(types)

        // TAB
        initTab(titles, fragments)

    }

    private fun getFragments(typeList: ArrayList<String>): List<Fragment?> {

        var list = ArrayList<Fragment?>()

        // One new fragment is made per code, in list order, so each page index matches its title
        // index. An empty list gives a pager with no pages.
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
                // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
                // resumed state; the other pages stay at most started.
                override fun getCount(): Int {
                    return fragments.size
                }

                // Returns the prebuilt instance.
                override fun getItem(arg0: Int): Fragment {
                    return fragments[arg0]!!
                }
            }

        // With two titles the limit is 1, so the one page next to the current one is kept alive
        // and both lists survive switching tabs.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, 0)
        findViewById<ScrollTab>(R.id.scrollTab).setViewPager(findViewById(R.id.viewPager))
        findViewById<ScrollTab>(R.id.scrollTab).setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(i: Int, view: View?) {
                // A tab tap scrolls the pager to the same index with animation, which relies on
                // titles and fragments sharing indices.
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
            }
        })
    }
}
