/*
 * Shows a points leaderboard as two pages, ZyzJiFenAllListFragment and ZyzJiFenMonthListFragment,
 * in a ViewPager that is switched by swiping or by two tab views. It also offers a street spinner
 * that filters both pages. During setup a background thread asks ZiYuanZheViewModel for the street
 * list, and the answer arrives as a ResultInfo on EventBus. The activity only receives it while
 * resumed, because it registers in onResume and unregisters in onPause. On success the spinner is
 * filled with "全部" followed by each orgName, and a later choice pushes the matching org id, or an
 * empty string for "全部", to both fragments through updateData.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppTitleBaseActivity

import com.gyf.immersionbar.ImmersionBar
import com.open.party.cloud.R
import com.open.party.cloud.model.ZyzJiFenBean
import com.open.party.cloud.view.home.jiCengDangJian.fragment.ZyzJiFenAllListFragment
import com.open.party.cloud.view.home.jiCengDangJian.fragment.ZyzJiFenMonthListFragment
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人积分-列表
 */
class ZyzJiFenMainActivity : AppTitleBaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate before initView runs, because initView dereferences it with !! on a worker
     * thread.
     */
    private var ziYuanZheVM: ZiYuanZheViewModel? = null

    // 维度组织数据
    private var streetStrList: ArrayList<String>? = null
    /**
     * Backed by streetStrList, so spinner index 0 is "全部" and index i maps to streetList[i - 1].
     */
    private var adapter: ArrayAdapter<String>? = null
    /**
     * Index of the page last selected in the ViewPager, 0 or 1; it is written only by
     * onPageSelected.
     */
    var currFragment = 0
    /**
     * Lets the spinner's first onItemSelected call pass without refreshing the fragments; Android
     * fires that call for the initial selection once the adapter is set.
     */
    var isFirst = true

    /**
     * Kept as fields so that refreshFragmentData reaches the same instances the pager shows.
     */
    private var fragment0: ZyzJiFenAllListFragment? = null
    private var fragment1: ZyzJiFenMonthListFragment? = null

    override fun onResume() {
        super.onResume()
        // Because of this pairing with onPause, a street-list result posted while the activity is
        // paused is not delivered to eventBusCallback.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun setViewTitle(centerTxt: String?) {
        super.setViewTitle(centerTxt)
        titleBarView.setLeftIcon(R.drawable.icon_back_white)
        titleBarView.setCenterTxtColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses light status bar text, matching the white back icon and title text set in
        // setViewTitle.
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        setViewTitle("积分榜")

        ziYuanZheVM = ZiYuanZheViewModel()

        // initView builds the pager and starts the street request, and initListener then wires the
        // tab clicks.
        initView()
        initListener()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_zyz_jifen_main
    }

    private fun initView() {
        fragment0 = ZyzJiFenAllListFragment()
        fragment1 = ZyzJiFenMonthListFragment()

        val list: MutableList<Fragment> = ArrayList()
        list.add(fragment0!!)
        list.add(fragment1!!)

        val fragmentPagerAdapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getItem(arg0: Int): Fragment {
                    return list[arg0]
                }


            }
        // With two pages the limit is 1, so both fragments stay created and each one receives
        // updateData when the street changes.
        findViewById<ViewPager>(R.id.viewPager).setOffscreenPageLimit(list.size - 1)
        findViewById<ViewPager>(R.id.viewPager).setAdapter(fragmentPagerAdapter)

        // Tab clicks go through setCurrentItem, which also lands here, so this listener restyles
        // the tabs for both swipes and clicks.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        currFragment = 0

                        findViewById<TextView>(R.id.tab01Txt).setTextColor(ContextCompat.getColor(this@ZyzJiFenMainActivity, R.color.app_jifen_selected))
                        findViewById<View>(R.id.tab01Line).setBackgroundResource(R.color.app_jifen_selected)

                        findViewById<TextView>(R.id.tab02Txt).setTextColor(ContextCompat.getColor(this@ZyzJiFenMainActivity, R.color.app_jifen_unselected))
                        findViewById<View>(R.id.tab02Line).setBackgroundResource(R.color.transparent)
                    }
                    1 -> {
                        currFragment = 1

                        findViewById<TextView>(R.id.tab01Txt).setTextColor(ContextCompat.getColor(this@ZyzJiFenMainActivity, R.color.app_jifen_unselected))
                        findViewById<View>(R.id.tab01Line).setBackgroundResource(R.color.transparent)

                        findViewById<TextView>(R.id.tab02Txt).setTextColor(ContextCompat.getColor(this@ZyzJiFenMainActivity, R.color.app_jifen_selected))
                        findViewById<View>(R.id.tab02Line).setBackgroundResource(R.color.app_jifen_selected)

                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Runs the request off the main thread; its result comes back through EventBus and is
        // handled on the main thread by eventBusCallback.
        Thread { ziYuanZheVM!!.getZyzJiFenStreetListData() }.start()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.tab01View).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tab02View).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matches the clicked view against the two tab containers; any other view is ignored.
        if (v == findViewById<LinearLayout>(R.id.tab01View)) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0, true)
        } else if (v == findViewById<LinearLayout>(R.id.tab02View)) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
        }
    }


    /**
     * Acts only on events tagged "getZyzJiFenStreetListData". Success builds the spinner,
     * TOKEN_OVERDUE is left silent here, and any other code shows result.msg as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<ZyzJiFenBean?>>) {
        when (result.eventType) {
            "getZyzJiFenStreetListData" -> {
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        val mDatas = result.data
                        initStreetSpinner(mDatas)
                    }
                    ResultInfo.TOKEN_OVERDUE -> {
                    }
                    else -> XUtils.toast().show(result.msg)
                }
            }
        }
    }

    private fun initStreetSpinner(streetList: ArrayList<ZyzJiFenBean?>?) {
        // With null or empty data the spinner gets no adapter, so no filter choices appear and
        // refreshFragmentData is never called.
        if (streetList == null || streetList.size == 0) {
            return
        }

        streetStrList = ArrayList<String>().also { streetStrList = it }

        val size = streetList.size
        for (i in 0 until size) {
            streetStrList!!.add(streetList[i]!!.orgName)
        }

        // Inserted after the loop so that "全部" sits at index 0 and every org shifts up by one; for
        // example, three orgs give a list of four.
        streetStrList!!.add(0, "全部")
        adapter = ArrayAdapter(this, R.layout.street_spinner_item, streetStrList!!)
        adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        findViewById<Spinner>(R.id.streetSpinner).setAdapter(adapter)
        // Places the popup 100 pixels below the spinner's top edge.
        findViewById<Spinner>(R.id.streetSpinner).setDropDownVerticalOffset(100)
        findViewById<Spinner>(R.id.streetSpinner).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // The selected item view is recoloured white at 12sp on every selection, so the
            // spinner shows its current choice in that style.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                (view as TextView).setTextColor(ContextCompat.getColor(this@ZyzJiFenMainActivity, R.color.white))
                view.textSize = 12f
                if (isFirst) {
                    isFirst = false
                    return
                }
                val street: String = streetStrList!![position]
                if ("全部" == street) {
                    refreshFragmentData("")
                } else {
                    // Undoes the "全部" offset: choosing spinner position 2 gives position1 = 1 and
                    // sends streetList[1].id to the fragments.
                    val position1 = position - 1
                    if (position1 < streetList.size) {
                        val bean = streetList[position1]!!
                        refreshFragmentData(bean.id)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    // 刷新页面内数据
    private fun refreshFragmentData(orgId: String) {
        // Both fragments get the same org id, so the overall and monthly rankings are filtered
        // alike.
        fragment0?.updateData(orgId)
        fragment1?.updateData(orgId)
    }
}
