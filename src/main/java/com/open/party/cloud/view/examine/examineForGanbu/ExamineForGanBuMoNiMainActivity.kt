/*
 * Shows the "模拟考试" screen with two swipeable tabs: a paper list and a score lookup. onCreate sets
 * the title and creates an ArticleViewModel, then builds the tabs. initTabView supplies the titles
 * and getFragments supplies the fragments in the same order. initTab binds both to a
 * FragmentPagerAdapter and the ScrollTab, so tapping a tab and swiping a page stay in step. The
 * EventBus subscriber for paged ArticleEntity results has an empty body.
 */
package com.open.party.cloud.view.examine.examineForGanbu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.view.examine.examineForGanbu.fragment.ExamineForGanBuMoNiCjListFragment
import com.open.party.cloud.view.examine.examineForGanbu.fragment.ExamineForGanBuMoNiSjListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.switchTabView.style1.ScrollTab
import kotlinx.android.synthetic.main.examine_for_gan_bu_main.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineForGanBuMoNiMainActivity : AppEventBusTitleBaseActivity() {

    private var viewModel: ArticleViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("模拟考试")
        viewModel = ArticleViewModel()
        initTabView()
    }

    private fun initTabView() {
        val tabTitles = ArrayList<String>()
        tabTitles.add("试卷列表")
        tabTitles.add("成绩查询")
        initTab(tabTitles, getFragments())
    }


    /**
     * The fragment order must match the titles in initTabView: the paper list is index 0 and the
     * score lookup is index 1.
     */
    private fun getFragments(): List<Fragment> {
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(ExamineForGanBuMoNiSjListFragment())
        fragments.add(ExamineForGanBuMoNiCjListFragment())
        return fragments
    }

    private fun initTab(tabTitles: ArrayList<String>, fragments: List<Fragment>) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page's fragment to resumed;
        // the other is kept at started.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        // Two tabs give a limit of 2 - 1 = 1, so the page that is not shown stays in memory.
        viewPager!!.offscreenPageLimit = tabTitles.size - 1
        viewPager!!.adapter = adapter
        scrollTab!!.setTitles(tabTitles, 0)

        // 滑动监听事件 ，与( viewPager.setOfstPageLimit(titles.length);)一起使用，将缓存该界面
        scrollTab!!.setViewPager(viewPager)
        // Tapping a tab scrolls the pager to that index with animation.
        scrollTab!!.setOnTabListener(object : ScrollTab.OnTabListener {
            override fun onChange(position: Int, v: View) {
                viewPager!!.setCurrentItem(position, true)
            }
        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.examine_for_gan_bu_main
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity?>?>) {

    }

}
