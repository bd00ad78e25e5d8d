/*
 * Shows a titled screen whose ViewPager holds a single page, the all-attendance list fragment,
 * behind a tab strip that is built but hidden. onCreate reads the classId extra and then calls
 * initTabView, which pairs each tab title with a fragment at the same index and passes both lists
 * to initTab, where the pager adapter and the tab strip are wired together.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.examine.fragment.ExamineClassesAttendanceListForAllFragment
import com.welnevan.switchTabView.style1.ScrollTab

class ExamineAttendanceHistoryActivity : AppTitleBaseActivity() {

    var classId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")
        setViewTitle("签到记录")
        initTabView()
    }

    private fun initTabView() {
        val tabs = ArrayList<String>()
        val fragmentList: MutableList<Fragment> = ArrayList()

        tabs.add("所有考勤")
        fragmentList.add(ExamineClassesAttendanceListForAllFragment())

        initTab(tabs, fragmentList)
    }

    /**
     * titles and fragmentList must have the same length and order, because the tab strip labels
     * pages by index while the adapter takes its count from fragmentList.
     */
    private fun initTab(titles: ArrayList<String>, fragmentList: List<Fragment>) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the
        // resumed state.
        val pageAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(i: Int): Fragment {
                return fragmentList[i]
            }
        }

        // With the one title added in initTabView this computes 0, and ViewPager treats any value
        // below 1 as 1.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter

        findViewById<ScrollTab>(R.id.scrollTab).visibility = View.GONE
        findViewById<ScrollTab>(R.id.scrollTab).titles = titles
        findViewById<ScrollTab>(R.id.scrollTab).setViewPager(findViewById(R.id.viewPager))
        findViewById<ScrollTab>(R.id.scrollTab)
            .setOnTabListener(object : ScrollTab.OnTabListener {
                override fun onChange(position: Int, v: View?) {
                    findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, true)
                }
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page
    }
}
