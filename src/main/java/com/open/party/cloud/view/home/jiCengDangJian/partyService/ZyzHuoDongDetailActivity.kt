/*
 * Shows one volunteer activity's details and lets the user sign up for one of its posts. onCreate
 * reads the activity id from the intent and asks the view model for the details. Replies arrive
 * asynchronously through EventBus in eventBusCallback, which separates detail replies from sign-up
 * replies by comparing the event type with the activity id. showView fills the fields and decides
 * which of the sign-up button, post list and sign-in button are visible. The subscription only
 * exists between onResume and onPause, so replies posted while the screen is paused never reach
 * it.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ZyzHuoDongEntity
import com.open.party.cloud.model.ZyzHuoDongVo
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.home.jiCengDangJian.adapter.ZyzHuoDongRequestListAdapter
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.view.xrefresh.XRefreshLayout
import com.welnevan.view.xrefresh.listener.RefreshHandler
import com.squareup.picasso.Picasso

import java.util.Date

import kotlinx.android.synthetic.main.zyz_huo_dong_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZyzHuoDongDetailActivity : AppTitleBaseActivity() {

    /**
     * Created in onCreate, and every later use force-unwraps it, so nothing may call it before
     * onCreate runs.
     */
    private var ziYuanZheVM: ZiYuanZheViewModel? = null

    /**
     * Also acts as the event type that marks detail replies in eventBusCallback.
     */
    private var activityId = "" // 活动id

    override fun onResume() {
        super.onResume()
        //使用EventBus注册
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        //EventBus反注册
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.zyz_huo_dong_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("活动详情")

        // The cast throws if the "id" extra is missing, so every caller must pass it.
        activityId = intent.getStringExtra("id") as String
        ziYuanZheVM = ZiYuanZheViewModel()

        ziYuanZheVM!!.getHuoDongDetail(activityId)

        submitBtn.setOnClickListener {
            var requestId = ""

            // The whole list is scanned, and a later selected item overwrites an earlier one. For
            // example, with A unselected and B selected, requestId becomes B.id. With nothing
            // selected, only a prompt is shown and no request is sent.
            adapterForRequestList!!.data.forEach {
                if (it.isSelected) {
                    requestId = it.id
                }
            }

            if (XUtils.string().isEmpty(requestId)) {
                XUtils.toast().show("请先选择报名岗位")
            } else {
                val vo = ZyzHuoDongVo()
                vo.requestId = requestId

                val user = LocalCache.getLoginUser()
                vo.userId = user.id

                // The dialog stays up until eventBusCallback receives the sign-up reply.
                showLoadingDialog("正在报名...")
                ziYuanZheVM!!.huoDongSignUp(vo)
            }
        }

        // 初始化岗位列表
        initRequestListRv()

        // 刷新设置
        refreshLayout.refreshEnable = true
        refreshLayout.refreshHandler = object : RefreshHandler {
            override fun onRefresh(refresh: XRefreshLayout) {
                // The reload runs after 500 ms, and the refresh spinner only stops when
                // eventBusCallback handles the reply.
                Handler().postDelayed({
                    ziYuanZheVM!!.getHuoDongDetail(activityId)
                }, 500)
            }

            // Paging does nothing here; only pull-to-refresh reloads the details.
            override fun onLoadMore(refresh: XRefreshLayout) {

            }
        }

    }

    private var adapterForRequestList: ZyzHuoDongRequestListAdapter? = null
    private fun initRequestListRv() {//活动岗位列表
        // Vertical scrolling is turned off so the post list moves with the enclosing page instead
        // of scrolling by itself.
        val manager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                //是否允许垂直滚动(根据实际需要控制)
                return false //禁止滑动
            }
        }

        requestListRv.layoutManager = manager
        requestListRv.isNestedScrollingEnabled = false
        requestListRv.setHasFixedSize(true)
        requestListRv.isFocusable = false

        // The adapter starts empty and only receives items in showView when the activity is open
        // for sign-up.
        adapterForRequestList = ZyzHuoDongRequestListAdapter(this)
        requestListRv.adapter = adapterForRequestList
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ZyzHuoDongEntity>) {
        // The dialog and the refresh indicator are cleared for every reply, whether it is a detail
        // reply or a sign-up reply.
        hideLoadingDialog()
        refreshLayout.refreshComplete()

        // Detail requests carry the activity id as their event type, so any other event type is
        // handled as a sign-up reply.
        if (activityId == result.eventType) {//获取详情
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    showView(result.data)
                }

                // Expired-token replies get no toast and leave the screen as it is.
                ResultInfo.TOKEN_OVERDUE -> {
                }

                else -> {
                    XUtils.toast().show(result.msg)
                }
            }
        } else {//报名
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    XUtils.toast().show("报名成功")
                    // After a successful sign-up the details are reloaded, so showView can switch
                    // the screen, for example from the sign-up button to the sign-in button once
                    // the user is in the activity.
                    ziYuanZheVM!!.getHuoDongDetail(activityId)
                }

                ResultInfo.TOKEN_OVERDUE -> {
                }

                else -> {
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }

    private fun showView(data: ZyzHuoDongEntity) {

        titleTv.text = XUtils.string().getNotNullValue(data.name)
        recProgressTv.text = XUtils.string().getNotNullValue(data.recProgress)
        recNumTv.text = XUtils.string().getNotNullValue(data.recNum)

        val lastDays =
            XUtils.date().getTwoDateInterval2(Date(), data.recruitEndDate) // 剩余天数
        // A result containing "-" means the end date has passed, and it is shown as "0天" so the
        // count never goes negative.
        if (lastDays.contains("-")) {
            lastDaysTv.text = "0天"
        } else {
            lastDaysTv.text = lastDays
        }

        durationTv.text = "${XUtils.string().getNotNullValue(data.duration)}小时"
        scoreTv.text = "${data.score}个"
        browseTimesTv.text = "${data.browseTimes}次"
        createTimeTv.text =
            XUtils.date().getDateStrByDate(data.createTime, "yyyy年MM月dd日")
        perNumTv.text = "${data.perNum}人"
        orgNameTv.text = data.orgName

        // orgDTO is used directly, while its fields pass through getNotNullValue, so only the
        // fields themselves may be null.
        userNameTv.text = XUtils.string().getNotNullValue(data.orgDTO.linkPerson)
        createPhoneTv.text = XUtils.string().getNotNullValue(data.orgDTO.linkPhone)
        emailTv.text = XUtils.string().getNotNullValue(data.orgDTO.email)

        // With no image URL the view is hidden; if loading fails, the default drawable is shown
        // instead.
        if (!XUtils.string().isEmpty(data.img)) {
            Picasso.get().load(data.img).error(R.drawable.icon_default_img)
                .placeholder(R.drawable.icon_default_img)
                .into(imageView)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }

        descriptionTv.text =
            XUtils.string().getNotNullValue(data.description, "暂无描述 ...")

        // Only the exact status "已结束" counts as ended, and any other value takes the not-ended
        // branch.
        when (data.recStatus) {
            "已结束" -> { // 已结束
                when {
                    data.isInActivity -> {
                        // For an ended activity the user took part in, the sign-in button stays
                        // available only while the finish flag is unset.
                        if (data.isFinishFlag) {
                            submitBtn.visibility = View.GONE
                            requestView.visibility = View.GONE
                            signInBtn.visibility = View.GONE
                        } else { // 补扫码签到
                            submitBtn.visibility = View.GONE
                            requestView.visibility = View.GONE
                            signInBtn.visibility = View.VISIBLE
                            // Opens the check-in screen with the activity id and request code 100.
                            signInBtn.setOnClickListener {
                                XUtils.intent()
                                    .openActivity(
                                        this,
                                        ZyzKaoQingMainActivity::class.java
                                    )
                                    .putStringExtra("activityId", activityId)
                                    .requestCode(100)
                                    .start()
                            }
                        }
                    }
                    else -> { //不在活动中
                        submitBtn.visibility = View.GONE
                        requestView.visibility = View.GONE
                        signInBtn.visibility = View.GONE
                    }
                }
            }
            else -> { // 未结束
                when {
                    data.isInActivity -> {//正在参加的活动（可签到）
                        submitBtn.visibility = View.GONE
                        requestView.visibility = View.GONE
                        signInBtn.visibility = View.VISIBLE
                        signInBtn.setOnClickListener {
                            XUtils.intent()
                                .openActivity(this, ZyzKaoQingMainActivity::class.java)
                                .putStringExtra("activityId", activityId).requestCode(100).start()
                        }
                    }
                    else -> { //可报名活动
                        submitBtn.visibility = View.VISIBLE
                        // The post list is filled only for activities open to sign-up, and a null
                        // requestDTOList would throw here. In the other branches the list is only
                        // hidden and keeps any items it already had.
                        adapterForRequestList!!.setData(data.requestDTOList!!)
                        requestView.visibility = View.VISIBLE
                        signInBtn.visibility = View.GONE
                    }
                }
            }
        }

    }

}
