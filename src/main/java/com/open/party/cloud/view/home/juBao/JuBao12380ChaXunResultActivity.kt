/*
 * Shows one lookup result that arrives in the intent under the key "result". onCreate reads the
 * JuBaoChaXunBean and hands it to showView, which fills nine numbered input rows and a reply area
 * from its fields. The bean's type picks which rows appear: any type other than "user" gets a
 * reduced unit layout, while "user" fills every row. The reply area then shows either the stored
 * reply text or a fixed waiting message.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.melvono.x.parent.AppTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.JuBaoChaXunBean
import com.welnevan.android.utils.XUtils

class JuBao12380ChaXunResultActivity : AppTitleBaseActivity() {

    /**
     * Set once in onCreate. showView dereferences it with !!, so it must run only after that
     * assignment.
     */
    var result: JuBaoChaXunBean? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_12380_cha_xun_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("举报结果")

        // JuBao12380ChaXunSearchActivity puts the bean under this same "result" key, so the key
        // has to match on both screens.
        result = this.intent.getSerializableExtra("result") as JuBaoChaXunBean
        if (result == null) {
            return
        }

        showView()

    }

    private fun showView() {
        // Reports against a unit show only the unit-related fields
        if (result!!.type != "user") {
            // All nine rows get an explicit visibility here. The user branch sets none, so there
            // every row keeps the visibility the layout gives it.
            this.findViewById<RelativeLayout>(R.id.input01View).visibility = View.VISIBLE
            this.findViewById<RelativeLayout>(R.id.input02View).visibility = View.GONE
            this.findViewById<RelativeLayout>(R.id.input03View).visibility = View.GONE
            this.findViewById<RelativeLayout>(R.id.input04View).visibility = View.GONE
            this.findViewById<RelativeLayout>(R.id.input05View).visibility = View.VISIBLE
            this.findViewById<RelativeLayout>(R.id.input06View).visibility = View.GONE
            this.findViewById<RelativeLayout>(R.id.input07View).visibility = View.VISIBLE
            this.findViewById<RelativeLayout>(R.id.input08View).visibility = View.VISIBLE
            this.findViewById<LinearLayout>(R.id.input09View).visibility = View.VISIBLE

            // Row 05 is relabelled only in this branch. For "user" results its label keeps the
            // layout's text.
            this.findViewById<TextView>(R.id.input05FlagTv).text = "被举报单位："

            // Rows 02, 03, 04 and 06 are hidden above, so only area, unit, level, questionType and
            // mainQuestion are filled for this case.
            this.findViewById<TextView>(R.id.input01Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.area)
                )
            this.findViewById<TextView>(R.id.input05Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.unit)
                )
            this.findViewById<TextView>(R.id.input07Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.level)
                )
            this.findViewById<TextView>(R.id.input08Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.questionType)
                )
            this.findViewById<TextView>(R.id.input09Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.mainQuestion)
                )

        } else {
            // Personal fields (name, sex, politicalOutlook, post) appear only for an exact "user"
            // type, alongside the same five fields the unit branch shows.
            this.findViewById<TextView>(R.id.input01Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.area)
                )
            this.findViewById<TextView>(R.id.input02Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.name)
                )
            this.findViewById<TextView>(R.id.input03Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.sex)
                )
            this.findViewById<TextView>(R.id.input04Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.politicalOutlook)
                )
            this.findViewById<TextView>(R.id.input05Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.unit)
                )
            this.findViewById<TextView>(R.id.input06Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.post)
                )
            this.findViewById<TextView>(R.id.input07Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.level)
                )
            this.findViewById<TextView>(R.id.input08Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.questionType)
                )
            this.findViewById<TextView>(R.id.input09Et)
                .setText(
                    XUtils.string().getNotNullValue(result!!.mainQuestion)
                )

        }


        // isIsReply alone decides what appears. If it is false, the fixed in-progress text is
        // shown even when replyContent holds text.
        if (result!!.isIsReply) {
            this.findViewById<TextView>(R.id.resultInfoEt).text = XUtils.string().getNotNullValue(result!!.replyContent)
        } else {
            this.findViewById<TextView>(R.id.resultInfoEt).text = "正在处理中，敬请稍候"
        }

    }
}
