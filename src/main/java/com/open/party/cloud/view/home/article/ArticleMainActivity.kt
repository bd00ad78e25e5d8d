/*
 * Opens a tabbed pager of article lists. The intent supplies a list of SuperItemBean, a title and
 * a start index. Each item's text becomes a tab label, and its type goes as the "type" argument to
 * its own ArticleListFragment, in the same order, so tab i matches page i. Tapping a tab moves the
 * pager, and setViewPager links the strip to the pager. With a single item the tab strip is hidden
 * and that item's text replaces the intent title.
 */
package com.open.party.cloud.view.home.article

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.melvono.x.model.SuperItemBean
import cn.melvono.x.parent.AppTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.ScrollTab
import java.util.ArrayList
import kotlinx.android.synthetic.main.title_tab_view_page.*

class ArticleMainActivity : AppTitleBaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.title_tab_view_page
    }

    private var itemList: ArrayList<SuperItemBean>? = null
    private var title: String = ""
    private var index: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "itemList" and "title" extras are required, because the !! throws if either is
        // missing.
        itemList = intent.getSerializableExtra("itemList")!! as ArrayList<SuperItemBean>
        title = intent.getStringExtra("title")!!

        // A lone item names the screen itself, since no tabs will be shown.
        if (itemList!!.size == 1) {
            title = itemList!![0].text
        }

        // Defaults to 0 and is passed to setTitles as the tab selected at start.
        index = intent.getIntExtra("index", 0)

        setViewTitle(XUtils.string().getNotNullValue(title))

        initTabView(itemList as ArrayList<SuperItemBean>)
    }

    private fun initTabView(itemList: ArrayList<SuperItemBean>) {
        val tabs: ArrayList<String> = ArrayList()
        val typeList: ArrayList<String> = ArrayList()
        for (item in itemList) {
            tabs.add(item.text)
            typeList.add(item.type)
        }

        initTab(tabs, getFragments(typeList))
    }

    private fun getFragments(typeList: ArrayList<String>): List<Fragment> {
        // All fragments are built up front, and the adapter returns these same instances.
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        for (type in typeList) {
            val fragment = ArticleListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            fragments.add(fragment)
            Log.e("type", type)
        }

        return fragments
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {

        // With this behaviour only the visible page's fragment is resumed, while the other pages'
        // fragments stop at started.
        val fragmentPagerAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(arg0: Int): Fragment {
                return fragments[arg0]
            }
        }

        if (itemList!!.size == 1) {
            scrollTabView.visibility = View.GONE
        } else {
            scrollTabView.visibility = View.VISIBLE
        }

        // Keeps every page alive, for example 5 tabs give a limit of 4. A single tab gives 0,
        // which ViewPager raises to its minimum of 1.
        viewPager.offscreenPageLimit = titles.size - 1
        viewPager.adapter = fragmentPagerAdapter
        // The third argument is true for four or fewer titles, for example 5 titles pass false.
        scrollTab.setTitles(titles, index, if (titles.size > 4) false else true)
        scrollTab.setViewPager(viewPager)
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, title: View?) {
                viewPager.setCurrentItem(position, true)
            }
        })
    }
}
