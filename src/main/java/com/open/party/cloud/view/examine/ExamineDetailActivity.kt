/*
 * Displays read-only details of one exam taken from the "bean" intent extra. onCreate reads it,
 * and showView writes each field into its text view with a unit suffix. The start and end times
 * are joined as one "yyyy-MM-dd HH:mm - yyyy-MM-dd HH:mm" range.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineBean
import com.welnevan.android.utils.XUtils

import kotlinx.android.synthetic.main.examine_detail_activity.*

class ExamineDetailActivity : AppTitleBaseActivity() {

    var bean: ExamineBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.examine_detail_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("考试详情")
        // The unchecked cast throws if the extra is missing or of another type, so callers must
        // always supply an ExamineBean.
        bean = intent.getSerializableExtra("bean") as ExamineBean
        showView(bean!!)
    }

    private fun showView(bean: ExamineBean) {
        titleTv.text = XUtils.string().getNotNullValue(bean.name)
        scoreTv.text = bean.score.toString() + "分"
        // Appending "" only turns the number into text, with no unit.
        jiFenTv.text = bean.integral.toString() + ""
        timeTv.text = bean.lengthOfExamination.toString() + "分钟"
        numTv.text = bean.subjectNumber.toString() + ""

        val startTimeStr = XUtils.date().getDateStrByDate(bean.signTime, "yyyy-MM-dd HH:mm")
        val endTimeStr = XUtils.date().getDateStrByDate(bean.endTime, "yyyy-MM-dd HH:mm")
        dateTimeTv.text = startTimeStr + " - " + endTimeStr
        examineDescTv.text = XUtils.string().getNotNullValue(bean.briefIntroduction)
    }
}
