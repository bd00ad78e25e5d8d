/*
 * Shows four article-list pages in a ViewPager linked to a scrolling tab bar, plus two top items
 * that open activities. The layout is inflated once and cached. onViewCreated creates the view
 * model, then sets up the tabs and top-item listeners. The tab titles and type codes are paired by
 * index, and each code becomes the "type" argument of an ArticleListFragment page. The second top
 * item checks LocalCache's auto-login flag first and sends the user to login instead when it is
 * false. Article item clicks open the details screen with the item's id.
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
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.examine.examineForGanbu.ExamineTypeForGanBuMainActivity
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.view.home.article.fragment.ArticleListFragment
import com.open.party.cloud.view.home.juBao.JuBao12380MainAreaActivity
import com.open.party.cloud.view.login.LoginActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import kotlinx.android.synthetic.main.gan_bu_main_fragment.*

class GanBuMainFragment : Fragment(), OnSuperListener<ArticleEntity> {

    // Cached root view, so returning to this fragment reuses the same hierarchy rather than
    // inflating again.
    private var currView: View? = null
    // lateinit, assigned in onViewCreated; any earlier read throws.
    private lateinit var viewModel: ArticleViewModel
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate only on the first call; afterwards the cached view is returned.
        if (currView == null) {
            currView = inflater.inflate(R.layout.gan_bu_main_fragment, container, false)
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

        initTopItem()
    }

    // Must run after the view exists, because item01_rootView and item02_rootView are synthetic
    // lookups on this fragment's view.
    private fun initTopItem() {
        this.item01_rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                XUtils.intent().openActivity(activity, JuBao12380MainAreaActivity::class.java).startInFragment(this@GanBuMainFragment)
            }
        })

        this.item02_rootView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the auto-login flag is false, only LoginActivity is opened and the method
                // returns, so the exam screen opens only on a later tap once the flag is true.
                if (!LocalCache.getAutoLogin()) {
                    XUtils.intent().openActivity(activity, LoginActivity::class.java).startInFragment(this@GanBuMainFragment)
                    return
                }
                XUtils.intent().openActivity(activity, ExamineTypeForGanBuMainActivity::class.java).startInFragment(this@GanBuMainFragment)
            }
        })
    }

    private fun initTabView() {
        val titleList = arrayListOf<String>()
        titleList.add("政策法规")
        titleList.add("任免公示")
        titleList.add("干部管理")
        titleList.add("公务员管理")

        // The order must match titleList: for example, "任免公示" is index 1 and gets "GBGZ_RQGS", and
        // a missing or extra code shifts every later pairing.
        val paramList = arrayListOf<String>()
        paramList.add("GBGZ_ZCFG")
        paramList.add("GBGZ_RQGS")
        paramList.add("GBGZ_GZLC")
        paramList.add("RCGZ_GWYGL")

        initTab(titleList, getFragments(paramList))
    }

    // Creates one ArticleListFragment per code, in order, each carrying the code under "type", and
    // logs the code at error level.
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
                // Hands back the captured instances, so the pager never creates new page
                // fragments.
                return fragments!![arg0]
            }

            override fun getCount(): Int {
                return fragments!!.size
            }

        }
        // With four titles the limit is 3, so all pages stay alive while the user switches between
        // them.
        this.viewPager.offscreenPageLimit = titleList.size - 1
        this.viewPager.adapter = adapter

        //双向绑定
        this.scrollTab.setTitles(titleList, 0, titleList.size <= 4)
        this.scrollTab.setViewPager(this.viewPager)
        // A tap on a tab scrolls the pager smoothly to that page, while setViewPager above keeps
        // the tab in step with swipes.
        this.scrollTab.setOnTabListener { position, _ ->
            this.viewPager.setCurrentItem(position, true)
        }
    }

    /**
     * 点击文章条目，打开文章详情
     */
    override fun onClick(position: Int, itemData: ArticleEntity, flag: String) {
        // Opens the details screen with the tapped item's id under "id", started from this
        // fragment.
        XUtils.intent().openActivity(activity, ArticleDetailsActivity::class.java).putStringExtra("id", itemData.id).startInFragment(this)
    }
}
