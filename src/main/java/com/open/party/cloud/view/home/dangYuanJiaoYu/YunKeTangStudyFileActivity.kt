/*
 * Shows a study file in the inherited web-view preview screen and reports reading progress as
 * study records through StudyViewModel. On open, a start record is sent unless the extras say the
 * item was already started or finished. Reaching the bottom of the page sends a finish record with
 * the seconds elapsed since onCreate. Replies come back over EventBus and set the local isStart or
 * isFinish flag when the tag returned in result.msg matches. The activity is subscribed only
 * between onResume and onPause.
 */
package com.open.party.cloud.view.home.dangYuanJiaoYu

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.plugins.webView.ScrollWebView
import cn.melvono.x.plugins.webView.WebViewForFilePreviewActivity

import com.open.party.cloud.model.StudyRecordBean
import com.open.party.cloud.model.StudyRecordVo
import com.open.party.cloud.viewModel.StudyViewModel
import com.welnevan.android.utils.XUtils

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YunKeTangStudyFileActivity : WebViewForFilePreviewActivity() {

    private var isStart = false // 这是否开始学习
    private var isFinish = false // 这是否学习完毕
    private var cmId = ""
    private var learnId = "" // 课程id
    var viewModel: StudyViewModel? = null
    /**
     * This is set only in onCreate, so the reported duration also includes time the screen spent
     * paused.
     */
    var startTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始状态
        this.isStart =intent.getBooleanExtra("isStart",false)
        this.isFinish = intent.getBooleanExtra("isFinish",false)
        // Both ids are read from extras and stay empty if absent. The convenience start that takes
        // a title and URL sets neither.
        this.cmId = intent.getStringExtra("cmId") ?: ""
        this.learnId = intent.getStringExtra("learnId") ?: ""

        viewModel = StudyViewModel()

        // The clock starts after the extras are read and before any scrolling, so the duration
        // covers the whole visit.
        startTime = XUtils.date().time

        getRootWebView()?.setOnScrollEventListener(object :ScrollWebView.OnScrollEventListener{
            override fun onPageTop(l: Int, t: Int, oldl: Int, oldt: Int) {
            }

            // This handler can fire each time the page bottom is reached. Another finish record is
            // sent every time until a successful reply sets isFinish.
            override fun onPageBottom(l: Int, t: Int, oldl: Int, oldt: Int) {
                if(!isFinish){
                    // Integer division truncates, so for example 95,400 ms elapsed is sent as 95
                    // seconds.
                    val time = (XUtils.date().time - startTime)/1000
                    val recordBean = getRecordBean(true,time)
                    viewModel!!.saveOrUpdateStudyRecord(recordBean, "isFinish")
                }
            }

            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            }
        })

        // A start record is sent with duration 0, tagged "isStart", only when the item is neither
        // started nor finished.
        if(!isStart && !isFinish){
            // 更新 开始 浏览;
            val recordBean = getRecordBean(false,0)
            viewModel!!.saveOrUpdateStudyRecord(recordBean, "isStart")
        }
    }

    /**
     * The isFinish parameter shadows the field and becomes the record's state, so false marks a
     * start record and true marks a finish record.
     */
    private fun getRecordBean(isFinish:Boolean,times:Long):StudyRecordVo{
        val recordBean = StudyRecordVo()
        recordBean.state = isFinish
        recordBean.learnId =  XUtils.string().getNotNullValue(learnId)
        recordBean.cmId = XUtils.string().getNotNullValue(cmId)
        recordBean.learningDuration = times
        return recordBean
    }

    override fun onResume() {
        super.onResume()
        // Registration is tied to the resumed state, so a reply delivered while the screen is
        // paused is not seen here.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<StudyRecordBean>) {

        if ("saveOrUpdateStudyRecord" != result.eventType) {
            return
        }

        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    // The tag passed as the second argument to saveOrUpdateStudyRecord is compared
                    // with result.msg to decide which flag to set. A success with null data sets
                    // neither flag and shows no toast.
                    if("isStart" == result.msg){
                        isStart =true
                    }
                    if("isFinish" == result.msg){
                        isFinish =true
                    }
                    XUtils.toast().show("更新记录成功")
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

    companion object {
        @JvmStatic
        fun start(activity: Activity?, bundle: Bundle) {
            val intent = Intent(activity, YunKeTangStudyFileActivity::class.java)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }

        /**
         * This sets only the title and URL, so both flags default to false and a start record is
         * sent on open.
         */
        fun start(activity: Activity?, titleTxt: String, url: String) {
            val bundle = Bundle()
            bundle.putString("titleTxt", titleTxt)
            bundle.putString("url", url)
            val intent = Intent(activity, YunKeTangStudyFileActivity::class.java)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }
    }
}
