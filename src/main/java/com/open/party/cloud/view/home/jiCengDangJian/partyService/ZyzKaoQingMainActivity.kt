/*
 * Shows activity sign-in as two pages, ZyzSignInMainFragment and ZyzSignInListFragment, inside a
 * NoScrollViewPage, with two tab views that switch between them. onCreate reads the activity id
 * from the launching intent before it builds the pager. The pager's page listener restyles the tab
 * titles and underlines whenever the page changes, including changes started by a tab click.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.view.home.jiCengDangJian.fragment.ZyzSignInListFragment
import com.open.party.cloud.view.home.jiCengDangJian.fragment.ZyzSignInMainFragment
import com.welnevan.tab.widget.NoScrollViewPage

/**
 * 活动签到
 */
class ZyzKaoQingMainActivity : AppTitleBaseActivity(), View.OnClickListener {

    /**
     * Set from the intent before initView creates the fragments, and exposed as a public property.
     */
    var activityId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("活动签到")

        // The launching intent must carry an "activityId" string; if it is missing, !! throws a
        // NullPointerException and onCreate fails.
        activityId = intent.getStringExtra("activityId")!!

        initView()
        initListener()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_zyz_kaoqing
    }

    private fun initView() {
        val fragment0 = ZyzSignInMainFragment()
        val fragment1 = ZyzSignInListFragment()

        val list: MutableList<Fragment> = ArrayList()
        list.add(fragment0)
        list.add(fragment1)

        val fragmentPagerAdapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getItem(arg0: Int): Fragment {
                    return list[arg0]
                }


            }
        // Two pages give a limit of 1, which keeps both fragments created while either one is
        // shown.
        findViewById<NoScrollViewPage>(R.id.viewPager).setOffscreenPageLimit(list.size - 1)
        findViewById<NoScrollViewPage>(R.id.viewPager).setAdapter(fragmentPagerAdapter)

        findViewById<NoScrollViewPage>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Page 0 highlights the first tab with page_title text and a theme_color underline,
            // and dims the second tab with page_sub text and a transparent line; page 1 does the
            // reverse.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        findViewById<TextView>(R.id.tab01Txt).setTextColor(ContextCompat.getColor(this@ZyzKaoQingMainActivity, R.color.page_title))
                        findViewById<View>(R.id.tab01Line).setBackgroundResource(R.color.theme_color)

                        findViewById<TextView>(R.id.tab02Txt).setTextColor(ContextCompat.getColor(this@ZyzKaoQingMainActivity, R.color.page_sub))
                        findViewById<View>(R.id.tab02Line).setBackgroundResource(R.color.transparent)
                    }
                    1 -> {
                        findViewById<TextView>(R.id.tab01Txt).setTextColor(ContextCompat.getColor(this@ZyzKaoQingMainActivity, R.color.page_sub))
                        findViewById<View>(R.id.tab01Line).setBackgroundResource(R.color.transparent)

                        findViewById<TextView>(R.id.tab02Txt).setTextColor(ContextCompat.getColor(this@ZyzKaoQingMainActivity, R.color.page_title))
                        findViewById<View>(R.id.tab02Line).setBackgroundResource(R.color.theme_color)
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.tab01View).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tab02View).setOnClickListener(this)
    }

    /**
     * Compares the clicked view with the two tab containers. setCurrentItem animates the switch
     * and triggers onPageSelected, which updates the tab styles.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<LinearLayout>(R.id.tab01View)) {
            findViewById<NoScrollViewPage>(R.id.viewPager).setCurrentItem(0, true)
        } else if (v == findViewById<LinearLayout>(R.id.tab02View)) {
            findViewById<NoScrollViewPage>(R.id.viewPager).setCurrentItem(1, true)
        }
    }
}
