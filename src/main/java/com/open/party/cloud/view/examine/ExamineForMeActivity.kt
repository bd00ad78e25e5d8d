/*
 * Builds a two-tab "my exams" screen for exams not yet taken and exams already taken. Each tab is
 * a fragment paged by a ViewPager under a ScrollTab. initTabView fills titles and fragments in
 * matching order, so tab index i shows fragmentList[i]. initTab then wires the pager adapter and
 * links tab and pager. The screen is marked deprecated in favour of ExamineMainActivity.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.view.examine.fragment.ExamineDoneListFragment
import com.open.party.cloud.view.examine.fragment.ExamineUndoneListFragment
import com.welnevan.switchTabView.style1.ScrollTab

import kotlinx.android.synthetic.main.title_tab_view_page.*

// 已废弃，用ExamineMainActivity来取代
@Deprecated(message = "用ExamineMainActivity代替")
class ExamineForMeActivity : AppTitleBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("我的考试")

        initTabView()
    }

    private fun initTabView() {

        val tabList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()

        tabList.add("未考")
        tabList.add("已考")

        fragmentList.add(ExamineUndoneListFragment())
        fragmentList.add(ExamineDoneListFragment())

        initTab(tabList, fragmentList)
    }

    private fun initTab(tabList: ArrayList<String>, fragmentList: List<Fragment>) {

        // With this behaviour only the visible page's fragment is moved to resumed; the other page
        // stops at started.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(arg0: Int): Fragment {
                return fragmentList[arg0]
            }
        }

        // The limit is the tab count minus one, so with two tabs both fragments are kept alive
        // instead of being rebuilt on switching.
        viewPager.offscreenPageLimit = tabList.size - 1
        viewPager.adapter = adapter

        scrollTab.setTitles(tabList, true)
        scrollTab.setViewPager(viewPager)

        // A tab tap moves the pager with a smooth scroll to the same index.
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(i: Int, view: View?) {
                viewPager.setCurrentItem(i, true)
            }
        })
    }
}
