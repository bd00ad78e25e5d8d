/*
 * Shows a teacher evaluation form for one course teacher, either as a read-only view of an
 * existing evaluation or as an editable entry form. onCreate reads a CourseTeacherEntity from the
 * intent and creates the view model, then initView branches on isEval. In the read-only branch the
 * view model is asked for the stored evaluation, and eventBusCallback fills and locks the fields
 * when the "getTeacherEval" result arrives. In the edit branch, text watchers keep the total score
 * live and submit validates every field before asking for confirmation. The
 * "schoolTeacherEvalSave" result reaches addCallback, which closes the screen on success; each
 * subscriber ignores events whose eventType is not its own.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.CourseTeacherEntity
import com.open.party.cloud.model.TeacherRankEntity
import com.open.party.cloud.model.TeacherRankVO
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExamineClassTeacherRankActivity : AppEventBusTitleBaseActivity() {

    /**
     * Set once in onCreate from the intent extra; submit reads it with non-null assertions.
     */
    var courseTeacher: CourseTeacherEntity? = null
    /**
     * Created in onCreate before initView runs; its results come back as EventBus events rather
     * than return values.
     */
    var viewModel: ExamineViewModel? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<TeacherRankEntity>) {
        when (result.eventType) {
            "getTeacherEval" -> {
                hideLoadingDialog()
                when {
                    result.code == ResultInfo.SUCCESS -> {
                        if (result.data != null) {
                            val targetEntity: TeacherRankEntity = result.data
                            showDataView(targetEntity)
                        } else {
                            XUtils.toast().show(result.msg)
                        }
                    }
                    // A TOKEN_OVERDUE result has no handling in this method.
                    result.code == ResultInfo.TOKEN_OVERDUE -> {

                    }
                    else -> {
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Copies a stored evaluation into the form and disables every input, so the screen works only
     * as a detail view.
     */
    private fun showDataView(teacherRank: TeacherRankEntity) {
        // A null isDiscipline is handled like true: "y" is selected and the description field
        // stays hidden.
        if(teacherRank.isDiscipline == null ||  teacherRank.isDiscipline == true){
            //无违规事项
            findViewById<RadioGroup>(R.id.item001Rg).check(R.id.item001Rg_y)
            findViewById<EditText>(R.id.item01Et).visibility = View.GONE

        }else{
            // "n" was recorded, so the description is shown with its stored text and cannot be
            // edited.
            findViewById<RadioGroup>(R.id.item001Rg).check(R.id.item001Rg_n)
            findViewById<EditText>(R.id.item01Et).visibility = View.VISIBLE
            findViewById<EditText>(R.id.item01Et).setText(XUtils.string().getNotNullValue(teacherRank.disciplineDesc))
            findViewById<EditText>(R.id.item01Et).isEnabled = false
        }

        // Disabling a RadioGroup does not disable its child buttons, so each button is also made
        // unclickable.
        findViewById<RadioGroup>(R.id.item001Rg).isEnabled = false
        findViewById<RadioButton>(R.id.item001Rg_y).isClickable = false
        findViewById<RadioButton>(R.id.item001Rg_n).isClickable = false

        findViewById<EditText>(R.id.item02Et).setText(teacherRank.teachAttitude.toString())
        findViewById<EditText>(R.id.item02Et).isEnabled = false

        findViewById<EditText>(R.id.item03Et).setText(teacherRank.teachContent.toString())
        findViewById<EditText>(R.id.item03Et).isEnabled = false

        findViewById<EditText>(R.id.item04Et).setText(teacherRank.teachFunction.toString())
        findViewById<EditText>(R.id.item04Et).isEnabled = false

        findViewById<EditText>(R.id.item05Et).setText(teacherRank.teachEffect.toString())
        findViewById<EditText>(R.id.item05Et).isEnabled = false

        findViewById<EditText>(R.id.item06Et).setText(teacherRank.description.toString())
        findViewById<EditText>(R.id.item06Et).isEnabled = false

        // INVISIBLE hides the button but keeps its layout space; the total comes from the stored
        // totalScore and is not recomputed.
        findViewById<TextView>(R.id.getTotalBtn).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.totalScoreTv).text = teacherRank.totalScore.toString()

    }

    /**
     * Tracks the radio choice: true for "y", false for "n". In edit mode the initial check call in
     * initView sets it to true. submit sends it as a string.
     */
    var discipline = false

    private fun initView(info: CourseTeacherEntity) {

        if (info.isEval) {

            setViewTitle("教师评估详情")

            // The local copy is asserted non-null. onCreate assigns the field before calling
            // initView.
            var viewModel: ExamineViewModel? = this.viewModel
            viewModel!!.getTeacherEval(info.classId, info.id, info.courseId)

        } else {

            // Adds a title-bar action that runs submit; this action exists only in edit mode.
            setViewTitle("教师评估", "提交", object : View.OnClickListener {
                override fun onClick(view: View?) {
                    submit()
                }
            })

            // Registered before the check call below, so the initial selection also passes through
            // it, setting discipline and hiding the description field.
            findViewById<RadioGroup>(R.id.item001Rg).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when (checkedId) {
                        R.id.item001Rg_y -> {
                            discipline = true
                            findViewById<EditText>(R.id.item01Et).visibility = View.GONE
                        }
                        R.id.item001Rg_n -> {
                            discipline = false
                            findViewById<EditText>(R.id.item01Et).visibility = View.VISIBLE
                        }
                    }
                }
            })

            // Selects "y" by default, which fires the listener above.
            findViewById<RadioGroup>(R.id.item001Rg).check(R.id.item001Rg_y)

            // Watchers are attached only in edit mode, so setText calls in showDataView never
            // trigger getTotal.
            initEditView()
        }

    }

    /**
     * 重新计算总分
     */
    private fun getTotal() {
        // An empty field counts as 0. For example, 18, 25, empty and 28 give 71.
        var attitude = 0
        val item02 = findViewById<EditText>(R.id.item02Et).text.toString()
        if(XUtils.string().isNotEmpty(item02)){
            // Accepted range is 0 to 20 inclusive. An out-of-range value is cleared, and that
            // setText re-enters getTotal through the watcher, where the cleared field counts as 0,
            // so the total is still refreshed before this call returns.
            val attitudeInt =  item02.toInt()
            if(attitudeInt>20 || attitudeInt<0){
                XUtils.toast().show("教学态度评分应小于等于20且大于0")
                findViewById<EditText>(R.id.item02Et).setText("")
                XUtils.view().focusMoveToEnd(findViewById<EditText>(R.id.item02Et))
                return
            }
            attitude = item02.toInt()
        }

        var content = 0
        val item03 = findViewById<EditText>(R.id.item03Et).text.toString()
        if(XUtils.string().isNotEmpty(item03)){
            val contentInt =  item03.toInt()
            // Accepted range for content is 0 to 30 inclusive.
            if(contentInt>30 || contentInt<0){
                XUtils.toast().show("教学内容评分应小于等于30且大于0")
                findViewById<EditText>(R.id.item03Et).setText("")
                XUtils.view().focusMoveToEnd(findViewById<EditText>(R.id.item03Et))
                return
            }
            content = item03.toInt()
        }

        var function = 0
        val item04 = findViewById<EditText>(R.id.item04Et).text.toString()
        if(XUtils.string().isNotEmpty(item04)){
            val functionInt =  item04.toInt()
            // Accepted range for method is 0 to 20 inclusive.
            if(functionInt>20 || functionInt<0){
                XUtils.toast().show("教学方法评分应小于等于20且大于0")
                findViewById<EditText>(R.id.item04Et).setText("")
                XUtils.view().focusMoveToEnd(findViewById<EditText>(R.id.item04Et))
                return
            }
            function = item04.toInt()
        }


        var effect = 0
        val item05 = findViewById<EditText>(R.id.item05Et).text.toString()
        if(XUtils.string().isNotEmpty(item05)){
            val effectInt =  item05.toInt()
            // Accepted range for effect is 0 to 30 inclusive, so the four scores can sum to at
            // most 100.
            if(effectInt>30 || effectInt<0){
                XUtils.toast().show("教学效果评分应小于等于30且大于0")
                findViewById<EditText>(R.id.item05Et).setText("")
                XUtils.view().focusMoveToEnd(findViewById<EditText>(R.id.item05Et))
                return
            }
            effect = item05.toInt()
        }

        // Reached only when every non-empty field is within its range.
        this.findViewById<TextView>(R.id.totalScoreTv).text = (attitude + content + function + effect).toString()
    }

    private fun initEditView() {

        // One watcher is shared by all four score fields; only afterTextChanged acts, and it
        // recomputes the total from all four fields.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                getTotal()
            }
        }
        findViewById<EditText>(R.id.item02Et).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.item03Et).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.item04Et).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.item05Et).addTextChangedListener(textWatcher)


    }

    /**
     * The same layout serves both the detail view and the entry form.
     */
    override fun getLayoutResId(): Int {
        return R.layout.examine_class_teacher_rank_add
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Callers must put a CourseTeacherEntity under "courseTeacher"; the cast fails if the
        // extra is missing or has another type.
        val serializableExtra = intent.getSerializableExtra("courseTeacher")
        this.courseTeacher = serializableExtra as CourseTeacherEntity
        // The view model must exist before initView, because the read-only branch calls it
        // immediately.
        this.viewModel = ExamineViewModel()
        this.initView(this.courseTeacher!!)

    }

    /**
     * Validation runs in order: class id, course id, violation description, four scores, then
     * feedback text. It stops at the first failure with a toast and nothing is sent.
     */
    private fun submit() {


        //discipline，是否有违规事项
        //                teachAttitude，教学态度评分
        //                teachContent，教学内容评分
        //                teachFunction，教学方法评分
        //                teachEffect，教学效果评分
        //                description，需要反馈的内容
        //                totalScore，总分
        val eval = TeacherRankVO()
        eval.courseId = courseTeacher!!.courseId
        eval.classId = courseTeacher!!.classId
        // classId is checked before courseId, so when both are empty only the class id message
        // appears.
        if (XUtils.string().isEmpty(eval.classId)) {
            XUtils.toast().show("班级id为空，请联系管理员")
            return
        }

        if (XUtils.string().isEmpty(eval.courseId)) {
            XUtils.toast().show("课程id为空，请联系管理员")
            return
        }

        // The evaluated user's id comes from the entity's own id field.
        eval.userId = courseTeacher!!.id
        eval.userName = courseTeacher!!.userName
        // Sent as the string "true" or "false".
        eval.isDiscipline = this.discipline.toString()
        // A description is required only when "n" is chosen; otherwise disciplineDesc is left
        // unset.
        if(!discipline){
            val disciplineDesc = findViewById<EditText>(R.id.item01Et).text.toString()
            if(XUtils.string().isEmpty(disciplineDesc)){
                XUtils.toast().show("第一项选否，请列举事例")
                return
            }
            eval.disciplineDesc = disciplineDesc
        }

        // The ranges match getTotal, but here an empty field is an error instead of 0, and an
        // out-of-range value is not cleared.
        var item02 = findViewById<EditText>(R.id.item02Et).text.toString()
        if(XUtils.string().isEmpty(item02)){
            XUtils.toast().show("请填写教学态度评分")
            return
        }
        var item02Int = item02.toInt()
        if(item02Int>20 || item02Int<0){
            XUtils.toast().show("教学态度评分应小于等于20且大于0")
            return
        }
        eval.teachAttitude = item02Int

        var item03 = findViewById<EditText>(R.id.item03Et).text.toString()
        if(XUtils.string().isEmpty(item03)){
            XUtils.toast().show("请填写教学内容评分")
            return
        }
        var item03Int = item03.toInt()
        if(item03Int>30 || item03Int<0){
            XUtils.toast().show("教学内容评分应小于等于30且大于0")
            return
        }
        eval.teachContent = item03Int

        var item04 = findViewById<EditText>(R.id.item04Et).text.toString()
        if(XUtils.string().isEmpty(item04)){
            XUtils.toast().show("请填写教学方法评分")
            return
        }
        var item04Int = item04.toInt()
        if(item04Int>20 || item04Int<0){
            XUtils.toast().show("教学方法评分应小于等于20且大于0")
            return
        }
        eval.teachFunction = item04Int

        var item05 = findViewById<EditText>(R.id.item05Et).text.toString()
        if(XUtils.string().isEmpty(item05)){
            XUtils.toast().show("请填写教学效果评分")
            return
        }
        var item05Int = item05.toInt()
        if(item05Int>30 || item05Int<0){
            XUtils.toast().show("教学效果评分应小于等于30且大于0")
            return
        }
        eval.teachEffect = item05Int

        val item06 = findViewById<EditText>(R.id.item06Et).text.toString()
        if (XUtils.string().isEmpty(item06)) {
            XUtils.toast().show("请输入所需反馈的内容")
            return
        }
        eval.description = item06

        // Recomputed from the validated values, not read from totalScoreTv. For example, 18 + 25 +
        // 17 + 28 gives 88.
        eval.totalScore = eval.teachAttitude + eval.teachContent + eval.teachFunction + eval.teachEffect

        // The dialog cannot be cancelled by tapping outside. The loading dialog and the save
        // request start only from the positive button, and the negative button's listener takes no
        // action.
        CommonDialog.Builder(this).setCancelable(false)
                .setTitle("重要提示")
                .setMessage("评价后不可更改，确定提交吗?")
                .setPositiveButton("提交", object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        showLoadingDialog("正在提交")
                        // The qualified this is needed because a bare this would refer to the
                        // click listener object.
                        val viewModel: ExamineViewModel? = this@ExamineClassTeacherRankActivity.viewModel
                        viewModel!!.schoolTeacherEvalSave(eval)
                    }
                })
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(view: View?) {

                    }
                }).show()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCallback(result: ResultInfo<TeacherRankEntity>) {
        when (result.eventType) {
            "schoolTeacherEvalSave" -> {
                hideLoadingDialog()
                when {
                    result.code == ResultInfo.SUCCESS -> {
                        if (result.data != null) {
                            XUtils.toast().showLong("评价已提交")
                            finish()
                        } else {
                            XUtils.toast().show(result.msg)
                        }
                    }
                    else -> {
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }
}
