/*
 * Shows a titled screen whose only page is the "已考" exam list, hosted in a ViewPager with the tab
 * strip hidden. onCreate reads the required "titleName" extra and sets the screen title from it.
 * It then calls initTabView, which builds matching title and fragment lists and hands them to
 * initTab. initTab wires those lists to the pager adapter and the tab strip.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.examine.fragment.ExamineClassForMineListFragment
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.title_tab_view_page.*

class ExamineMainActivity : AppTitleBaseActivity() {

    var titleName: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `!!` throws if the intent lacks "titleName", so every caller must put this extra.
        titleName = intent.getStringExtra("titleName")!!
        // The title comes from getNotNullValue, which takes titleName with "考试云平台" as the second
        // argument.
        setViewTitle(XUtils.string().getNotNullValue(titleName, "考试云平台"))

        initTabView()
    }

    private fun initTabView() {
        // titleList and listFragments are parallel lists: the title at index i labels the fragment
        // at index i, so both must grow together.
        val titleList = ArrayList<String>()
        val listFragments: ArrayList<Fragment> = ArrayList()

        titleList.add("已考")
        listFragments.add(ExamineClassForMineListFragment())

        initTab(titleList, listFragments)
    }

    private fun initTab(titleList: ArrayList<String>, listFragments: List<Fragment>) {

        val adapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return listFragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return listFragments[position]
                }
            }

        // With one title this sets 1 - 1 = 0, and ViewPager raises any value below 1 to 1.
        viewPager.offscreenPageLimit = titleList.size - 1
        viewPager.adapter = adapter

        // The strip is hidden, yet it still gets titles and the pager below, so showing it later
        // needs only this line changed.
        scrollTab.visibility = View.GONE
        scrollTab.setTitles(titleList, true)

        // 滑动监听事件 ，与( viewPager.setOfstPageLimit(titles.length);)一起使用，将缓存该界面
        scrollTab.setViewPager(viewPager);
        // Tapping a tab scrolls the pager to the same index with animation.
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, v: View) {
                viewPager.setCurrentItem(position, true)
            }
        })
    }


}
