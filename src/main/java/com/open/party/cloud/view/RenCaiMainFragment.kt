/*
 * Hosts a two-tab pager for talent services: a ScrollTab strip above a ViewPager whose pages are
 * an article list, set by a type argument, and a leader list. onViewCreated builds the tab titles,
 * then the page fragments in the same order. initTab joins them through a FragmentPagerAdapter on
 * the child fragment manager and keeps tab taps and page changes in step. The fragment is also an
 * OnSuperListener for articles, opening the details screen for a clicked entry by its id.
 */
package com.open.party.cloud.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.view.home.ziShenJiaoYu.fragments.LeaderListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.switchTabView.style1.ScrollTab

class RenCaiMainFragment : Fragment(), OnSuperListener<ArticleEntity> {

    private var currView: View? = null

    private var viewModel: ArticleViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is cached so repeat calls reuse it. onViewCreated still runs again
        // each time and builds a new adapter.
        if (currView == null) {
            currView = inflater.inflate(R.layout.ren_cai_main_fragment, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ArticleViewModel()

        initView()
    }

    private fun initView() {
        initTabView()
    }

    private fun initTabView() {
        val typeList = ArrayList<String>()
        typeList.add("人才服务")
        typeList.add("专家服务")
        initTab(typeList, getFragments(typeList))
    }

    /**
     * typeList is not read. The page order is fixed here and matches the titles by index, so title
     * 0 shows the article list and title 1 shows the leader list.
     */
    private fun getFragments(typeList: ArrayList<String>): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()

        fragments.add(ArticleListFragment().apply {
            arguments = Bundle().apply {
                // The value is passed through arguments so it survives the system recreating the
                // page fragment.
                putString("type", "RCGZ_RCYJ")
            }
        })
        fragments.add(LeaderListFragment())

        return fragments
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        val mPagerAdapter: FragmentPagerAdapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Returns the instance built earlier. FragmentPagerAdapter calls getItem only when the
            // child fragment manager holds no fragment for that position yet.
            override fun getItem(arg0: Int): Fragment {
                return fragments[arg0]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // With two titles this is 1, so the pager keeps both pages created.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible page.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mPagerAdapter

        // Two titles give true here.
        val smallTitle = titles.size <= 4

        requireView().findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, 0, smallTitle)
        requireView().findViewById<ScrollTab>(R.id.scrollTab)
            .setViewPager(requireView().findViewById(R.id.viewPager))

        requireView().findViewById<ScrollTab>(R.id.scrollTab)
            .setOnTabListener(object : ScrollTab.OnTabListener {
                override fun onChange(i: Int, view: View) {
                    // Passing true animates the scroll to the tapped page.
                    requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
                }
            })
    }

    /**
     * position and flag are ignored. Only itemData.id is passed on, under the "id" extra.
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        XUtils.intent()
            .openActivity(activity, ArticleDetailsActivity::class.java)
            .putStringExtra("id", itemData.id)
            .startInFragment(this)
    }
}
