/*
 * Hosts the personal page as the single page of a ViewPager under a custom title bar. onCreate
 * sets the title, then initTabView builds one title and one fragment. initTab wraps the fragment
 * list in a FragmentPagerAdapter whose behaviour resumes only the visible page. The titles list is
 * used only to size the offscreen page limit.
 */
package com.open.party.cloud.view.mine

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.melvono.x.parent.AppTitleBaseActivity

import com.gyf.immersionbar.ImmersionBar
import com.open.party.cloud.R
import com.open.party.cloud.view.MineMainFragment

class MineMainActivity : AppTitleBaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page_for_mine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("我的")

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        initTabView()
    }

    /**
     * Overridden so the title bar looked up from this layout gets a white back icon that closes
     * this activity, plus the given centre text and colour.
     */
    override fun setViewTitle(centerTxt: String) {
        titleBarView = findViewById(R.id.titleBarView)
        titleBarView!!.setLeftIcon(R.drawable.icon_back_white)
        titleBarView!!.setLeftVisible(View.VISIBLE)
        titleBarView!!.leftViewClickListener = View.OnClickListener { this.finish() }
        titleBarView!!.setCenterTxt(centerTxt)
        titleBarView!!.setCenterTxtColor(R.color.white)
    }

    private var index: Int = 0

    private fun initTabView() {
        val titles = ArrayList<String>()
        val types = ArrayList<String>()

        titles.add("我的")
        types.add("")

        initTab(titles, getFragments(types))
    }

    private fun getFragments(typeList: ArrayList<String>): List<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(MineMainFragment())
        return fragmentList
    }

    private fun initTab(titles: ArrayList<String>, fragmentList: List<Fragment>) {
        val mAdapter = object : FragmentPagerAdapter(
            supportFragmentManager
            , BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            // Positions map straight onto the list built by getFragments, so titles and fragments
            // must be added in the same order.
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        viewPager.adapter = mAdapter
    }

}
