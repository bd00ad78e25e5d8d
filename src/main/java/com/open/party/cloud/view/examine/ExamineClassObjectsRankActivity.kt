/*
 * Lets the logged-in user rate a class on twenty star items plus a total and two text fields, or
 * view an evaluation that is already saved. onCreate reads the class id and name from the intent
 * and asks ExamineViewModel to load any existing evaluation. The answer comes back over EventBus
 * as a ResultInfo tagged "schoolTeacherEvalGetXmEval". If it carries data, a read-only view is
 * shown; if not, an editable form with a submit action is shown. submit validates the form, asks
 * for confirmation and calls the save method, whose "schoolTeacherEvalSaveXmEval" reply is handled
 * by a second subscriber that closes the screen on success.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.SchoolXmEval
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.ui.RatingBarView
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements RatingBarView.OnRatingListener so that any star change recomputes the total. The bars
 * are registered as rating sources only in showAddView, so the read-only mode never recalculates.
 */
class ExamineClassObjectsRankActivity : AppEventBusTitleBaseActivity(), RatingBarView.OnRatingListener {
    /**
     * One layout serves both modes. showDataView and showAddView only change the state of the
     * views it already holds.
     */
    override fun getLayoutResId(): Int {
        return R.layout.examine_class_objects_rank_add
    }

    /**
     * Created in onCreate before any other use. Both the load call and the save call dereference
     * it with !!, so those calls must not run before onCreate.
     */
    var viewModel: ExamineViewModel? = null

    /**
     * Both values come from the intent extras "classId" and "className". onCreate force-unwraps
     * classId, so a launch without that extra throws before any request is made. className is
     * copied into the saved record as it is, even if it is null.
     */
    var classId: String? = null
    var className: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")
        className = intent.getStringExtra("className")

        // The view model reports results only by posting events, not by return values. The two
        // @Subscribe methods below are therefore the only places where results arrive.
        viewModel = ExamineViewModel()

        // The "loading" dialog stays up until eventBusCallback receives the matching event. That
        // method hides it for every result code before it branches.
        showLoadingDialog("正在加载")
        viewModel!!.schoolTeacherEvalGetXmEval(classId!!)
    }

    /**
     * Receives load results on the main thread. addCallback takes the same ResultInfo event class,
     * so each subscriber filters on eventType and ignores the other's replies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<SchoolXmEval>) {
        if (result.eventType == "schoolTeacherEvalGetXmEval") {
            hideLoadingDialog()
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    // A successful load with null data means this user has no evaluation for the
                    // class yet, so the editable form is offered. Non-null data is shown
                    // read-only.
                    if (result.data != null) {
                        showDataView(result.data)
                        // The title is set after the fields are filled and has no action button,
                        // so a saved evaluation cannot be submitted again from this screen.
                        setViewTitle("项目评估详情")
                    } else {
                        showAddView()
                        // Only this branch adds the "submit" title action. submit can therefore
                        // only be reached after a successful load that found no existing
                        // evaluation.
                        setViewTitle("项目评估", "提交", View.OnClickListener { view -> submit() })
                    }
                }
                // An expired token shows no message and leaves the form in neither mode. The
                // loading dialog has already been hidden above.
                ResultInfo.TOKEN_OVERDUE -> {
                }
                else -> {
                    // Any other code shows the message text from the server result.
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }

    /**
     * Copies a saved evaluation into the views and then disables every input. The total is shown
     * as the stored text, not recomputed from the stars.
     */
    private fun showDataView(dto: SchoolXmEval) {
        findViewById<TextView>(R.id.totalEt).text = XUtils.string().getNotNullValue(dto.total)

        // The text fields are filled through XUtils getNotNullValue and then disabled below, so
        // they stay readable but cannot be edited.
        findViewById<EditText>(R.id.text_sh_et).setText(
            XUtils.string().getNotNullValue(dto.textSh)
        )
        findViewById<EditText>(R.id.text_yj_et).setText(
            XUtils.string().getNotNullValue(dto.textYj)
        )

        findViewById<TextView>(R.id.totalEt).isEnabled = false
        findViewById<EditText>(R.id.text_sh_et).isEnabled = false
        findViewById<EditText>(R.id.text_yj_et).isEnabled = false

        // Each stored score is text parsed with toInt, for example "4" gives four stars on that
        // bar. Text that is not an integer throws NumberFormatException here.
        findViewById<RatingBarView>(R.id.value1).setStar(dto.score1.toInt(), true)
        findViewById<RatingBarView>(R.id.value2).setStar(dto.score2.toInt(), true)
        findViewById<RatingBarView>(R.id.value3).setStar(dto.score3.toInt(), true)
        findViewById<RatingBarView>(R.id.value4).setStar(dto.score4.toInt(), true)
        findViewById<RatingBarView>(R.id.value5).setStar(dto.score5.toInt(), true)
        findViewById<RatingBarView>(R.id.value6).setStar(dto.score6.toInt(), true)
        findViewById<RatingBarView>(R.id.value7).setStar(dto.score7.toInt(), true)
        findViewById<RatingBarView>(R.id.value8).setStar(dto.score8.toInt(), true)
        findViewById<RatingBarView>(R.id.value9).setStar(dto.score9.toInt(), true)
        findViewById<RatingBarView>(R.id.value10).setStar(dto.score10.toInt(), true)
        findViewById<RatingBarView>(R.id.value11).setStar(dto.score11.toInt(), true)
        findViewById<RatingBarView>(R.id.value12).setStar(dto.score12.toInt(), true)
        findViewById<RatingBarView>(R.id.value13).setStar(dto.score13.toInt(), true)
        findViewById<RatingBarView>(R.id.value14).setStar(dto.score14.toInt(), true)
        findViewById<RatingBarView>(R.id.value15).setStar(dto.score15.toInt(), true)
        findViewById<RatingBarView>(R.id.value16).setStar(dto.score16.toInt(), true)
        findViewById<RatingBarView>(R.id.value17).setStar(dto.score17.toInt(), true)
        findViewById<RatingBarView>(R.id.value18).setStar(dto.score18.toInt(), true)
        findViewById<RatingBarView>(R.id.value19).setStar(dto.score19.toInt(), true)
        findViewById<RatingBarView>(R.id.value20).setStar(dto.score20.toInt(), true)

        // Turning off clicks keeps the displayed ratings fixed. No rating listener is attached in
        // this mode either.
        findViewById<RatingBarView>(R.id.value1).isClickable = false
        findViewById<RatingBarView>(R.id.value2).isClickable = false
        findViewById<RatingBarView>(R.id.value3).isClickable = false
        findViewById<RatingBarView>(R.id.value4).isClickable = false
        findViewById<RatingBarView>(R.id.value5).isClickable = false
        findViewById<RatingBarView>(R.id.value6).isClickable = false
        findViewById<RatingBarView>(R.id.value7).isClickable = false
        findViewById<RatingBarView>(R.id.value8).isClickable = false
        findViewById<RatingBarView>(R.id.value9).isClickable = false
        findViewById<RatingBarView>(R.id.value10).isClickable = false
        findViewById<RatingBarView>(R.id.value11).isClickable = false
        findViewById<RatingBarView>(R.id.value12).isClickable = false
        findViewById<RatingBarView>(R.id.value13).isClickable = false
        findViewById<RatingBarView>(R.id.value14).isClickable = false
        findViewById<RatingBarView>(R.id.value15).isClickable = false
        findViewById<RatingBarView>(R.id.value16).isClickable = false
        findViewById<RatingBarView>(R.id.value17).isClickable = false
        findViewById<RatingBarView>(R.id.value18).isClickable = false
        findViewById<RatingBarView>(R.id.value19).isClickable = false
        findViewById<RatingBarView>(R.id.value20).isClickable = false
    }

    /**
     * Builds a new SchoolXmEval from the form and sends it only if every check passes. The first
     * failed check shows a toast and returns, so nothing is saved and the entered values stay as
     * they are.
     */
    private fun submit() {
        val dto = SchoolXmEval()
        // The evaluator's id and name come from the cached login user. They are stored together
        // with the class identifiers from the intent.
        val userInfo = LocalCache.getLoginUser()

        dto.classId = classId
        dto.evalUserId = userInfo.id
        dto.evalUserName = userInfo.name
        dto.className = className

        // Scores are read in groups of five, and each group is checked before the next is read.
        // For example, if items 1 to 6 are rated and item 7 is left at zero stars, the toast names
        // item 7 and items 11 to 20 are never read.
        dto.score1 = findViewById<RatingBarView>(R.id.value1).getStarCount().toString()
        dto.score2 = findViewById<RatingBarView>(R.id.value2).getStarCount().toString()
        dto.score3 = findViewById<RatingBarView>(R.id.value3).getStarCount().toString()
        dto.score4 = findViewById<RatingBarView>(R.id.value4).getStarCount().toString()
        dto.score5 = findViewById<RatingBarView>(R.id.value5).getStarCount().toString()

        // A star count of 0 counts as unrated. Each item needs at least one star before the form
        // can go forward.
        if (XUtils.string().isEmpty(dto.score1) || dto.score1 == "0") {
            XUtils.toast().show("请给评估项1打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score2) || dto.score2 == "0") {
            XUtils.toast().show("请给评估项2打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score3) || dto.score3 == "0") {
            XUtils.toast().show("请给评估项3打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score4) || dto.score4 == "0") {
            XUtils.toast().show("请给评估项4打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score5) || dto.score5 == "0") {
            XUtils.toast().show("请给评估项5打分")
            return
        }

        // Second group of five: items 6 to 10, read and checked the same way as the first group.
        dto.score6 = findViewById<RatingBarView>(R.id.value6).getStarCount().toString()
        dto.score7 = findViewById<RatingBarView>(R.id.value7).getStarCount().toString()
        dto.score8 = findViewById<RatingBarView>(R.id.value8).getStarCount().toString()
        dto.score9 = findViewById<RatingBarView>(R.id.value9).getStarCount().toString()
        dto.score10 = findViewById<RatingBarView>(R.id.value10).getStarCount().toString()

        if (XUtils.string().isEmpty(dto.score6) || dto.score6 == "0") {
            XUtils.toast().show("请给评估项6打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score7) || dto.score7 == "0") {
            XUtils.toast().show("请给评估项7打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score8) || dto.score8 == "0") {
            XUtils.toast().show("请给评估项8打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score9) || dto.score9 == "0") {
            XUtils.toast().show("请给评估项9打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score10) || dto.score10 == "0") {
            XUtils.toast().show("请给评估项10打分")
            return
        }

        // Third group of five: items 11 to 15, read and checked the same way.
        dto.score11 = findViewById<RatingBarView>(R.id.value11).getStarCount().toString()
        dto.score12 = findViewById<RatingBarView>(R.id.value12).getStarCount().toString()
        dto.score13 = findViewById<RatingBarView>(R.id.value13).getStarCount().toString()
        dto.score14 = findViewById<RatingBarView>(R.id.value14).getStarCount().toString()
        dto.score15 = findViewById<RatingBarView>(R.id.value15).getStarCount().toString()

        if (XUtils.string().isEmpty(dto.score11) || dto.score11 == "0") {
            XUtils.toast().show("请给评估项11打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score12) || dto.score12 == "0") {
            XUtils.toast().show("请给评估项12打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score13) || dto.score13 == "0") {
            XUtils.toast().show("请给评估项13打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score14) || dto.score14 == "0") {
            XUtils.toast().show("请给评估项14打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score15) || dto.score15 == "0") {
            XUtils.toast().show("请给评估项15打分")
            return
        }

        // Last group of five: items 16 to 20, read and checked the same way.
        dto.score16 = findViewById<RatingBarView>(R.id.value16).getStarCount().toString()
        dto.score17 = findViewById<RatingBarView>(R.id.value17).getStarCount().toString()
        dto.score18 = findViewById<RatingBarView>(R.id.value18).getStarCount().toString()
        dto.score19 = findViewById<RatingBarView>(R.id.value19).getStarCount().toString()
        dto.score20 = findViewById<RatingBarView>(R.id.value20).getStarCount().toString()

        if (XUtils.string().isEmpty(dto.score16) || dto.score16 == "0") {
            XUtils.toast().show("请给评估项16打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score17) || dto.score17 == "0") {
            XUtils.toast().show("请给评估项17打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score18) || dto.score18 == "0") {
            XUtils.toast().show("请给评估项18打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score19) || dto.score19 == "0") {
            XUtils.toast().show("请给评估项19打分")
            return
        }
        if (XUtils.string().isEmpty(dto.score20) || dto.score20 == "0") {
            XUtils.toast().show("请给评估项20打分")
            return
        }

        // The total is taken from the text that onRating writes, not summed again here. After all
        // twenty items have at least one star, that text holds their sum, which is at least 20.
        dto.total = findViewById<TextView>(R.id.totalEt).text.toString()
        dto.textSh = findViewById<EditText>(R.id.text_sh_et).text.toString()
        dto.textYj = findViewById<EditText>(R.id.text_yj_et).text.toString()

        // The total and both free-text fields must be non-empty before the dialog appears. The
        // text fields are checked in order: the training-gains text first, then the improvement
        // text.
        if (XUtils.string().isEmpty(dto.total)) {
            XUtils.toast().show("请输入总分")
            return
        }
        if (XUtils.string().isEmpty(dto.textSh)) {
            XUtils.toast().show("请输入培训收获")
            return
        }
        if (XUtils.string().isEmpty(dto.textYj)) {
            XUtils.toast().show("请输入改进描述")
            return
        }

        // The dialog cannot be dismissed by tapping outside it and warns that the evaluation
        // cannot be changed after it is submitted. The save request and its loading dialog start
        // only from the positive button. Cancel closes the dialog and leaves the form as it was.
        CommonDialog.Builder(this)
            .setCancelable(false)
            .setTitle("重要提示")
            .setMessage("评估后不可更改，确定提交吗?")
            .setPositiveButton("提交") {
                showLoadingDialog("正在提交")
                viewModel!!.schoolTeacherEvalSaveXmEval(dto)
            }.setNegativeButton("取消") {
            }.show()
    }

    /**
     * Receives save results on the main thread, after filtering out the load replies that share
     * this event class. It hides the "submitting" dialog for every code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCallback(result: ResultInfo<SchoolXmEval>) {
        if (result.eventType == "schoolTeacherEvalSaveXmEval") {
            hideLoadingDialog()
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    // A success code alone is not enough. The reply must also carry data before
                    // the screen confirms with a long toast and closes. Success with null data
                    // shows the server message instead and keeps the form open.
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

    /**
     * Attaches this activity as the rating listener on all twenty bars. After this, every star
     * change on any bar triggers onRating.
     */
    private fun showAddView() {
        findViewById<RatingBarView>(R.id.value1).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value2).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value3).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value4).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value5).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value6).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value7).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value8).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value9).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value10).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value11).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value12).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value13).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value14).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value15).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value16).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value17).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value18).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value19).setOnRatingListener(this)
        findViewById<RatingBarView>(R.id.value20).setOnRatingListener(this)
    }

    /**
     * Ignores both parameters and sums the current star count of all twenty bars on every change.
     * For example, bars 1 to 3 at 5, 4 and 3 stars with the rest at 0 give the total text "12".
     */
    override fun onRating(bindObject: Any?, rating: Int) {
        findViewById<TextView>(R.id.totalEt).text =
            (findViewById<RatingBarView>(R.id.value1).getStarCount()
                    + findViewById<RatingBarView>(R.id.value2).getStarCount()
                    + findViewById<RatingBarView>(R.id.value3).getStarCount()
                    + findViewById<RatingBarView>(R.id.value4).getStarCount()
                    + findViewById<RatingBarView>(R.id.value5).getStarCount()
                    + findViewById<RatingBarView>(R.id.value6).getStarCount()
                    + findViewById<RatingBarView>(R.id.value7).getStarCount()
                    + findViewById<RatingBarView>(R.id.value8).getStarCount()
                    + findViewById<RatingBarView>(R.id.value9).getStarCount()
                    + findViewById<RatingBarView>(R.id.value10).getStarCount()
                    + findViewById<RatingBarView>(R.id.value11).getStarCount()
                    + findViewById<RatingBarView>(R.id.value12).getStarCount()
                    + findViewById<RatingBarView>(R.id.value13).getStarCount()
                    + findViewById<RatingBarView>(R.id.value14).getStarCount()
                    + findViewById<RatingBarView>(R.id.value15).getStarCount()
                    + findViewById<RatingBarView>(R.id.value16).getStarCount()
                    + findViewById<RatingBarView>(R.id.value17).getStarCount()
                    + findViewById<RatingBarView>(R.id.value18).getStarCount()
                    + findViewById<RatingBarView>(R.id.value19).getStarCount()
                    + findViewById<RatingBarView>(R.id.value20).getStarCount()).toString()
    }
}
