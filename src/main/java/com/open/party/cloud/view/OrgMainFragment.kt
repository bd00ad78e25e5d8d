/*
 * Builds a function menu screen inside MainActivity with a titled header, a few fixed entries that
 * open other activities, and four icon grids whose taps go to one shared OnSuperListener. The
 * layout is inflated once and kept in currView. onViewCreated then wires the title, the fixed
 * entries and the grids, in that order, all through lookups on requireView(). Clicks on the banner
 * image and the two party-building entries come back through this fragment's onClick, where only
 * the banner is gated by the saved auto-login flag.
 */
package com.open.party.cloud.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import cn.melvono.x.model.data.ResultInfo
import cn.welnevan.hussars.views.scrollViewGridView.IconTextBean
import cn.welnevan.hussars.views.scrollViewGridView.ScrollViewGridView

import com.open.party.cloud.MainActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.PartyOrgBean
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.comm.view.scrollViewGridView.FunItemAdapter
import com.open.party.cloud.view.home.juBao.JuBao12380ChaXunSearchActivity
import com.open.party.cloud.view.home.juBao.JuBao12380MainAreaActivity
import com.open.party.cloud.view.home.juBao.JuBao12380RuXuZhiActivity
import com.open.party.cloud.view.home.renCaiGongZuo.ZhuanJiaMainActivity
import com.open.party.cloud.view.login.LoginActivity
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class OrgMainFragment : OrgMainBaseFragment(), View.OnClickListener {

    private var currView: View? = null

    /**
     * Set in onAttach. onClick uses it as the context for starting LoginActivity and
     * JuBao12380MainAreaActivity.
     */
    private var parentActivity: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any host other than
        // MainActivity, so this fragment can only live inside MainActivity.
        parentActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating only when currView is null means a fragment whose view is destroyed and
        // recreated gets the same View object back. onViewCreated then registers all listeners on
        // it again.
        if (currView == null) {
            currView = inflater.inflate(R.layout.main_fragment_org_main, container, false)
        }
        return currView
    }

    private fun initTitleView(view: View) {
        // titleBarView is a field of the base fragment. The !! on the next lines throws if the
        // layout has no view with this id.
        this.titleBarView = view.findViewById(R.id.titleBarView)

        this.titleBarView!!.setCenterTxt("功能")
        this.titleBarView!!.setCenterTxtColor(R.color.page_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three setup steps read views from requireView(), which returns the view that
        // onCreateView gave back.
        initTitleView(view)

        initView()
        initItemView()
    }

    private fun initView() {

        // The banner image goes to onClick, where the login check applies. The four
        // relative-layout entries below use their own listeners and open their screens without any
        // login check.
        this.requireView().findViewById<ImageView>(R.id.item_01_rootView).setOnClickListener(this)

        this.requireView().findViewById<RelativeLayout>(R.id.rencaiItem)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(mView: View?) {
                    gotoRenCaiGongGao(0)
                }
            })
        this.requireView().findViewById<RelativeLayout>(R.id.zhuanJiaItem)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The cast of activity to Activity throws if the fragment has been detached by
                    // the time the click arrives.
                    XUtils.intent().openActivity(
                        this@OrgMainFragment.activity as Activity,
                        ZhuanJiaMainActivity::class.java
                    ).startInFragment(this@OrgMainFragment)
                }
            })
        this.requireView().findViewById<RelativeLayout>(R.id.juBaoXuZhiItem)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    XUtils.intent().openActivity(
                        this@OrgMainFragment.activity as Activity,
                        JuBao12380RuXuZhiActivity::class.java
                    ).startInFragment(this@OrgMainFragment)
                }
            })
        this.requireView().findViewById<RelativeLayout>(R.id.fanKuiItem)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    XUtils.intent().openActivity(
                        this@OrgMainFragment.activity as Activity,
                        JuBao12380ChaXunSearchActivity::class.java
                    ).startInFragment(this@OrgMainFragment)
                }
            })
    }

    private fun initItemView() {

        // Item clicks of every grid are handled by the base fragment
        val mAdapter02 = FunItemAdapter(this.activity as Context, getIconTxt2())
        val mGridView02 = this.requireView().findViewById(R.id.gridView2) as ScrollViewGridView
        mGridView02.adapter = mAdapter02
        // This unchecked cast works only if the fragment implements OnSuperListener through its
        // base class. The single listener instance is then shared by all four grid adapters.
        val mFoodListener01: OnSuperListener<IconTextBean> = this as OnSuperListener<IconTextBean>
        mAdapter02.setOnSuperListener(mFoodListener01)

        val mAdapter03 = FunItemAdapter(this.activity as Context, getIconTxt3())
        val mGridView03 = this.requireView().findViewById(R.id.gridView3) as ScrollViewGridView
        mGridView03.adapter = mAdapter03
        mAdapter03.setOnSuperListener(mFoodListener01)

        val mAdapter04 = FunItemAdapter(this.activity as Context, getIconTxt4())
        val mGridView04 = this.requireView().findViewById(R.id.gridView4) as ScrollViewGridView
        mGridView04.adapter = mAdapter04
        mAdapter04.setOnSuperListener(mFoodListener01)

        // These two linear layouts are the views that onClick checks first.
        requireView().findViewById<LinearLayout>(R.id.cityDoubleNewItem).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.dangJianGuoQiItem).setOnClickListener(this)

        val mAdapter9 = FunItemAdapter(this.activity as Context, getIconTxt9())
        val mGridView9 = this.requireView().findViewById(R.id.gridView9) as ScrollViewGridView
        mGridView9.adapter = mAdapter9
        mAdapter9.setOnSuperListener(mFoodListener01)
    }

    /**
     * Each branch matches by identity against a fresh findViewById lookup. A click from any view
     * other than the three registered here passes the login check and then has no effect.
     */
    override fun onClick(view: View?) {
        // The two party-building items are routed before the login check, so they open without a
        // saved auto-login. Once routed, onClick returns before the login check below.
        if (view == requireView().findViewById<LinearLayout>(R.id.cityDoubleNewItem)) {
            gotoJiChuDangJian(1)
            return
        } else if (view == requireView().findViewById<LinearLayout>(R.id.dangJianGuoQiItem)) {
            gotoJiChuDangJian2(0)
            return
        }

        // For example, tapping the banner while auto-login is false opens LoginActivity instead,
        // and the JuBao12380MainAreaActivity branch below is never reached.
        if (!LocalCache.getAutoLogin()) {
            XUtils.intent().openActivity(
                parentActivity as Activity,
                LoginActivity::class.java
            ).startInFragment(this)
            return
        }

        if (view == requireView().findViewById<ImageView>(R.id.item_01_rootView)) {
            XUtils.intent().openActivity(
                parentActivity as Activity,
                JuBao12380MainAreaActivity::class.java
            ).startInFragment(
                this
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<PartyOrgBean>>) {
    }
}
