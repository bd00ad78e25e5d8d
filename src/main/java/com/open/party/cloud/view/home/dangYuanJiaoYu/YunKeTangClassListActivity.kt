/*
 * Shows one cloud-classroom course: a header with its image, name, points and description, and
 * below it the course's study items, each of which opens either a file preview or a video player.
 * The course comes from the yunKeInfo intent extra. onResume calls refreshData, the base class
 * calls loadData, and the response arrives through the EventBus subscriber, which fills both the
 * adapter and the shared yunKePlayList. Item taps and the header play button both go through
 * doPlay, which picks the target screen from the item's type code.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import com.bumptech.glide.Glide
import com.open.party.cloud.R
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.YunKeBean
import com.open.party.cloud.model.YunKePlayBean
import com.open.party.cloud.model.YunKeVo
import com.open.party.cloud.view.base.VideoEntity
import com.open.party.cloud.view.home.dangYuanJiaoYu.adapter.LiangDuYunKeTangPlayListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.extend.LoadingRecycleViewHeader
import kotlinx.android.synthetic.main.comm_activity_load_recycle_view_load_tip.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  凉都云课堂 -list
 */
class YunKeTangClassListActivity : AppEventBusRecycleViewTitleBaseActivity<YunKeVo>(),
    OnSuperListener<YunKePlayBean> {

    var viewModel: BizViewModel? = null

    private var yunKeInfo: YunKeBean? = null

    private var yunKeLogoIv: ImageView? = null

    //播放按钮
    private var playBtn: TextView? = null

    private var nameTv: TextView? = null
    private var jiFenTv: TextView? = null
    private var contentTV: TextView? = null

    /**
     * Held in the companion object, so it is shared by every instance and outlives this screen;
     * onCreate clears it so the header play button cannot start an item from a previously opened
     * course.
     */
    companion object {
        var yunKePlayList: ArrayList<YunKePlayBean>? = null
    }

    private var adapter: LiangDuYunKeTangPlayListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("凉都云课堂")

        // The as cast throws when the extra is absent or null, so callers must pass a YunKeBean
        // under yunKeInfo.
        yunKeInfo = intent.getSerializableExtra("yunKeInfo") as YunKeBean;
        yunKePlayList = null

        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {

        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))
        // The header reads yunKeInfo while it is built, so yunKeInfo must be set before initView
        // runs.
        loadingRecyclerView.addHeaderView(createHeaderView())

        adapter =
            LiangDuYunKeTangPlayListAdapter(this)
        adapter!!.setOnSuperListener(this)

        loadingRecyclerView.setAdapter(adapter)
        loadingRecyclerView.setPullRefreshEnabled(true)
        // The whole item list comes back from one request, so load-more stays off.
        loadingRecyclerView.setLoadingMoreEnabled(false)

        loadingTipView.showLoading("努力加载中")
        loadingTipView.setRetryListener(View.OnClickListener {
            loadingTipView.showLoading("努力加载中")
            refreshData()
        })
    }

    override fun loadData(pageVo: PageVo<YunKeVo>) {
        // The page info is not used; only the course id is sent, and the reply is handled in
        // eventBusCallback.
        viewModel!!.getYunkePlayListData(yunKeInfo!!.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ArrayList<YunKePlayBean>>) {
        if ("getYunkePlayListData" != result.eventType) {
            return
        }
        stopLoading(loadingRecyclerView, loadType)

        val responseCode = result.code
        if (responseCode != null && responseCode == ResultInfo.SUCCESS) {
            // A null or empty list counts as no data; yunKePlayList then keeps its previous value
            // and the empty view is shown.
            if (result.data != null && result.data!!.size > 0) {
                yunKePlayList = result.data

                adapter!!.setData(yunKePlayList)
                loadingTipView.showContent()
            }else{
                loadingTipView.showEmpty("暂无数据", R.drawable.no_data_01)
                loadingRecyclerView.setLoadingMoreEnabled(false)
            }
        } else if (responseCode != null && responseCode == ResultInfo.TOKEN_OVERDUE) {
            loadingTipView.showError("Token过期，请重新登录")
        } else {
            loadingTipView.showError(result.msg)
        }
        stopLoading(loadingRecyclerView, loadType)
    }

    /**
     * 播放
     */
    override fun onClick(position: Int, itemData: YunKePlayBean, flag: String) {
        doPlay(itemData, position)
    }

    private fun createHeaderView(): View? {
        // The header is inflated outside the adapter, so its views are looked up once here and
        // kept in fields.
        val headerView =
            LoadingRecycleViewHeader.getViewByLayoutId(this, R.layout.liang_du_yun_ke_tang_play_list_header)

        yunKeLogoIv = headerView.findViewById(R.id.yunKeLogoIv)
        playBtn = headerView.findViewById(R.id.playBtn)
        nameTv = headerView.findViewById(R.id.nameTv)
        jiFenTv = headerView.findViewById(R.id.jiFenTv)
        contentTV = headerView.findViewById(R.id.contentTV)

        if(yunKeInfo != null){
            if(XUtils.string().isNotEmpty(yunKeInfo!!.imgUrl)){
                Glide.with(this).load(XUtils.string().getNotNullValue(yunKeInfo!!.imgUrl))
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .into(yunKeLogoIv!!)
            }
        }
        nameTv!!.text = XUtils.string().getNotNullValue(yunKeInfo!!.name)
        jiFenTv!!.text = "学习积分：" + yunKeInfo!!.integral
        contentTV!!.text = XUtils.string().getNotNullValue(yunKeInfo!!.learningInfo)

        playBtn!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // 列表未加载或为空时交给 doPlay 提示数据不可用
                doPlay(yunKePlayList?.getOrNull(0), 0)
            }
        })

        return headerView
    }

    /**
     * A null item only shows a toast. The header button passes null when the list has not loaded
     * yet or is empty.
     */
    private fun doPlay(yunKePlayBean: YunKePlayBean?, position: Int) {
        if(yunKePlayBean == null){
            XUtils.toast().show("数据不可用")
            return
        }

        // Only a non-null code other than SP goes to the file preview, while a null type, a null
        // code or SP all fall through to video playback; for example, code SP opens
        // YunKeTangStudyVideoActivity.
        if (yunKePlayBean.type != null && yunKePlayBean.type.code != null && yunKePlayBean.type.code != "SP") {
            val title = XUtils.string().getNotNullValue(yunKePlayBean.name)
            val fileUrl =
                ServerConfig.getFilePreviewUrl(XUtils.string().getNotNullValue(yunKePlayBean.fileUrl))

            // If the preview URL comes back empty, nothing is opened and no message is shown.
            if (XUtils.string().isNotEmpty(fileUrl)) {
                val bundle = Bundle()
                bundle.putString("titleTxt", title)
                bundle.putString("url", fileUrl)
                // Both target screens receive the same progress extras: the start and finish
                // flags, the item id as cmId and lmmId as learnId.
                bundle.putBoolean("isStart", yunKePlayBean.isStart)
                bundle.putBoolean("isFinish", yunKePlayBean.isFinish)
                bundle.putString("cmId", yunKePlayBean.id)
                bundle.putString("learnId", XUtils.string().getNotNullValue(yunKePlayBean.lmmId))
                YunKeTangStudyFileActivity.start(this, bundle)
            }
        } else { // 视频播放
            // The video screen takes its title, URL and id packed in a serializable VideoEntity
            // under DataSource instead of as separate extras.
            val videoEntity = VideoEntity()
            videoEntity.title = yunKePlayBean.getName()
            videoEntity.url = yunKePlayBean.getFileUrl()
            videoEntity.sid = yunKePlayBean.id

            XUtils.intent()
                .openActivity(this, YunKeTangStudyVideoActivity::class.java)
                .putSerializableExtra("DataSource", videoEntity)
                .putBooleanExtra("isStart", yunKePlayBean.isStart)
                .putBooleanExtra("isFinish", yunKePlayBean.isFinish)
                .putStringExtra("cmId", yunKePlayBean.id)
                .putStringExtra("learnId", XUtils.string().getNotNullValue(yunKePlayBean.lmmId))
                .start()
        }
    }

    /**
     * The list is loaded here rather than in onCreate, so it loads on first display and again each
     * time the user returns from a study screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider
    }


}
