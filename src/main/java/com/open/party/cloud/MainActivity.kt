/*
 * Builds the main screen's pages as one list of eight fragments and binds that list to the
 * ViewPager, then links the bottom indicator to the pager. The adapter hands out the prebuilt
 * instances by position, so tab order is exactly list order.
 */
package com.open.party.cloud

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.open.party.cloud.view.DangJianMainFragment
import com.open.party.cloud.view.GanBuMainFragment
import com.open.party.cloud.view.HomeMainFragment0101
import com.open.party.cloud.view.MsgMainFragment
import com.open.party.cloud.view.OrgMainFragment
import com.open.party.cloud.view.RenCaiMainFragment
import com.open.party.cloud.view.TempMainFragment
import com.open.party.cloud.view.XueXiMainFragment
import com.open.party.cloud.view.comm.MainBaseActivity

import kotlinx.android.synthetic.main.activity_main.*

/**
 * The main page: the main fragments as tabs, switched by the bottom indicator.
 */
class MainActivity : MainBaseActivity() {

    override fun initTab() {
        val fragments: List<Fragment> = listOf(
            HomeMainFragment0101(),
            DangJianMainFragment(),
            GanBuMainFragment(),
            XueXiMainFragment(),
            RenCaiMainFragment(),
            OrgMainFragment(),
            MsgMainFragment(),
            TempMainFragment(getString(R.string.tab_more))
        )
        // The limit equals the page count, 8 here, so the pager keeps every page attached instead
        // of destroying distant ones when tabs change.
        mViewPager.offscreenPageLimit = fragments.size
        // With this behavior only the visible fragment is resumed; the other pages stop at
        // started, so onResume work runs just for the current tab.
        mViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Returns the existing instance for the position rather than creating a new one.
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size
        }
        alphaIndicator.setViewPager(mViewPager)
    }
}
