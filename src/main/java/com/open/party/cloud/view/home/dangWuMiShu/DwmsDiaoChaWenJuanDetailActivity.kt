/*
 * Loads one questionnaire by the "id" extra, renders its questions as radio, checkbox or text
 * rows, and submits the user's answers. onCreate asks BizViewModel for the detail, and the reply
 * arrives on the main thread in an EventBus callback that hands it to showData. Listeners attached
 * in showData write every change straight back into questionList, which is the only state shared
 * between the views and getResult. Submitting collects answers from questionList, asks for
 * confirmation, sends them through the view model, and a second EventBus callback reports the
 * outcome and closes the screen on success.
 */
package com.open.party.cloud.view.home.dangWuMiShu

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.DiaoChaWenJuanBean
import com.open.party.cloud.model.DiaoChaWenJuanQuestionBean
import com.open.party.cloud.model.DiaoChaWenJuanResultBean
import com.open.party.cloud.model.DiaoChaWenJuanSubmitBean
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.UIUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener only so that onClick can route taps on the submit button.
 */
class DwmsDiaoChaWenJuanDetailActivity : AppEventBusTitleBaseActivity(), View.OnClickListener {

    /**
     * Created in onCreate before any use, so the later non-null assertions depend on onCreate
     * having run.
     */
    private var viewModel: BizViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.dwms_diao_cha_wen_juan_detail
    }

    /**
     * Filled from the launching intent and copied into the submit bean so the answers go to the
     * same questionnaire.
     */
    private var questionnaireId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("问卷")

        // The intent must carry an "id" string; casting a missing extra to a non-null String
        // throws here.
        questionnaireId = intent.getStringExtra("id") as String
        viewModel = BizViewModel()
        // Asynchronous: nothing is returned, and the detail comes back later through
        // eventBusCallback.
        viewModel!!.getDiaoChaWenJuanDetail(questionnaireId)

        findViewById<TextView>(R.id.submitBtn).setOnClickListener(this)
    }

    /**
     * Both subscribers here take ResultInfo events, so each checks eventType first and ignores
     * replies meant for the other request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<DiaoChaWenJuanBean>) {
        if (result.eventType != "getDiaoChaWenJuanDetail") return
        hideLoadingDialog()
        if (result.code == ResultInfo.SUCCESS) {
            // A success code with null data is still treated as an error.
            if (result.data != null) {
                showData(result.data!!)
            } else {
                XUtils.toast().show("数据异常")
            }
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            XUtils.toast().show("Token过期，请重新登录")
        } else {
            XUtils.toast().show(result.msg)
        }
    }

    private fun showData(data: DiaoChaWenJuanBean) {
        findViewById<TextView>(R.id.titleTv).text = XUtils.string().getNotNullValue(data.title)
        findViewById<TextView>(R.id.contentTv).text= XUtils.string().getNotNullValue(data.content)

//        代码解码：
//        0：单选
//        1：多选
//        2：文本
        questionList = data.list
        // A null or empty list renders no questions. Submitting then reaches getResult with
        // nothing to collect.
        if (questionList != null && questionList!!.isNotEmpty()) {
            // index is the question's position; it fixes the row's place in itemsView, the number
            // in its title, and the entry that the listeners update.
            for ((index, item) in questionList!!.withIndex()) {
                var titleTv: TextView? = null
                // A type other than 0, 1 or 2 gets no row, and titleTv stays null so no title is
                // set.
                when (item.type) {
                    0 -> {
                        val items = LayoutInflater.from(this).inflate(R.layout.kao_shi_item_01, null)
                        titleTv = items.findViewById(R.id.qTitleTv)
                        val radioGroup = items.findViewById<View>(R.id.radioGroup) as RadioGroup
                        // i is the option's position, captured by the listener so it updates the
                        // matching entry in questionList.
                        for ((i, operationItem) in item.list.withIndex()) {
                            val radioButton = RadioButton(this)
                            radioButton.text = operationItem.option
                            radioButton.setTextColor(ContextCompat.getColor(this, R.color.page_content))
                            radioButton.paint.textSize = UIUtil.sp2px(this, 13F).toFloat()
                            // The RadioGroup unchecks the previous button when another is checked,
                            // and that fires this listener with false, so at most one option per
                            // question stays selected.
                            radioButton.setOnCheckedChangeListener { _, isChecked ->
                                questionList!![index].list[i].isSelected = isChecked
                                // A checked option stores its own text as the answer; unchecking
                                // clears it to an empty string.
                                if (isChecked) {
                                    questionList!![index].list[i].answer = operationItem.option
                                } else {
                                    questionList!![index].list[i].answer = ""
                                }
                            }
                            radioGroup.addView(radioButton, i)
                        }
                        findViewById<LinearLayout>(R.id.itemsView).addView(items, index)
                    }
                    1 -> {
                        val items = LayoutInflater.from(this).inflate(R.layout.kao_shi_item_02, null)
                        titleTv = items.findViewById(R.id.qTitleTv)
                        val checkBoxView = items.findViewById<View>(R.id.checkBoxView) as LinearLayout
                        for ((i, operationItem) in item.list.withIndex()) {
                            // CheckBoxes are independent of each other, so any number of options
                            // can be selected and each one becomes its own result entry.
                            val radioButton = CheckBox(this)
                            radioButton.text = operationItem.option
                            radioButton.setTextColor(ContextCompat.getColor(this, R.color.page_content))
                            radioButton.paint.textSize = UIUtil.sp2px(this, 13F).toFloat()
                            radioButton.setOnCheckedChangeListener { _, isChecked ->
                                questionList!![index].list[i].isSelected = isChecked
                                if (isChecked) {
                                    questionList!![index].list[i].answer = operationItem.option
                                } else {
                                    questionList!![index].list[i].answer = ""
                                }
                            }
                            checkBoxView.addView(radioButton, i)
                        }
                        findViewById<LinearLayout>(R.id.itemsView).addView(items, index)
                    }
                    2 -> {
                        val items = LayoutInflater.from(this).inflate(R.layout.kao_shi_item_03, null)
                        titleTv = items.findViewById(R.id.qTitleTv)
                        val et_investigation =
                            items.findViewById<View>(R.id.contentEt) as EditText
                        et_investigation.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {}
                            // Stores the full current text on the question itself, not on an
                            // option, and does so after every edit.
                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                questionList!![index].answer = s.toString()
                            }
                            override fun afterTextChanged(s: Editable?) {}
                        })
                        findViewById<LinearLayout>(R.id.itemsView).addView(items, index)
                    }
                }
                if (titleTv != null) {
                    // For example, index 0 with subject "X" gives the title "1、X".
                    titleTv.text = "${index + 1}、" + XUtils.string().getNotNullValue(item.subject)
                }
            }
        }
    }

    /**
     * Holds the user's live answers: listeners write into it, and getResult reads it at submit
     * time.
     */
    var questionList: ArrayList<DiaoChaWenJuanQuestionBean>? = null

    override fun onClick(v: View?) {
        when (v) {
            // Compares view references, so only the submit button triggers submit.
            findViewById<TextView>(R.id.submitBtn) -> {
                submit()
            }
        }
    }

    private fun submit() {
        // Answers are collected before the dialog opens, and the confirm handler sends exactly
        // this array.
        val resultArr: Array<DiaoChaWenJuanResultBean> = getResult()
        if (resultArr.isEmpty()) {
            XUtils.toast().show("没有回答问题，不能提交")
            return
        } else {
            CommonDialog.Builder(this as Activity)
                .setTitle("重要提醒")
                .setCanceledOnTouchOutside(false)
                .setMessage("是否确定提交答题信息？")
                .setPositiveButton("提交",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val submitBean = DiaoChaWenJuanSubmitBean()
                            submitBean.questionnaireId = questionnaireId
                            submitBean.resultList = resultArr
                            // The loading dialog is hidden in eventBus2Callback once the submit
                            // reply arrives.
                            showLoadingDialog("正在提交")
                            viewModel!!.submitDiaoChaWenJuanResultSet(submitBean)
                        }

                    }).setNegativeButton("取消",
                    object : View.OnClickListener {
                        // Empty handler: cancelling sends nothing.
                        override fun onClick(v: View?) {

                        }

                    }).show()
        }
    }

    /**
     * Builds one result per text question and one per selected option, reading only the state the
     * view listeners left in questionList.
     */
    private fun getResult(): Array<DiaoChaWenJuanResultBean> {
        val answerList = ArrayList<DiaoChaWenJuanResultBean>()
        // Text questions are always added, even with an empty answer. So the array is empty only
        // when the questionnaire has no text questions and no option is selected. A null
        // questionList, before the detail response arrives, also yields an empty array.
        questionList?.forEach {
            // 0：单选
            //1：多选
            //2：文本
            if (it.type == 2) {  // 是文本
                val resultBean = DiaoChaWenJuanResultBean()
                resultBean.questionnaireId = it.questionnaireId
                resultBean.itemId = it.id
                resultBean.answer = XUtils.string().getNotNullValue(it.answer)
                answerList.add(resultBean)
            } else if (it.type == 0 || it.type == 1) { //单选、多选
                it.list.forEach {
                    if (it.isSelected) {
                        val resultBean = DiaoChaWenJuanResultBean()
                        resultBean.questionnaireId = it.questionnaireId
                        // The option's itemId ties the answer back to its question, and its id is
                        // sent as optId.
                        resultBean.itemId = it.itemId
                        resultBean.optId = it.id
                        resultBean.answer = XUtils.string().getNotNullValue(it.answer)
                        answerList.add(resultBean)
                    }
                }
            }
        }
        return answerList.toTypedArray()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus2Callback(result: ResultInfo<Boolean>) {
        if (result.eventType != "submitDiaoChaWenJuanResultSet") return
        hideLoadingDialog()
        if (result.code == ResultInfo.SUCCESS) {
            // Only a data value of exactly true counts as success; false or null shows the
            // data-error toast.
            if (result.data == true) {
                XUtils.toast().show("投票成功")
                // The screen closes only after a confirmed submission; on any failure it stays
                // open so the user can submit again.
                finish()
            } else {
                XUtils.toast().show("数据异常")
            }
        } else if (result.code == ResultInfo.TOKEN_OVERDUE) {
            XUtils.toast().show("Token过期，请重新登录")
        } else {
            XUtils.toast().show(result.msg)
        }
    }
}
