/*
 * Shows a two-tab screen in which each page is an ArticleListFragment that gets one type code
 * through its "type" argument. Titles and type codes are paired by index, so both lists must keep
 * the same length and order. Fragments are built up front and handed to a FragmentPagerAdapter.
 * The ScrollTab is bound to the ViewPager, and its listener moves the pager whenever the selected
 * tab changes.
 */
package com.open.party.cloud.view.redMeeting

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.switchTabView.style1.ScrollTab

import kotlinx.android.synthetic.main.huan_jie_gong_zuo_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QiYiJiangHuaMainActivity : AppEventBusTitleBaseActivity() {

    private var viewModel: ArticleViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.huan_jie_gong_zuo_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("学习七一讲话精神")

        viewModel = ArticleViewModel()
        initTabView()
    }

    private fun initTabView() {
        val tabNames: ArrayList<String?> = ArrayList()

        val types: ArrayList<String> = ArrayList()

        // Title i labels the page built from types[i], so adding a tab means adding to both lists
        // at the same position.
        tabNames.add("“七一”讲话精神")
        tabNames.add("热议反响")

        types.add("QYJH_JHJS")
        types.add("QYJH_RYFX")

        val fragments = getFragments(types)
        initTab(tabNames, fragments)
    }

    /**
     * Builds one fragment per type in list order, each with its own fresh Bundle; an empty list
     * yields no pages.
     */
    private fun getFragments(typeList: ArrayList<String>): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        for (type in typeList) {
            val articleListFragment = ArticleListFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            articleListFragment.arguments = bundle
            fragments.add(articleListFragment)
        }
        return fragments
    }

    private fun initTab(titles: ArrayList<String?>, fragments: List<Fragment>) {
        val pagerAdapter: PagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(arg0: Int): Fragment {
                    // Returns the prebuilt instance for the position; the adapter calls getItem
                    // only when the FragmentManager holds no fragment for that page yet.
                    return fragments[arg0]
                }
            }

        // A limit of titles.size - 1 keeps every page alive; with two tabs the limit is 1, so both
        // article lists are created and load together.
        viewPager.offscreenPageLimit = titles.size - 1
        viewPager.adapter = pagerAdapter

        scrollTab.setTitles(titles, 0)
        scrollTab.setViewPager(viewPager)
        scrollTab.setOnTabListener(object : ScrollTab.OnTabListener {

            override fun onChange(i: Int, title: View?) {
                // A tab change jumps the pager to the same index with a smooth scroll.
                viewPager.setCurrentItem(i, true)
            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {

    }
}
