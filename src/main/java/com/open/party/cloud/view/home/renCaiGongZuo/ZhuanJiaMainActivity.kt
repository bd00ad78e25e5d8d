/*
 * Shows a titled page whose only content is a LeaderListFragment in a ViewPager, with a tab strip
 * wired to the pager and then hidden. onCreate sets the title and builds the page list, and
 * initTab hands the fragments to a pager adapter and links the ScrollTab to the pager in both
 * directions.
 */
package com.open.party.cloud.view.home.renCaiGongZuo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.home.ziShenJiaoYu.fragments.LeaderListFragment
import com.welnevan.switchTabView.style1.ScrollTab

class ZhuanJiaMainActivity : AppTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page_av
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("专家服务")
        initTabView()
    }

    /**
     * Titles and fragments are built as parallel lists, so the title at index i labels the
     * fragment at index i; here each holds one entry.
     */
    private fun initTabView() {
        val titles = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()

        titles.add("专家服务")
        mFragments.add(LeaderListFragment())


        initTab(titles, mFragments)
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        // The adapter returns the prebuilt fragment instances by position, and with this behavior
        // flag only the page on screen is moved to the resumed state.
        val myAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(arg0: Int): Fragment {
                return fragments[arg0]
            }
        }



        // With one title this asks for a limit of 0; ViewPager treats values below 1 as 1.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1

        findViewById<ViewPager>(R.id.viewPager).adapter = myAdapter
        findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles)
        findViewById<ScrollTab>(R.id.scrollTab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ScrollTab>(R.id.scrollTab).setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, view: View?) {
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, true)
            }
        })

        // The strip is hidden because a single page needs no tabs, leaving the pager as the only
        // visible content.
        findViewById<ScrollTab>(R.id.scrollTab).visibility = View.GONE
    }

}
