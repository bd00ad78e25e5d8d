/*
 * Shows a three-tab learning section, built the same way as the talent tabs and reusing the
 * ren_cai_main_fragment layout's ScrollTab and ViewPager. onViewCreated builds three titles and
 * creates the matching page fragments in the same order. initTab wires them into a
 * FragmentPagerAdapter on the child fragment manager, with tab taps moving the pager and the pager
 * driving the tab strip.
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
import com.open.party.cloud.view.examine.fragment.ExamineClassForMineListFragment
import com.open.party.cloud.view.fragments.YunKeTangListFragment
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.switchTabView.style1.ScrollTab

class XueXiMainFragment : Fragment() {

    private var currView: View? = null

    private var viewModel: ArticleViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (currView == null) {
            // This borrows the talent screen's layout, so it depends on that layout providing the
            // viewPager and scrollTab ids.
            currView = inflater.inflate(R.layout.ren_cai_main_fragment, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new ArticleViewModel replaces any earlier one each time the view is created.
        viewModel = ArticleViewModel()

        initView()
    }

    private fun initView() {
        initTabView()
    }

    private fun initTabView() {
        val typeList = ArrayList<String>()
        typeList.add("凉都云课堂")
        typeList.add("培训云动态")
        typeList.add("培训考试云平台")
        initTab(typeList, getFragments(typeList))
    }

    /**
     * typeList is not read. The three pages match the titles only by their position in this list.
     */
    private fun getFragments(typeList: ArrayList<String>): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()

        // 凉都云课堂
        fragments.add(YunKeTangListFragment())
        // 培训云动态
        fragments.add(ArticleListFragment().apply {
            arguments = Bundle().apply {
                // The value is kept in arguments so it survives the page fragment being recreated.
                putString("type", "DYGBJY_PXYDT")
            }
        })
        // 培训考试云平台
        fragments.add(ExamineClassForMineListFragment())

        return fragments
    }

    private fun initTab(titles: ArrayList<String>, fragments: List<Fragment>) {
        val mPagerAdapter: FragmentPagerAdapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(arg0: Int): Fragment {
                return fragments[arg0]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // Three titles give a limit of 2, so all three pages stay created while switching. Only
        // the visible page is resumed, because of the adapter's behavior flag.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = titles.size - 1
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = mPagerAdapter

        // Three titles give true here.
        val smallTitle = titles.size <= 4

        requireView().findViewById<ScrollTab>(R.id.scrollTab).setTitles(titles, 0, smallTitle);
        requireView().findViewById<ScrollTab>(R.id.scrollTab).setViewPager(requireView().findViewById(R.id.viewPager));

        requireView().findViewById<ScrollTab>(R.id.scrollTab)
            .setOnTabListener(object : ScrollTab.OnTabListener {
                override fun onChange(i: Int, view: View) {
                    // Moves to the tapped tab's page with an animated scroll.
                    requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(i, true)
                }
            })
    }

}
