/*
 * Shows two task lists, received and sent, as pages of a ViewPager switched by a ScrollTab.
 * initTabView builds a title list and a fragment list whose positions must match. initTab then
 * wires an adapter that serves those prebuilt fragment instances, sets how many pages the pager
 * keeps, and lets tab taps move the pager.
 */
package com.open.party.cloud.view.task

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.task.fragment.TaskListAllReceiveFragment
import com.open.party.cloud.view.task.fragment.TaskListAllSendFragment
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.title_tab_view_page.*

class TaskListForAllActivity : AppTitleBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("工作调度")

        initTabView()
    }

    private fun initTabView() {
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()
        val headerItem = TaskListAllReceiveFragment();

        titleList.add("我收到的")
        titleList.add("我发出的")

        fragmentList.add(headerItem)
        fragmentList.add(TaskListAllSendFragment())

        initTab(titleList, fragmentList)
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        // Returns the same fragment instances every time. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int{
                return fragments.size
            }

            override fun getItem(position: Int): Fragment{
                return fragments[position]
            }
        };


        // An offscreen limit of titles.size - 1, here 2 - 1 = 1, keeps the other page in range, so
        // both fragments stay retained while switching.
        viewPager.setOffscreenPageLimit(titles.size - 1)
        viewPager.adapter = adapter
        scrollTab.setTitles(titles, true)
        scrollTab.setViewPager(viewPager)
        // A tab tap scrolls the pager smoothly to the same index, which is why title order must
        // match fragment order.
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener{
            override fun onChange(position: Int, view: View) {
                viewPager.setCurrentItem(position, true)
            }
        })
    }

    override fun getLayoutResId(): Int = R.layout.title_tab_view_page
}
