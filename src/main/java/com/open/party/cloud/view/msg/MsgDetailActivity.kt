/*
 * Shows one notice handed over by the list screen, with null text fields passed through
 * getNotNullValue and its time formatted as a year-month-day date.
 */
package com.open.party.cloud.view.msg

import android.os.Bundle

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.MsgEntity
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.msg_activity_details.*

class MsgDetailActivity : AppTitleBaseActivity() {

    override fun getLayoutResId(): Int = R.layout.msg_activity_details

    private var notice: MsgEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("详情")

        // The key "notice" must match the extra that MsgForMeListActivity puts when a row is
        // clicked.
        notice = intent.getSerializableExtra("notice") as MsgEntity
        initView(notice!!)
    }

    private fun initView(notice: MsgEntity) {
        // 标题
        titleTv.text = XUtils.string().getNotNullValue(notice.noticeContent)
        // 内容
        contentTv.text = XUtils.string().getNotNullValue(notice.description)

        // 日期
        dateTv.text = XUtils.date().getDateStrByDate(notice.noticeTime, "yyyy年MM月dd日")
    }
}
