/*
 * Shows the user's own tasks split into four tabs (all, in progress, overdue, done), each a
 * separate fragment in a ViewPager controlled by a ScrollTab. initTabView fills a title list and a
 * fragment list in the same order. initTab builds the pager adapter from the fragments, keeps all
 * pages in range and connects tab taps to page changes.
 */
package com.open.party.cloud.view.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.task.fragment.TaskForMeListForAllFragment
import com.open.party.cloud.view.task.fragment.TaskForMeListForDoneFragment
import com.open.party.cloud.view.task.fragment.TaskForMeListForOverTimeFragment
import com.open.party.cloud.view.task.fragment.TaskForMeListForUndoneFragment
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.title_tab_view_page.*

class TaskListForMeActivity : AppTitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("我的任务")

        initTabView()
    }

    private fun initTabView() {
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        // This fragment sits at index 0 in both lists, so the screen opens on the full list.
        val headerItem = TaskForMeListForAllFragment()
        titleList.add("全部")
        titleList.add("进行中")
        titleList.add("已延期")
        titleList.add("已完成")

        fragmentList.add(headerItem)
        fragmentList.add(TaskForMeListForUndoneFragment())
        fragmentList.add(TaskForMeListForOverTimeFragment())
        fragmentList.add(TaskForMeListForDoneFragment())

        initTab(titleList, fragmentList)
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        // Serves the prebuilt fragments by position, so getCount is the fragment list size. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // titles.size - 1 = 4 - 1 = 3 keeps the three pages beside the current one in range, so
        // every tab stays retained. Adding a tab raises this limit automatically.
        viewPager.setOffscreenPageLimit(titles.size - 1)
        viewPager.adapter = adapter
        scrollTab.setTitles(titles, true)
        scrollTab.setViewPager(viewPager)
        // Tab taps move the pager to the same index with a smooth scroll, so each title's position
        // must equal its fragment's position.
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, view: View) {
                viewPager.setCurrentItem(position, true)
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.title_tab_view_page
}
