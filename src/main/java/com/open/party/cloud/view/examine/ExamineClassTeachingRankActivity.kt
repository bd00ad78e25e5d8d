/*
 * Loads the school-running evaluation for one class and shows it either read-only or as a form of
 * 20 star ratings with a total and an opinion that the user fills in and submits. onCreate reads
 * the class extras and asks the view model to fetch the evaluation. The result comes back on the
 * main thread through EventBus as a ResultInfo tagged with an eventType. A stored evaluation
 * switches the screen to a disabled detail view; none switches it to add mode, where each rating
 * change recomputes the total. submit validates the form, asks for confirmation and sends a save
 * request, whose result addCallback handles by closing the screen on success.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.SchoolBxEval
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.ui.RatingBarView
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 班级办学评估
class ExamineClassTeachingRankActivity : AppEventBusTitleBaseActivity(), RatingBarView.OnRatingListener {

    /**
     * Created in onCreate and dereferenced with !! both there and in the submit dialog's positive
     * button, so it must be assigned before either of those runs.
     */
    var viewModel: ExamineViewModel? = null

    /**
     * Both come from intent extras; onCreate uses classId with !!, so starting this screen without
     * a "classId" extra throws a NullPointerException, while a null className is simply copied
     * into the submitted object.
     */
    var classId: String? = null
    var className: String? = null

    // 界面出现，加载数据；详情
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<SchoolBxEval>) {

        // eventBusCallback and addCallback take the same ResultInfo<SchoolBxEval> type, so
        // EventBus hands every such event to both, and this eventType string is the only thing
        // that separates the load result from the save result.
        if (result.eventType != "schoolTeacherEvalGetBxEval") {
            return
        }

        // The dialog is hidden before the code is checked, so it disappears for every outcome of
        // this event type, including a null code.
        hideLoadingDialog()
        if (result.code != null) {
            when (result.code) {
                // An overdue token shows no message here and leaves the screen with neither the
                // detail view nor the add view set up.
                ResultInfo.TOKEN_OVERDUE -> {
                }
                ResultInfo.SUCCESS -> {
                    // On success, non-null data means an evaluation already exists and is shown
                    // read-only without a submit action. Null data means none exists yet, so the
                    // form is opened with a "提交" title button wired to submit.
                    if (result.data != null) {//详情
                        val dto = result.data
                        showDataView(dto!!)
                        setViewTitle("办学评估详情")
                    } else { // 添加
                        showAddView()
                        setViewTitle("办学评估", "提交") {
                            submit()
                        }
                    }
                }
                else -> {
                    XUtils.toast().show(result.msg)
                }
            }
        } else {
            XUtils.toast().show(result.msg)
        }

    }

    /**
     * Detail mode: fills the total and opinion from the stored evaluation, disables both fields
     * and sets each of the 20 bars from its stored score.
     */
    private fun showDataView(dto: SchoolBxEval) {

        findViewById<TextView>(R.id.total_et).text = XUtils.string().getNotNullValue(dto.total)
        findViewById<EditText>(R.id.text_yj_et).setText(XUtils.string().getNotNullValue(dto.textYj))

        findViewById<TextView>(R.id.total_et).isEnabled = false
        findViewById<EditText>(R.id.text_yj_et).isEnabled = false

        // Stored scores are strings converted with toInt(), which throws NumberFormatException for
        // any value that is not a plain integer string, such as "" or "4.5".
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

        // Detail mode makes every bar non-clickable and, unlike showAddView, registers no rating
        // listener, so the displayed total stays the stored value.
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
     * Detail mode and add mode use the same layout; only the enabled state and the listeners
     * differ.
     */
    override fun getLayoutResId(): Int {
        return R.layout.examine_class_teaching_rank_add;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")
        className = intent.getStringExtra("className")

        viewModel = ExamineViewModel()

        // The loading dialog stays up until eventBusCallback receives the
        // "schoolTeacherEvalGetBxEval" result and hides it.
        showLoadingDialog("正在加载")
        viewModel!!.schoolTeacherEvalGetBxEval(classId!!)

    }

    // 提交
    private fun submit() {
        // Builds a new evaluation from the form. Any failed check returns early with a toast, and
        // nothing is sent.
        val schoolBxEval = SchoolBxEval()
        val loginUser = LocalCache.getLoginUser()
        schoolBxEval.classId = classId
        // loginUser!! throws if no logged-in user is cached, before any rating is read.
        schoolBxEval.evalUserId = loginUser!!.id
        schoolBxEval.evalUserName = loginUser.name
        schoolBxEval.className = className


        // Ratings are read in groups of five, and each group is checked in item order before the
        // next group is read. The toast therefore names the lowest-numbered unrated item: with
        // items 3 and 12 unrated, only "请给评估项3打分" appears.
        schoolBxEval.score1  = findViewById<RatingBarView>(R.id.value1).starCount.toString()
        schoolBxEval.score2  = findViewById<RatingBarView>(R.id.value2).starCount.toString()
        schoolBxEval.score3  = findViewById<RatingBarView>(R.id.value3).starCount.toString()
        schoolBxEval.score4  = findViewById<RatingBarView>(R.id.value4).starCount.toString()
        schoolBxEval.score5  = findViewById<RatingBarView>(R.id.value5).starCount.toString()

        // starCount is a number, so its string form is never empty; an unrated bar is caught by
        // the "0" comparison.
        if (XUtils.string().isEmpty(schoolBxEval.score1) || schoolBxEval.score1 == "0") {
            XUtils.toast().show("请给评估项1打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score2) || schoolBxEval.score2 == "0") {
            XUtils.toast().show("请给评估项2打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score3) || schoolBxEval.score3 == "0") {
            XUtils.toast().show("请给评估项3打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score4) || schoolBxEval.score4 == "0") {
            XUtils.toast().show("请给评估项4打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score5) || schoolBxEval.score5 == "0") {
            XUtils.toast().show("请给评估项5打分")
            return
        }

        schoolBxEval.score6  = findViewById<RatingBarView>(R.id.value6).starCount.toString()
        schoolBxEval.score7  = findViewById<RatingBarView>(R.id.value7).starCount.toString()
        schoolBxEval.score8  = findViewById<RatingBarView>(R.id.value8).starCount.toString()
        schoolBxEval.score9  = findViewById<RatingBarView>(R.id.value9).starCount.toString()
        schoolBxEval.score10 = findViewById<RatingBarView>(R.id.value10).starCount.toString()

        if (XUtils.string().isEmpty(schoolBxEval.score6) || schoolBxEval.score6 == "0") {
            XUtils.toast().show("请给评估项6打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score7) || schoolBxEval.score7 == "0") {
            XUtils.toast().show("请给评估项7打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score8) || schoolBxEval.score8 == "0") {
            XUtils.toast().show("请给评估项8打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score9) || schoolBxEval.score9 == "0") {
            XUtils.toast().show("请给评估项9打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score10) || schoolBxEval.score10 == "0") {
            XUtils.toast().show("请给评估项10打分")
            return
        }


        schoolBxEval.score11 = findViewById<RatingBarView>(R.id.value11).starCount.toString()
        schoolBxEval.score12 = findViewById<RatingBarView>(R.id.value12).starCount.toString()
        schoolBxEval.score13 = findViewById<RatingBarView>(R.id.value13).starCount.toString()
        schoolBxEval.score14 = findViewById<RatingBarView>(R.id.value14).starCount.toString()
        schoolBxEval.score15 = findViewById<RatingBarView>(R.id.value15).starCount.toString()

        if (XUtils.string().isEmpty(schoolBxEval.score11) || schoolBxEval.score11 == "0") {
            XUtils.toast().show("请给评估项11打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score12) || schoolBxEval.score12 == "0") {
            XUtils.toast().show("请给评估项12打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score13) || schoolBxEval.score13 == "0") {
            XUtils.toast().show("请给评估项13打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score14) || schoolBxEval.score14 == "0") {
            XUtils.toast().show("请给评估项14打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score15) || schoolBxEval.score15 == "0") {
            XUtils.toast().show("请给评估项15打分")
            return
        }

        schoolBxEval.score16 = findViewById<RatingBarView>(R.id.value16).starCount.toString()
        schoolBxEval.score17 = findViewById<RatingBarView>(R.id.value17).starCount.toString()
        schoolBxEval.score18 = findViewById<RatingBarView>(R.id.value18).starCount.toString()
        schoolBxEval.score19 = findViewById<RatingBarView>(R.id.value19).starCount.toString()
        schoolBxEval.score20 = findViewById<RatingBarView>(R.id.value20).starCount.toString()

        if (XUtils.string().isEmpty(schoolBxEval.score16) || schoolBxEval.score16 == "0") {
            XUtils.toast().show("请给评估项16打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score17) || schoolBxEval.score17 == "0") {
            XUtils.toast().show("请给评估项17打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score18) || schoolBxEval.score18 == "0") {
            XUtils.toast().show("请给评估项18打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score19) || schoolBxEval.score19 == "0") {
            XUtils.toast().show("请给评估项19打分")
            return
        }

        if (XUtils.string().isEmpty(schoolBxEval.score20) || schoolBxEval.score20 == "0") {
            XUtils.toast().show("请给评估项20打分")
            return
        }

        // The total is not recomputed here; it is the text onRating last wrote, so 20 items at 4
        // stars each submit "80".
        schoolBxEval.total = findViewById<TextView>(R.id.total_et).text.toString()
        schoolBxEval.textYj = findViewById<EditText>(R.id.text_yj_et).text.toString()

        // The total is checked after all 20 ratings pass. It is empty only if onRating never wrote
        // to the field.
        if (XUtils.string().isEmpty(schoolBxEval.total)) {
            XUtils.toast().show("请输入总分")
            return
        }

        // The opinion is free text and is required; only an empty value is rejected.
        if (XUtils.string().isEmpty(schoolBxEval!!.textYj)) {
            XUtils.toast().show("请输入意见")
            return
        }

        // The dialog cannot be cancelled from outside, so only its two buttons close it. The save
        // request and its loading dialog start only on "提交", and addCallback later hides that
        // dialog.
        val dialog = CommonDialog.Builder(this)
            .setCancelable(false)
            .setTitle("重要提示")
            .setMessage("评估后不可更改，确定提交吗?")
            .setPositiveButton("提交") {
                showLoadingDialog("正在提交")
                viewModel!!.schoolTeacherEvalSaveBxEval(schoolBxEval)
            }
            .setNegativeButton("取消") { }
        dialog.show()
    }

    // 提交办学评估EVENT，提交吧
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addCallback(result: ResultInfo<SchoolBxEval>) {

        // This filter keeps load results, which eventBusCallback handles, from being treated as a
        // save.
        if (result.eventType != "schoolTeacherEvalSaveBxEval") {
            return
        }

        hideLoadingDialog()

        if (result.code != null) {
            when (result.code) {
                ResultInfo.SUCCESS -> {

                    // A successful save must also return data. Success with null data is reported
                    // through result.msg, and the screen stays open so the user can submit again.
                    if (result.data != null) {
                        XUtils.toast().showLong("评价已提交")
                        finish()
                    } else {
                        XUtils.toast().show(result.msg)
                    }
                }
                else -> {
                    // Any other code, or a null code, only shows the server message and leaves the
                    // form as it was.
                    XUtils.toast().show(result.msg)
                }
            }
        } else {
            XUtils.toast().show(result.msg)
        }
    }

    /**
     * Add mode registers this activity as the listener of every bar, so a change to any of the 20
     * updates the total through onRating.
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
     * Both arguments are ignored, and the sum of all 20 bars is rebuilt from their current star
     * counts, so the total matches the bars whichever one changed. For example, nineteen bars at 5
     * and one at 3 give "98".
     */
    override fun onRating(bindObject: Any?, rating: Int) {

        findViewById<TextView>(R.id.total_et).text = (findViewById<RatingBarView>(R.id.value1).starCount
                + findViewById<RatingBarView>(R.id.value2).starCount
                + findViewById<RatingBarView>(R.id.value3).starCount
                + findViewById<RatingBarView>(R.id.value4).starCount
                + findViewById<RatingBarView>(R.id.value5).starCount
                + findViewById<RatingBarView>(R.id.value6).starCount
                + findViewById<RatingBarView>(R.id.value7).starCount
                + findViewById<RatingBarView>(R.id.value8).starCount
                + findViewById<RatingBarView>(R.id.value9).starCount
                + findViewById<RatingBarView>(R.id.value10).starCount
                + findViewById<RatingBarView>(R.id.value11).starCount
                + findViewById<RatingBarView>(R.id.value12).starCount
                + findViewById<RatingBarView>(R.id.value13).starCount
                + findViewById<RatingBarView>(R.id.value14).starCount
                + findViewById<RatingBarView>(R.id.value15).starCount
                + findViewById<RatingBarView>(R.id.value16).starCount
                + findViewById<RatingBarView>(R.id.value17).starCount
                + findViewById<RatingBarView>(R.id.value18).starCount
                + findViewById<RatingBarView>(R.id.value19).starCount
                + findViewById<RatingBarView>(R.id.value20).starCount

        ).toString()
    }


}
