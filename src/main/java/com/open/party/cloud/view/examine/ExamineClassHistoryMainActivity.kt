/*
 * Hosts the class exam-score history inside a tab pager with a single page, a
 * ClassExamineHistoryListFragment. The title list and the fragment list are built in matching
 * order and bound together in initTab, where the tab strip is wired to the pager but kept hidden.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.view.examine.fragment.ClassExamineHistoryListFragment
import com.open.party.cloud.viewModel.ArticleViewModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.examine_for_gan_bu_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineClassHistoryMainActivity : AppEventBusTitleBaseActivity() {

    private var viewModel: ArticleViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.examine_for_gan_bu_main;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("成绩查询")
        viewModel = ArticleViewModel()

        initTabView()
    }

    private fun initTabView() {
        val titles = ArrayList<String>()
        titles.add("成绩查询")
        initTab(titles, getFragments())
    }

    private fun getFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(ClassExamineHistoryListFragment())
        return fragments
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        // With this behavior, only the fragment on screen is moved to the resumed state, while the
        // others stop at started.
        val pagerAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        // Keeps every page but the visible one in memory. With the one title here, this evaluates
        // to 0.
        viewPager.offscreenPageLimit = titles.size - 1
        viewPager.adapter = pagerAdapter
        // Hidden because there is only one page. It is still bound below, so adding titles and
        // fragments in the same order only requires showing it.
        scrollTab.visibility = View.GONE
        scrollTab.setTitles(titles, 0)
        scrollTab.setViewPager(viewPager)
        // A tap on a tab scrolls the pager to the same index with animation.
        scrollTab.setOnTabListener { index, view -> viewPager.setCurrentItem(index, true) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
    }
}
