/*
 * Builds the organization-life home screen. Six tab titles and six list fragments are created in
 * matching order, and a pager adapter serves the fragments to the ViewPager while ScrollTab both
 * mirrors and drives the selected page. The title bar is set only through setTitleRightView, which
 * reads a JSON extra and adds a "新增" button for administrators.
 */
package com.open.party.cloud.view.home.eJia

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.melvono.x.parent.AppTitleBaseActivity

import com.alibaba.fastjson.JSON
import com.open.party.cloud.R
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.view.home.eJia.fragment.PartyLife_DK_ListFragment
import com.open.party.cloud.view.home.eJia.fragment.PartyLife_DRHD_ListFragment
import com.open.party.cloud.view.home.eJia.fragment.PartyLife_DXZH_ListFragment
import com.open.party.cloud.view.home.eJia.fragment.PartyLife_DZBDH_ListFragment
import com.open.party.cloud.view.home.eJia.fragment.PartyLife_DZZHJ_ListFragment
import com.open.party.cloud.view.home.eJia.fragment.PartyLife_ZBWYH_ListFragment
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.title_tab_view_page_app_bg.*

class PartyLifeMainActivity : AppTitleBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTabView()
    }

    private fun initTabView() {
        // Titles and fragments are paired by index, so a tab added to one list must be added at
        // the same position in the other.
        val list = ArrayList<String>()
        val list1 = ArrayList<Fragment>()
        list.add("党员大会")
        list.add("支委会")
        list.add("党小组会")
        list.add("党课")
        list.add("主题党日活动")
        list.add("党组织换届")

        list1.add(PartyLife_DZBDH_ListFragment())    // 党员大会
        list1.add(PartyLife_ZBWYH_ListFragment())    // 支委会
        list1.add(PartyLife_DXZH_ListFragment())    // 党小组会
        list1.add(PartyLife_DK_ListFragment())    // 党课
        list1.add(PartyLife_DRHD_ListFragment())    // 主题党日活动
        list1.add(PartyLife_DZZHJ_ListFragment())    // 党组织换届

        initTab(list, list1)
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        // The adapter hands out the same prebuilt fragment instances; with this behavior only the
        // visible page is moved to the resumed state.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(arg0: Int): Fragment {
                return fragments[arg0]
            }
        }

        // With six pages the limit is 5, so every page stays created once loaded and switching
        // tabs does not rebuild its list.
        viewPager.offscreenPageLimit = titles.size - 1
        viewPager.adapter = adapter
        scrollTab.setTitles(titles)
        scrollTab.setViewPager(viewPager)
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            // A tab click scrolls the pager smoothly to the chosen index.
            override fun onChange(i: Int, v: View) {
                viewPager.setCurrentItem(i, true)
            }
        })
    }

    fun setTitleRightView(extra: String) {
        // An empty extra leaves the title unchanged; otherwise the string must parse as CommVo
        // JSON.
        if (XUtils.string().isNotEmpty(extra)) {
            val extraBean: CommVo = JSON.parseObject(extra, CommVo::class.java)
            val isAdmin = extraBean.isAdmin
            // Admins get the "新增" action, which opens PartyLifeAddActivity; everyone else gets the
            // plain title.
            if (isAdmin) {
                setViewTitle("组织生活", "新增", object : View.OnClickListener {
                    override fun onClick(v: View) {
                        XUtils.intent().openActivity(this@PartyLifeMainActivity, PartyLifeAddActivity::class.java).start()
                    }
                })
            } else {
                setViewTitle("组织生活")
            }
        }
    }

    override fun getLayoutResId() = R.layout.title_tab_view_page_app_bg
}
