/*
 * Shows one team's details, using the "id" and "name" extras read in onCreate. onCreate also wires
 * the title action that opens the member list, the join button and pull-to-refresh. Each onResume
 * registers with EventBus and requests the details again. The reply, filtered by
 * "getZyzTuanDuiDetail", ends any refresh and fills the views through showView.
 */
package com.open.party.cloud.view.home.jiCengDangJian.partyService

import android.os.Bundle
import android.os.Handler
import android.view.View

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ZyzTuanDuiEntity
import com.open.party.cloud.viewModel.ZiYuanZheViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.view.xrefresh.XRefreshLayout
import com.welnevan.view.xrefresh.listener.RefreshHandler
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.zyz_team_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc: 团队详情
 */
class ZyzTuanDuiDetailActivity : AppTitleBaseActivity() {

    override fun getLayoutResId(): Int = R.layout.zyz_team_detail

    private var ziYuanZheVM: ZiYuanZheViewModel? = null
    private var teamId = ""
    private var teamName = ""

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Reloading on every resume means that returning from the join or member screens shows the
        // current counts and join state.
        initView()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Casting a missing extra (null) to String throws, so any caller must pass both "id" and
        // "name".
        teamId = intent.getStringExtra("id") as String
        teamName = intent.getStringExtra("name") as String

        setViewTitle(
            "团队详情",
            "成员"
        ) {
            XUtils.intent()
                .openActivity(
                    this,
                    ZyzTuanDuiMemberListActivity::class.java
                )
                .putStringExtra("id", teamId)
                .putStringExtra("name", teamName)
                .requestCode(100)
                .start()
        }

        // Created in onCreate, before the first onResume calls initView with !!.
        ziYuanZheVM = ZiYuanZheViewModel()

        initListener()

        // 下拉刷新设置
        refreshLayout.setRefreshEnable(true)

        refreshLayout.setRefreshHandler(object : RefreshHandler {
            override fun onRefresh(refresh: XRefreshLayout) {
                // The detail request is sent 500 ms after the pull. Its reply arrives in
                // eventBusCallback, which calls refreshComplete.
                Handler().postDelayed({ ziYuanZheVM!!.getZyzTuanDuiDetail(teamId) }, 500)
            }

            override fun onLoadMore(refresh: XRefreshLayout) {}
        })
    }

    private fun initView() {
        ziYuanZheVM!!.getZyzTuanDuiDetail(teamId)
    }

    private fun initListener() {
        submitBtn.setOnClickListener {
            // 加入团队
            XUtils.intent()
                .openActivity(this, ZyzTuanDuiJoinActivity::class.java)
                .putStringExtra("id", teamId)
                .putStringExtra("title", "加入组织")
                .requestCode(100)
                .start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<ZyzTuanDuiEntity>) {
        if ("getZyzTuanDuiDetail" != result.eventType) return
        // The dialog and the refresh spinner are cleared for every reply code, including failures.
        hideLoadingDialog()

        refreshLayout.refreshComplete()


        when (result.code) {
            ResultInfo.SUCCESS -> {
                val activityVo = result.data
                // A SUCCESS reply is expected to carry data, because showView needs a non-null
                // entity.
                showView(activityVo!!)
            }

            // An expired token shows nothing here, beyond ending the refresh above.
            ResultInfo.TOKEN_OVERDUE -> {
            }

            else -> XUtils.toast().show(result.msg)
        }
    }

    private fun showView(data: ZyzTuanDuiEntity) {
        // 1, 基本信息显示
        teamNameTv.text = XUtils.string().getNotNullValue(data.orgName)
        activitiesNumTv.text = data.actCount.toString()
        haveNumTv.text = data.memCount.toString()
        planNumTv.text = data.plannedNumber.toString()

        linkPersonTv.text = XUtils.string().getNotNullValue(data.linkPerson)
        linkPhoneTv.text = XUtils.string().getNotNullValue(data.linkPhone)
        emailTv.text = XUtils.string().getNotNullValue(data.email)

        // 2, 图片显示
        Picasso.get()
            .load(if (XUtils.string().isEmpty(data.filePath)) null else data.filePath)
            .error(R.drawable.icon_default_img)
            .placeholder(R.drawable.icon_default_img)
            .into(imageView)

        // 3, 描述显示
        descriptionTv.text = XUtils.string().getNotNullValue(data.description, "暂无描述 ...")

        // 4, 是否显示加入按钮
        if (data.inOrg) {
            // Members already in the team (inOrg) cannot see the join button.
            submitBtn.visibility = View.GONE
        } else {
            submitBtn.visibility = View.VISIBLE
        }
    }
}
