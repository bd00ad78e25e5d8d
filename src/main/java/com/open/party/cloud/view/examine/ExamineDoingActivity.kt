/*
 * Loads one exam by the id passed in the intent, builds an answer view for each question, records
 * what the user picks or types, and submits the answers either after the user confirms or when a
 * countdown runs out. onCreate asks BizViewModel for the exam detail. The reply arrives on the
 * main thread in eventBusCallback, which calls showData to build the views and start the timer.
 * Each question's listeners write into its submitResultVo.optionNumArr, on the same beans that
 * currSubjectList holds. submitExamineAnswer joins those slots into optionNum and sends them
 * through ExamineViewModel, and the reply tagged "submitExamineAnswer" is handled in
 * eventBusSubmitCallback.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineSubmitResultVo
import com.open.party.cloud.model.ExamineSubmitVo
import com.open.party.cloud.model.PeiXunKaoShiInfoBean
import com.open.party.cloud.viewModel.BizViewModel
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.UIUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineDoingActivity : AppEventBusTitleBaseActivity() {

    /**
     * Taken from the "examinationId" intent extra in onCreate. It is used for the detail request
     * and sent as eid on submit.
     */
    private var examinationId = "";

    // 考试ViewModel
    private var viewModel: ExamineViewModel? = null

    // 公用ViewModel
    private var viewModelTemp: BizViewModel? = null

    /**
     * The same list object as the loaded exam's subjectList, so answers written by the view
     * listeners are read here at submit time. It stays null when the exam has no questions, and
     * then an empty answer list is submitted.
     */
    private var currSubjectList: ArrayList<PeiXunKaoShiInfoBean.SubjectListBean>? = null

    /**
     * Only created when the exam length is above zero. It is cancelled in onDestroy and after a
     * confirmed manual submission.
     */
    private var timer: CountDownTimer? = null

    override fun getLayoutResId(): Int {
        return R.layout.dygbjy_pei_xun_kao_shi_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the activity was started without this extra.
        examinationId = intent.getStringExtra("examinationId")!!

        viewModelTemp = BizViewModel()
        viewModel = ExamineViewModel()
        // The result comes back through eventBusCallback, not as a return value.
        viewModelTemp!!.getPeiXunKaoShiDetail(examinationId)

        // 提交
        findViewById<TextView>(R.id.submitBtn).setOnClickListener { submitExamineAnswer(false) }
    }

    /**
     * Both subscribers take ResultInfo, and EventBus matches on the runtime class, so each method
     * also receives the other's events. The eventType check at the top filters them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<PeiXunKaoShiInfoBean>) {
        if (result.eventType != "getPeiXunKaoShiDetail") {
            return
        }
        hideLoadingDialog()
        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    // The scroll view is shown only after the questions are built, so a failed
                    // load never reveals an empty form.
                    showData(result.data)
                    (findViewById<NestedScrollView>(R.id.nestedScrollView)).visibility = View.VISIBLE
                } else {
                    XUtils.toast().show("数据异常")
                }
            }
            // The screen stays open here, with only a toast.
            ResultInfo.TOKEN_OVERDUE -> {
                XUtils.toast().show("Token过期，请重新登录")
            }
            else -> {
                // Any other failure shows the server message and closes the screen, because there
                // is nothing to answer.
                XUtils.toast().show(result.msg)
                finish()
            }
        }
    }

    /**
     * Builds the submission from every question's answer slots. isAutoSub is true only from the
     * timer's onFinish, which skips the confirmation dialog.
     */
    fun submitExamineAnswer(isAutoSub: Boolean) {
        val saveVO = ExamineSubmitVo()
        saveVO.eid = examinationId
        saveVO.alist = ArrayList<ExamineSubmitResultVo>()
        if (currSubjectList != null) {
            // 遍历题目，并将部分数据放入submitResultVo具体答案通过optionNumArr获取
            for (i in currSubjectList!!.indices) {
                // Questions without a submitResultVo or optionNumArr are left out of alist. So are
                // questions whose array is empty, for example one with no options.
                if (currSubjectList!![i].submitResultVo != null) {
                    if (currSubjectList!![i].submitResultVo.getOptionNumArr() != null) {
                        val optionNumArr: Array<String?> = currSubjectList!![i].submitResultVo.getOptionNumArr()
                        if (optionNumArr != null && optionNumArr.size > 0) {
                            val len = optionNumArr.size
                            var answer: String = ""
                            // Null and empty slots are skipped, and the rest are joined with
                            // commas in option order. For example, slots ["A", "", "C", null] give
                            // "A,C".
                            for (j in 0 until len) {
                                if (XUtils.string()
                                        .isNotEmpty(currSubjectList!![i].submitResultVo.optionNumArr[j])
                                ) {
                                    if (XUtils.string()
                                            .isEmpty(answer)
                                    ) {
                                        answer = XUtils.string()
                                            .getNotNullValue(currSubjectList!![i].submitResultVo.optionNumArr[j])
                                    } else {
                                        answer += ("," + currSubjectList!![i].submitResultVo.optionNumArr[j])
                                    }
                                }
                            }
                            // optionNum is recomputed from the current slots on every call, so a
                            // cancelled dialog followed by another submit picks up later changes.
                            currSubjectList!![i].submitResultVo
                                .optionNum = answer
                            saveVO
                                .alist.add(currSubjectList!![i].submitResultVo)
                        }
                    }
                }
            }
        }
        if (!isAutoSub) {
            // Counts questions with a non-empty joined answer. Both counts in the dialog come from
            // alist, not from the full question list.
            var doCount: Int = 0
            for (vo in saveVO.alist) {
                if (XUtils.string().isNotEmpty(vo.optionNum)) {
                    doCount++
                }
            }
            CommonDialog.Builder(this).setCancelable(false)
                .setTitle("交卷提示")
                .setMessage("共有题目：" + saveVO.alist.size + " 题" + "\n已做题目：" + doCount + " 题" + "\n\n确定要交卷吗？")
                .setPositiveButton("确定") {
                    showLoadingDialog("正在提交")
                    // The timer is cancelled only after confirmation. If the user picks 取消, the
                    // countdown keeps running and can still auto-submit.
                    viewModel!!.submitExamineAnswer(saveVO)
                    if (timer != null) {
                        timer!!.cancel()
                    }
                }
                .setNegativeButton("取消") {
                }
                .show()
        } else {
            // Automatic path: nothing to confirm, and the timer has already finished.
            showLoadingDialog("正在提交")
            viewModel!!.submitExamineAnswer(saveVO)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubmitCallback(result: ResultInfo<String>) {
        if (result.eventType != "submitExamineAnswer") {
            return
        }
        hideLoadingDialog()
        when (result.code) {
            ResultInfo.SUCCESS -> {
                if (result.data != null) {
                    // The screen closes only on success with non-null data.
                    XUtils.toast().show("考试成功")
                    finish()
                } else {
                    // On success with null data, the screen stays open.
                    XUtils.toast().show("")
                }
            }
            // An expired token is ignored here apart from hiding the loading dialog.
            ResultInfo.TOKEN_OVERDUE -> {
            }
            else -> {
                // Failures keep the screen and its answers, so the user can submit again.
                XUtils.toast().show(result.msg)
            }
        }
    }

    private fun showData(mData: PeiXunKaoShiInfoBean?) {

        // The right title text first shows the full length in minutes. The timer's ticks then
        // overwrite it.
        setViewTitle("考试试题", mData!!.lengthOfExamination.toString() + "分钟", null)

        // With a length of zero or less, no timer runs and no automatic submission happens.
        if (mData!!.lengthOfExamination > 0) {
            initTimer(mData.lengthOfExamination)
        }

        (findViewById<TextView>(R.id.titleTv)).text = XUtils.string()
            .getNotNullValue(mData.name)
        (findViewById<TextView>(R.id.contentTv)).text = XUtils.string()
            .getNotNullValue(mData.briefIntroduction)

        // With a null or empty list, currSubjectList stays null and only the title and intro are
        // shown.
        if (mData.subjectList != null && mData.subjectList.size > 0) {

            currSubjectList = mData.subjectList

            val len = mData.subjectList.size
            for (i in 0 until len) {
                // Each question gets a fresh submitResultVo. Its optionNumArr size depends on the
                // question type below.
                val bean = mData.subjectList[i]

                // 根据题目类型，设置答案
                bean.submitResultVo =
                    ExamineSubmitResultVo(
                        bean.id, bean.sort, bean.type.code
                    )

                var questionView: TextView? = null
                // Type codes other than the five handled here get no view and no optionNumArr from
                // this method.
                when (bean.type.code) {
                    "SINGLE" -> {
                        // 单选
                        val radioItem =
                            LayoutInflater.from(this).inflate(R.layout.kao_shi_item_01, null)
                        // 题目
                        questionView = radioItem.findViewById<TextView>(R.id.qTitleTv)

                        val radioGroup = radioItem.findViewById<RadioGroup>(R.id.radioGroup)

                        // One slot per option. Because the radio group unchecks the old button,
                        // its listener clears that slot, so at most one slot is filled. Checking B
                        // after A writes "" to A's slot and "B" to B's slot.
                        bean.submitResultVo.optionNumArr = arrayOfNulls(bean.saList.size)

                        for (j in bean.saList.indices) {
                            val data = bean.saList?.get(j)
                            val rb = RadioButton(this)
                            rb.text = (data!!.optionNum) + "、" + (data.option)
                            rb.setTextColor(ContextCompat.getColor(this, R.color.page_content))
                            rb.paint.textSize =
                                UIUtil.sp2px(this, 13f).toFloat()
                            rb.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                                if (isChecked) {
                                    // mData.subjectList[i] is the same bean as currSubjectList[i],
                                    // so this write is what submit reads.
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = bean.saList!![j].optionNum
                                } else {
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = ""
                                }
                            }
                            radioGroup.addView(rb, j)
                        }

                        (findViewById<LinearLayout>(R.id.itemsView)).addView(radioItem, i)
                    }
                    "MANY" -> {
                        // 多选
                        val checkBoxItem =
                            LayoutInflater.from(this).inflate(R.layout.kao_shi_item_02, null)
                        // 题目
                        questionView = checkBoxItem.findViewById<TextView>(R.id.qTitleTv)

                        val checkBoxView =
                            checkBoxItem.findViewById<LinearLayout>(R.id.checkBoxView)

                        // Checkboxes are independent, so any number of slots can be filled.
                        // Checking A and C gives "A,C" on submit.
                        bean.submitResultVo.optionNumArr = arrayOfNulls(bean.saList.size)
                        for (j in bean.saList.indices) {
                            val data = bean.saList?.get(j)
                            val checkBox = CheckBox(this)
                            checkBox.text = (data!!.optionNum) + "、" + (data.option)
                            checkBox.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.page_content
                                )
                            )
                            checkBox.paint.textSize =
                                UIUtil.sp2px(this, 13f).toFloat()
                            checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                                if (isChecked) {
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = bean.saList!![j].optionNum
                                } else {
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = ""
                                }
                            }

                            checkBoxView.addView(checkBox, j)
                        }

                        (findViewById<LinearLayout>(R.id.itemsView)).addView(checkBoxItem, i)
                    }
                    "JUDGE" -> {
                        // 判断
                        val judgeItem =
                            LayoutInflater.from(this).inflate(R.layout.kao_shi_item_05, null)
                        // 题目
                        questionView = judgeItem.findViewById<TextView>(R.id.qTitleTv)

                        val radioGroup = judgeItem.findViewById<RadioGroup>(R.id.radioGroup)
                        // Same single-choice slot handling as "SINGLE", with its own layout.
                        bean.submitResultVo.optionNumArr = arrayOfNulls(bean.saList.size)

                        for (j in bean.saList.indices) {
                            val data = bean.saList?.get(j)
                            val rb = RadioButton(this)
                            rb.text = (data!!.optionNum) + "、" + (data.option)
                            rb.setTextColor(ContextCompat.getColor(this, R.color.page_content))
                            rb.paint.textSize =
                                UIUtil.sp2px(this, 13f).toFloat()
                            rb.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                                if (isChecked) {
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = bean.saList!![j].optionNum
                                } else {
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = ""
                                }
                            }

                            radioGroup.addView(rb, j)
                        }

                        (findViewById<LinearLayout>(R.id.itemsView)).addView(judgeItem, i)
                    }
                    "TK" -> {
                        // 填空
                        val tKItem =
                            LayoutInflater.from(this).inflate(R.layout.kao_shi_item_04, null)
                        // 题目
                        questionView = tKItem.findViewById<TextView>(R.id.qTitleTv)

                        val tkContentView = tKItem.findViewById<LinearLayout>(R.id.tkContentView)
                        // One EditText per blank, labelled 空格1, 空格2 and so on. Slot j holds that
                        // blank's raw text, and submit joins the non-empty blanks with commas.
                        bean.submitResultVo.optionNumArr = arrayOfNulls(bean.saList.size)

                        for (j in bean.saList.indices) {
                            val data = bean.saList?.get(j)
                            val contentItem = LayoutInflater.from(this)
                                .inflate(R.layout.kao_shi_item_04_content, null)
                            (contentItem.findViewById<View>(R.id.tipTv) as TextView).text =
                                "空格" + (j + 1)
                            val contentEt = contentItem.findViewById<EditText>(
                                R.id.contentEt
                            )
                            contentEt.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Each change overwrites the slot with the field's whole
                                    // current text, not just the edit.
                                    mData.subjectList!![i].submitResultVo
                                        .optionNumArr[j] = s.toString()
                                }

                                override fun afterTextChanged(s: Editable?) {}
                            })
                            tkContentView.addView(contentItem, j)
                        }

                        (findViewById<LinearLayout>(R.id.itemsView)).addView(tKItem, i)
                    }
                    "CONTENT" -> {
                        // 问答
                        val contentItem =
                            LayoutInflater.from(this).inflate(R.layout.kao_shi_item_03, null)
                        // 题目
                        questionView = contentItem.findViewById<TextView>(R.id.qTitleTv)
                        // An essay answer uses a single slot, so optionNum becomes the typed text
                        // itself.
                        bean.submitResultVo.optionNumArr = arrayOfNulls(1)
                        val contentEt = contentItem.findViewById<EditText>(R.id.contentEt)
                        contentEt.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                mData.subjectList!![i].submitResultVo
                                    .optionNumArr[0] = s.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        })

                        (findViewById<LinearLayout>(R.id.itemsView)).addView(contentItem, i)
                    }
                }
                // Questions are numbered from 1 by list position, and the score is added after the
                // title.
                if (questionView != null) {
                    questionView.text = (i + 1).toString() + "、" + XUtils.string()
                        .getNotNullValue(bean.titleDescription) + " (" + (bean.score) + "分" + ")"
                }
            }
        }
    }


    /**
     * Writes into the right side of the title bar, where the remaining time is shown.
     */
    fun refreshTime(time: String?) {
        titleBarView.setRight1Txt(time, null)
    }

    override fun onDestroy() {
        // Cancelling before super stops later ticks or an onFinish auto-submit from running after
        // the screen is gone.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun initTimer(lengthOfExamination: Int) {
        // Converts minutes to milliseconds and ticks once a second. For example, 30 minutes gives
        // 1,800,000 ms.
        timer = object : CountDownTimer((lengthOfExamination * 60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var timeStr = ""

                // Splits the remaining time into whole minutes and leftover seconds. For example,
                // 125,400 ms gives 2 and 5, shown as "2分5秒". Below one minute only seconds are
                // shown, for example "45秒".
                val minCross = millisUntilFinished / (60 * 1000)
                val secCross = (millisUntilFinished - minCross * 60 * 1000) / 1000
                if (minCross != 0L) {
                    timeStr = minCross.toString() + "分" + secCross + "秒"
                } else {
                    timeStr = secCross.toString() + "秒"
                }

                refreshTime(timeStr)
            }

            // When time runs out, the title shows the end and the answers are submitted without
            // asking.
            override fun onFinish() {
                titleBarView.setRight1Txt("考试结束", null)
                submitExamineAnswer(true)
            }
        }.start()
    }
}
