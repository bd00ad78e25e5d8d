/*
 * Plays a course video and reports study progress to the server. initData reads the start and
 * finish flags, the ids and the starting video from the intent. It then fills the side play list
 * with only the "SP" items from YunKeTangClassListActivity.yunKePlayList, marking the one being
 * played. The player callbacks onPlayStart, onPlaying and onPlayEnd build a StudyRecordVo through
 * getRecordBean and send it through StudyViewModel. The EventBus reply sets isStart or isFinish
 * from its msg tag, which changes what later callbacks send or stops them sending.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu

import android.os.Bundle
import android.util.Log

import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.R
import com.open.party.cloud.model.StudyRecordBean
import com.open.party.cloud.model.StudyRecordVo
import com.open.party.cloud.model.YunKePlayBean
import com.open.party.cloud.view.base.VideoEntity
import com.open.party.cloud.view.base.VideoPlayerBaseActivity
import com.open.party.cloud.view.home.dangYuanJiaoYu.adapter.LiangDuYunKeTangPlayListAdapter
import com.open.party.cloud.viewModel.StudyViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YunKeTangStudyVideoActivity : VideoPlayerBaseActivity<YunKePlayBean>() {

    /**
     * Starts from the intent and becomes true when a successful reply is tagged "isStart". While
     * false, onPlaying uploads nothing and onPlayStart sends a start record.
     */
    private var isStart = false
    /**
     * Once true, no callback in this class sends another record.
     */
    private var isFinish = false

    /**
     * Whole minute of playback last uploaded by onPlaying. For example, a position of 125000 ms
     * gives 2.
     */
    var lastUploadTime = 0

    /**
     * Holds only the SP items and is the list the adapter shows, so the click handler's position
     * indexes into it.
     */
    private lateinit var yunKePlayList: ArrayList<YunKePlayBean>
    private lateinit var adapter: LiangDuYunKeTangPlayListAdapter
    var viewModel: StudyViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.video_play_activity
    }

    override fun loadData(pageVo: PageVo<YunKePlayBean>?) {
        // 不需要
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("视频课程学习")

        viewModel = StudyViewModel()

        initData()
    }

    private var cmId: String = ""
    private var learnId: String = ""
    private fun initData() {

        isStart = intent.getBooleanExtra("isStart", false)
        isFinish = intent.getBooleanExtra("isFinish", false)

        // Both extras are required, because the cast of a null extra to String throws.
        cmId = intent.getStringExtra("cmId") as String
        learnId = intent.getStringExtra("learnId") as String

        // The sid of this entity picks which list row starts marked as playing.
        val videoEntity = intent.getSerializableExtra("DataSource") as VideoEntity

        playingDataSource = getDataSourceByVideoSource(videoEntity)
        initRecycleView(videoEntity.sid)
    }

    private fun initRecycleView(playingId: String) {

        // --------------------播放列表------------------------
        yunKePlayList = ArrayList()

        // This local shadows the field, so the loop reads the class list activity's static list
        // and adds to this.yunKePlayList. The !! throws if that static list was never set.
        val yunKePlayList = YunKeTangClassListActivity.yunKePlayList!!
        for (i in yunKePlayList.indices) {   // 只加入视频类型（SP）
            val yunKePlayBean = yunKePlayList[i]

            if (yunKePlayBean.type != null && XUtils.string()
                    .isNotEmpty(yunKePlayBean.type.code)
            ) {

                if ("SP" == yunKePlayBean.type.code) {
                    // isPlaying is written on the shared bean objects, so the static list's items
                    // see the same flag.
                    yunKePlayBean.isPlaying = playingId == yunKePlayBean.id
                    this.yunKePlayList.add(yunKePlayBean)
                }
            }
        }

        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))
        adapter = LiangDuYunKeTangPlayListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter.setData(this.yunKePlayList)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setPullRefreshEnabled(false)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        adapter.setOnSuperListener(object : OnSuperListener<YunKePlayBean> {
            override fun onClick(position: Int, itemData: YunKePlayBean?, flag: String?) {

                itemData?.let { data ->

                    // 只处理视频类型（SP）
                    if (data.type == null && XUtils.string().isEmpty(data.type.code) || "SP" != data.type.code) {
                        return
                    }

                    // 如果已经在播放：
                    if (playingDataSource.sid == data.id) {
                        return
                    }

                    val videoEntity = VideoEntity()
                    videoEntity.title = data.name
                    videoEntity.url = data.fileUrl
                    videoEntity.sid = data.id

                    // 播放视频
                    this@YunKeTangStudyVideoActivity.playingDataSource = getDataSourceByVideoSource(videoEntity)
                    startPlay()

                    // 修改状态
                    val playList = this@YunKeTangStudyVideoActivity.yunKePlayList
                    // All flags are cleared before the tapped row is set, so exactly one row shows
                    // as playing.
                    for (i in 0 until playList.size) {
                        playList[i].isPlaying = false
                    }
                    playList[position].isPlaying = true
                    adapter.notifyDataSetChanged()
                }
            }
        })

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<StudyRecordBean>) {
        when (result.eventType) {
            "saveOrUpdateStudyRecord" -> {

                when (result.code) {
                    ResultInfo.SUCCESS -> {

                        // 反馈数据
                        if (result.data != null) {

                            if ("isStart" == result.msg) {
                                isStart = true
                            }

                            if ("isFinish" == result.msg) {
                                isFinish = true
                            }

                            XUtils.toast().show("记录成功")
                        }
                    }
                    ResultInfo.TOKEN_OVERDUE -> {
                        XUtils.toast().show("Token过期，请重新登录")
                    }
                    else -> {
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }

    /**
     * state true marks the lesson finished, and learningDuration is in seconds. Ids go through
     * getNotNullValue before they are sent.
     */
    private fun getRecordBean(isEnd: Boolean, study_time: Long): StudyRecordVo {
        val vo = StudyRecordVo()
        vo.state = isEnd
        vo.learnId = XUtils.string().getNotNullValue(learnId)
        vo.cmId = XUtils.string().getNotNullValue(cmId)
        vo.learningDuration = study_time
        return vo
    }

    override fun onPlayStart() {
        // Sends a zero-length start record. isStart only flips when the reply arrives, so a second
        // onPlayStart before then sends another one.
        if (false == isStart && !isFinish) {

            val studyRecordBean = getRecordBean(false, 0)

            viewModel!!.saveOrUpdateStudyRecord(studyRecordBean, "isStart")
        }
    }

    override fun onPlayEnd(position: Int) {
        if (!isFinish) {

            // Converts milliseconds to whole seconds; for example, 95500 gives 95.
            val studyRecordBean = getRecordBean(true, (position / 1000).toLong())

            viewModel!!.saveOrUpdateStudyRecord(studyRecordBean, "isFinish")
        }
    }

    override fun onPlaying(position: Int) {

        // Uploads at most once per minute of position. For example, 61000 ms gives up = 1, which
        // differs from 0, so 61 seconds is sent. lastUploadTime changes only when a record is
        // actually sent.
        val up = position / 60000
        if (lastUploadTime != up) {
            if (isStart && !isFinish) {

                lastUploadTime = up   // 防止重复提交

                val currentTime = position / 1000
                val studyRecordBean = getRecordBean(false, currentTime.toLong())

                // The empty tag sets neither flag in the reply handler, but a successful reply
                // still shows "记录成功".
                viewModel!!.saveOrUpdateStudyRecord(studyRecordBean, "")
                Log.e("saveOrUpdateStudyRecord", "onPlaying = currentPosition: $position up: $currentTime")
            }
        }
    }
}
