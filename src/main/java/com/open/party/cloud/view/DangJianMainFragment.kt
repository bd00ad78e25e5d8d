/*
 * Shows three article-list pages in a ViewPager that is linked both ways to a scrolling tab bar,
 * plus four shortcut views that each open a different activity. onCreateView inflates the layout
 * once and returns the cached view after that. onViewCreated creates the view model, then builds
 * the tabs and click listeners. The titles and type codes are paired by index, and each code
 * becomes the "type" argument of one ArticleListFragment. Article item clicks come in through
 * OnSuperListener and open the details screen with the item's id.
 */
package com.open.party.cloud.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.view.home.eJia.EJiaMainActivity
import com.open.party.cloud.view.home.jiCengDangJian.DyfzMainActivity
import com.open.party.cloud.view.home.jiCengDangJian.JcdjCommunityMapActivity
import com.open.party.cloud.view.home.jiCengDangJian.OrgFor1QxListActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import kotlinx.android.synthetic.main.dang_jian_main_fragment.*

class DangJianMainFragment : Fragment(), OnSuperListener<ArticleEntity>, View.OnClickListener {

    // Cached root view, kept across view recreation so the same hierarchy is returned instead of
    // being inflated again.
    private var currView: View? = null
    // Assigned in onViewCreated; reading it before then throws, because it is lateinit.
    private lateinit var viewModel: ArticleViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate only the first time; later calls reuse the cached view.
        if (currView == null) {
            currView = inflater.inflate(R.layout.dang_jian_main_fragment, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ArticleViewModel()
        initView()
    }

    // The synthetic tabItem and viewPager properties resolve against this fragment's view, so this
    // must run after onCreateView has returned a view.
    private fun initView() {
        initTabView()
        tabItem0.setOnClickListener(this)
        tabItem1.setOnClickListener(this)
        tabItem2.setOnClickListener(this)
        tabItem3.setOnClickListener(this)
    }

    private fun initTabView() {
        val titleList = arrayListOf<String>()
        titleList.add("农村党建")
        titleList.add("城市两新党建")
        titleList.add("机关国企学校公立医院")

        // The codes must stay in the same order and count as titleList, because index i labels
        // page i and sets its fragment's type; for example, "城市两新党建" pairs with "JCDj_CSDJ".
        val paramList = arrayListOf<String>()
        paramList.add("JCDJ_NCDJ")
        paramList.add("JCDj_CSDJ")
        paramList.add("JCDj_LXDJ")

        initTab(titleList, getFragments(paramList))
    }

    // Builds one ArticleListFragment per code, in list order, each with a Bundle holding the code
    // under "type", and logs each code at error level.
    private fun getFragments(paramList: ArrayList<String>): List<Fragment> {
        val fragments = arrayListOf<Fragment>()
        for (param in paramList) {
            val fragment = ArticleListFragment()
            val bundle = Bundle()
            bundle.putString("type", param)
            fragment.arguments = bundle
            fragments.add(fragment)
            Log.e("type", param)
        }
        return fragments;
    }

    private fun initTab(titleList: ArrayList<String>, fragments: List<Fragment>) {
        /** fragments列表 */
        val adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(arg0: Int): Fragment {
                // Returns the same captured instances every time; the index is bounded by
                // getCount.
                return fragments!![arg0]
            }

            override fun getCount(): Int {
                return fragments!!.size
            }

        }
        // Keeps every other page alive: with three titles the limit is 2, so no page is destroyed
        // while swiping.
        this.viewPager.offscreenPageLimit = titleList.size - 1
        this.viewPager.adapter = adapter

        //双向绑定
        this.scrollTab.setTitles(titleList)
        // Links both ways: a swipe on the pager moves the tab, and the listener below moves the
        // pager with a smooth scroll when a tab is tapped.
        this.scrollTab.setViewPager(this.viewPager)
        this.scrollTab.setOnTabListener { position, _ ->
            this.viewPager.setCurrentItem(position, true)
        }
    }

    /**
     * 点击文章条目，打开文章详情
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        // Passes the item's id as the "id" extra and starts the activity through this fragment.
        XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java).putStringExtra("id", itemData.id).startInFragment(this)
    }

    override fun onClick(v: View) {
        // Views are compared by reference; each of the four tab items maps to one activity, and
        // any other view is ignored.
        if (v == tabItem0) {
            XUtils.intent().openActivity(activity, JcdjCommunityMapActivity::class.java).startInFragment(this@DangJianMainFragment)
        } else if (v == tabItem1) {
            XUtils.intent().openActivity(activity, DyfzMainActivity::class.java).startInFragment(this@DangJianMainFragment)
        } else if (v == tabItem2) {
            XUtils.intent().openActivity(activity, EJiaMainActivity::class.java).startInFragment(this@DangJianMainFragment)
        } else if (v == tabItem3) {
            XUtils.intent().openActivity(activity, OrgFor1QxListActivity::class.java).startInFragment(this@DangJianMainFragment)
        }
    }

}
