/*
 * Hosts the free-photo section: three list fragments in a ViewPager, kept in step with a ScrollTab
 * strip. The title-bar action opens FreePhotosAddActivity. initTabView builds two parallel lists,
 * where title i labels fragment i, and initTab wires them to the pager and the tab strip.
 */
package com.open.party.cloud.view.freePhoto

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.view.freePhoto.fragment.FreePhotosDoneListFragment
import com.open.party.cloud.view.freePhoto.fragment.FreePhotosFromMeListFragment
import com.open.party.cloud.view.freePhoto.fragment.FreePhotosUndoneListFragment
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.ScrollTab

import java.util.ArrayList

import androidx.fragment.app.FragmentPagerAdapter

class FreePhotosMainActivity : AppTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page_app_bg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("党员随手拍", "发布", object : View.OnClickListener {
            override fun onClick(v: View) {
                XUtils.intent().openActivity(this@FreePhotosMainActivity, FreePhotosAddActivity::class.java).start()
            }
        })

        initTabView()
    }

    private fun initTabView() {

        val titles: ArrayList<String> = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        // The order of these titles must match the order in which the fragments are added below.
        titles.add("我发布的")
        titles.add("待我处理")
        titles.add("我已处理")

        fragments.add(FreePhotosFromMeListFragment())
        fragments.add(FreePhotosUndoneListFragment())
        fragments.add(FreePhotosDoneListFragment())

        initTab(titles, fragments)
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {

        // getItem returns the pre-built instances. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
        // only the visible page reaches the resumed state.
        val adapter = object : FragmentPagerAdapter(this.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // With three titles the limit is 2, so all pages stay alive and each list keeps its state
        // when the user switches tabs.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, true)
        // Binds the strip to the pager so swipes move the tab highlight; the listener below does
        // the reverse, turning a tab tap into a smooth page change.
        findViewById<ScrollTab>(R.id.scrollTab).setViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ScrollTab>(R.id.scrollTab).setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, textView: View?) {
                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(position, true)
            }
        })
    }


}
