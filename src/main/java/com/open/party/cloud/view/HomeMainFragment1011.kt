/*
 * Shows a pull-to-refresh home screen with an image banner and several icon grids. On view
 * creation it requests the first page of banner articles, and it requests them again 500 ms after
 * each pull. The result comes back over EventBus while the fragment is resumed, and each result
 * with the matching event type ends the refresh. If it succeeded, that result also rebuilds the
 * banner. Taps on the grid icons go to the base class's click handling, and a tap on a banner page
 * opens article details for that page's id.
 */
package com.open.party.cloud.view

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.welnevan.hussars.views.scrollViewGridView.IconTextBean
import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.SlideshowListBean
import com.open.party.cloud.view.comm.view.banner.CustomViewHolder
import com.open.party.cloud.view.comm.view.scrollViewGridView.FunItemAdapter
import com.open.party.cloud.view.home.article.ArticleDetailsActivity
import com.open.party.cloud.viewModel.ArticleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welnevan.android.utils.XUtils
import com.welnevan.banner.nice.Transformer
import com.welnevan.banner.nice.listener.OnBannerClickListener
import kotlinx.android.synthetic.main.home_fragment_main_1011.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("已替换")
class HomeMainFragment1011 : HomeMainBaseFragment1011() {
    /**
     * Holds the inflated layout for the fragment's lifetime, so the view is reused when the view
     * hierarchy is recreated.
     */
    private var currView: View? = null
    private var viewModel: ArticleViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.home_fragment_main_1011, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before initBannerData runs, since that method dereferences it with !!.
        viewModel = ArticleViewModel()

        initView()
        initItemView()
    }

    private fun initView() {
        // Only pull-down refresh is used; paging by load-more is switched off.
        xRefreshView.setEnableRefresh(true)
        xRefreshView.setEnableLoadMore(false)
        xRefreshView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Created on the thread running the callback, the handler runs the reload 500 ms
                // later on that thread's looper.
                Handler().postDelayed(Runnable { initBannerData() }, 500)
            }
        })

        initBannerData()
    }

    private fun initItemView() {
        // Each grid gets its own adapter over its own icon list, and every adapter reports taps to
        // this fragment.
        val adapter = FunItemAdapter(activity, iconTxt)
        gridView.adapter = adapter
        adapter.setOnSuperListener(this)

        val adapter2 = FunItemAdapter(activity, iconTxt2)
        gridView2.adapter = adapter2
        adapter2.setOnSuperListener(this)

        val adapter3 = FunItemAdapter(activity, iconTxt3)
        gridView3.adapter = adapter3
        adapter3.setOnSuperListener(this)

        val adapter4 = FunItemAdapter(activity, iconTxt4)
        gridView4.adapter = adapter4
        adapter4.setOnSuperListener(this)

        val adapter5 = FunItemAdapter(activity, iconTxt5)
        gridView5.adapter = adapter5
        adapter5.setOnSuperListener(this)


        val adapter7 = FunItemAdapter(activity, iconTxt7)
        gridView7.adapter = adapter7
        adapter7.setOnSuperListener(this)

        val adapter9 = FunItemAdapter(activity, iconTxt9)
        gridView9.adapter = adapter9
        adapter9.setOnSuperListener(this)
    }

    /**
     * Passes the tap straight to the base class, so grid click handling lives there.
     */
    override fun onClick(position: Int, itemData: IconTextBean, flag: String) {
        super.onClick(position, itemData, flag)
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means results arriving while the screen is
        // paused are not handled.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Asks for the first page of up to 5 HOME_LBXW articles. It is called on first display and
     * after each pull.
     */
    fun initBannerData() {
        val req = PageReq<ArticleVo>()
        req.pageNo = 1
        req.pageSize = 5

        val vo = ArticleVo()
        vo.childrenType = DictionaryBean("HOME_LBXW", "")
        req.data = vo

        viewModel!!.getArticleListData(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveStudentEventBus(result: ResultInfo<AppPageData<ArticleEntity>>) {
        // Only results tagged "getArticleListData" are handled here; any other event type leaves
        // the refresh running.
        if ("getArticleListData" == result.getEventType()) {
            // Runs before the result code is checked, so the spinner stops on failures as well as
            // successes.
            xRefreshView.finishRefresh()

            val code = result.getCode()
            if (code != null && code == ResultInfo.SUCCESS) {
                if (result.getData() != null) {
                    if (result.getData()!!.records != null) {
                        initBannerView(result.getData()!!.records!!)
                    }
                }
            } else {
                // A token-expired code gives no toast; a null code or any other failure shows the
                // server message.
                if (code == null || code != ResultInfo.TOKEN_OVERDUE) {
                    XUtils.toast().show(result.getMsg())
                }
            }
        }
    }

    private fun initBannerView(records: MutableList<ArticleEntity>) {
        // Each record becomes one page holding its id and image URL. No titles are set, unlike the
        // caption banner.
        var bannerList = ArrayList<Any>()
        for (item in records) {
            bannerList.add(SlideshowListBean(item.id, item.imgUrl))
        }

        bannerView.setAutoPlay(true).setPages(bannerList, CustomViewHolder()).setBannerStyle(1).setBannerAnimation(Transformer.Default).setDelayTime(3000).start()
        bannerView.setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(list: List<Any>, position: Int) {
                // Pages whose record has an empty id ignore taps.
                if (TextUtils.isEmpty((bannerList[position] as SlideshowListBean).id)) {
                    return
                }
                XUtils.intent().openActivity(getActivity(), ArticleDetailsActivity::class.java)
                        .putStringExtra("id", (bannerList[position] as SlideshowListBean).id)
                        .startInFragment(this@HomeMainFragment1011)
            }
        })
    }

}
