/*
 * Shows a three-tab screen whose pages come from three different fragment types: an
 * ArticleListFragment given the "JCDJ_DKDT" type, a YunKeTangListFragment and a DyfzFragment.
 * Titles and fragments are matched by list position. The pager and tab wiring follows the usual
 * pattern: a FragmentPagerAdapter over the prebuilt list, and a tab listener that moves the pager.
 */
package com.open.party.cloud.view.speak

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.view.fragments.YunKeTangListFragment
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.welnevan.switchTabView.style1.ScrollTab

import kotlinx.android.synthetic.main.title_tab_view_page.*

class DkSpeakActivity : AppTitleBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("党课开讲啦")

        initTabView()
    }

    private fun initTabView() {
        val tabNames: ArrayList<String?> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()

        // Title order must match the order in which fragments are added below.
        tabNames.add("活动动态")
        tabNames.add("党课展播")
        tabNames.add("党员发展")

        // Only the first page gets arguments; the other two fragments are created with no Bundle.
        val articleListFragment = ArticleListFragment()
        val bundle = Bundle()
        bundle.putString("type", "JCDJ_DKDT")
        articleListFragment.arguments = bundle
        fragments.add(articleListFragment)
        fragments.add(YunKeTangListFragment())
        fragments.add(DyfzFragment())

        initTab(tabNames, fragments)
    }

    private fun initTab(titles: ArrayList<String?>, fragments: List<Fragment>) {
        val pagerAdapter: PagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(arg0: Int): Fragment {
                    return fragments[arg0]
                }
            }

        // With three titles the limit is 2, so all pages, including DyfzFragment and its data
        // request, are created as soon as the adapter is attached.
        viewPager.offscreenPageLimit = titles.size - 1
        viewPager.adapter = pagerAdapter

        scrollTab.setTitles(titles, true)
        scrollTab.setViewPager(viewPager)
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {

            override fun onChange(i: Int, title: View?) {
                // Selecting a tab scrolls the pager to that index.
                viewPager.setCurrentItem(i, true)
            }
        })
    }
}
