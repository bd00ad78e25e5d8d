/*
 * Shows a complaint form whose visible fields depend on the class1 extra, fills three spinners
 * from JuBaoData, and on submit validates the inputs into a JuBaoVo that BizViewModel sends. The
 * outcome comes back later through EventBus to eventBusCallback, which reacts only to results
 * tagged putJuBaoInfo. Spinner choices are not read from the widgets at submit time: each listener
 * copies the chosen desc into sexStr, levelStr or questionTypeStr, and submit reads those fields.
 * onCreate must read the extras before initView, because initView branches on class1 and writes
 * area into input01Et.
 */
package com.open.party.cloud.view.home.juBao

import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.JuBaoBean
import com.open.party.cloud.model.JuBaoVo
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.UIUtil

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JuBao12380JuBaoNiMingActivity : AppEventBusTitleBaseActivity() {
    /**
     * Picks individual versus unit mode; any value other than JB_CLass_Ge_Ren takes the unit
     * branch in both initView and submit.
     */
    private var class1 = 0
    private var class2 = 0
    private var spinnerAdapter: ArrayAdapter<String>? = null
    var viewModel: BizViewModel? = null
    var area: String = ""
    /**
     * Written by the spinner listeners and read by submit; each stays empty until its listener
     * fires with a non-null view, and while empty submit stops at the matching check.
     */
    var sexStr: String = ""
    var levelStr: String = ""
    var questionTypeStr: String = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_12380_ju_bao_ni_ming
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("匿名举报")
        class1 = intent.getIntExtra("class1", JuBao12380JuBaoClassActivity.JB_CLass_Ge_Ren)
        class2 = intent.getIntExtra("class2", JuBao12380JuBaoClassActivity.JB_Style_Ni_Ming)
        // The area extra is required, because the !! throws if the caller did not pass it; submit
        // still rejects an empty value.
        area = intent.getStringExtra("area")!!

        // Created before initView so the submit click can use it; putJuBaoInfo returns nothing
        // here, and its result arrives as an event instead.
        viewModel = BizViewModel()
        initView()
    }

    private fun initView() {
        // Individual mode shows all nine inputs and labels input05 as the person's unit; unit mode
        // hides 02, 03, 04 and 06, which are exactly the fields that only the individual branch of
        // submit checks.
        if (class1 == JuBao12380JuBaoClassActivity.JB_CLass_Ge_Ren) {
            findViewById<TextView>(R.id.tipTitleTv).text = "被举报人信息"
            findViewById<RelativeLayout>(R.id.input01View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input02View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input03View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input04View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input05View).visibility = View.VISIBLE
            findViewById<TextView>(R.id.input05FlagTv).text = "所在单位："
            findViewById<RelativeLayout>(R.id.input06View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input07View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input08View).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.input09View).visibility = View.VISIBLE

        } else {
            findViewById<TextView>(R.id.tipTitleTv).text = "被举报单位信息"
            findViewById<RelativeLayout>(R.id.input01View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input02View).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.input03View).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.input04View).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.input05View).visibility = View.VISIBLE
            findViewById<TextView>(R.id.input05FlagTv).text = "被举报单位："
            findViewById<RelativeLayout>(R.id.input06View).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.input07View).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input08View).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.input09View).visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.submitBtn).setOnClickListener {
            submit()
        }
        initSpinnerListView()
    }

    /**
     * Checks fields in a fixed order and returns on the first empty one with a toast, so only one
     * message shows at a time and nothing is sent unless every check passes. Example: in unit mode
     * with unit, level, question and main question filled, the individual checks are skipped and
     * type becomes unit.
     */
    private fun submit() {
        val jubaoVo = JuBaoVo()

        val unit = findViewById<EditText>(R.id.input05Et).text.toString()
        val level = levelStr
        val question = questionTypeStr
        val mainQuestion = findViewById<EditText>(R.id.input09Et).text.toString()
        if (XUtils.string().isEmpty(area)) {
            XUtils.toast().show("所在地区不能为空")
            return
        }
        jubaoVo.area = area

        if (XUtils.string().isEmpty(unit)) {
            XUtils.toast().show("请填写所在单位")
            return
        }
        jubaoVo.unit = unit

        if (XUtils.string().isEmpty(level)) {
            XUtils.toast().show("请填写级别")
            return
        }
        jubaoVo.level = level

        if (XUtils.string().isEmpty(question)) {
            XUtils.toast().show("请填写问题类型")
            return
        }
        jubaoVo.questionType = question

        if (XUtils.string().isEmpty(mainQuestion)) {
            XUtils.toast().show("请填写主要问题")
            return
        }
        jubaoVo.mainQuestion = mainQuestion

        // Name, sex, outlook and post are required and set only for individual reports; their
        // views are hidden in the other mode.
        if (class1 == JuBao12380JuBaoClassActivity.JB_CLass_Ge_Ren) {
            jubaoVo.type = "user"

            // 仅个人举报
            val name = findViewById<EditText>(R.id.input02Et).text.toString()
            if (XUtils.string().isEmpty(name)) {
                XUtils.toast().show("请填写被举报人")
                return
            }
            jubaoVo.name = name

            val sex = sexStr
            if (XUtils.string().isEmpty(sex)) {
                XUtils.toast().show("请填写性别")
                return
            }
            jubaoVo.sex = sex

            val outlook = findViewById<EditText>(R.id.input04Et).text.toString()
            if (XUtils.string().isEmpty(outlook)) {
                XUtils.toast().show("请填写政治面貌")
                return
            }
            jubaoVo.politicalOutlook = outlook

            val post = findViewById<EditText>(R.id.input06Et).text.toString()
            if (XUtils.string().isEmpty(post)) {
                XUtils.toast().show("请填写所任职务")
                return
            }
            jubaoVo.post = post
        } else {
            jubaoVo.type = "unit"
        }

        // The loading dialog stays up until eventBusCallback receives a putJuBaoInfo result and
        // hides it.
        showLoadingDialog("正在提交")
        viewModel!!.putJuBaoInfo(jubaoVo)
    }

    /**
     * Delivered on the main thread, so dialogs and toasts can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<JuBaoBean>) {
        // Other ResultInfo events on the bus are ignored here, and for them the loading dialog is
        // left as it is.
        if (result.eventType != "putJuBaoInfo") {
            return
        }

        hideLoadingDialog()
        // code is nullable; a null code skips both numbered branches and falls through to showing
        // msg.
        if (result.code != null && result.code.toInt() == ResultInfo.SUCCESS) {
            if (result.data != null) {
                // Touching outside cannot dismiss this dialog and both buttons call finish, so
                // after a successful submit the screen closes once either button is pressed.
                CommonDialog.Builder(this)
                    .setTitle("举报已提交")
                    .setCanceledOnTouchOutside(false)
                    .setMessage("举报编码：" + result.data.code + "\n\n感谢您的支持，我们将尽快核实情况，祝您生活愉快!")
                    .setPositiveButton("知道了",object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            finish()
                        }
                    })
                    .setNegativeButton("返回",object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            finish()
                        }
                    })
                    .show()
            } else {
                XUtils.toast().show("数据异常")
            }
        } else if (result.code != null && result.code.toInt() == ResultInfo.TOKEN_OVERDUE) {
            XUtils.toast().show("Token过期，请重新登录")
        } else {
            XUtils.toast().show(result.msg)
        }
    }

    /**
     * Must run after area has been read in onCreate, since it copies area into input01Et.
     */
    private fun initSpinnerListView() {
// 所在地区
        findViewById<TextView>(R.id.input01Et).setText(area)

        initSexListView()
        initLevelListView()
        initQuestionTypeListView()
    }

    /**
     * 性别
     */
    private fun initSexListView() {
        // Adapter labels and the stored value both come from desc in the same order, so position
        // p2 in the listener indexes the valueList entry that produced the shown label.
        val valueList = JuBaoData.getSexList()
        val strList = ArrayList<String>()
        for (item in valueList) {
            strList.add(item.desc)
        }
        var spinner = findViewById<AppCompatSpinner>(R.id.sexSpinner)
        initSpinnerView(spinner, strList, object : OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val view: View? = p1
                if (view != null) {
                    // The selected view is styled by hand: page_content color, 14sp converted to
                    // pixels through UIUtil, and start gravity.
                    val es = view as TextView?
                    es!!.setTextColor(ContextCompat.getColor(this@JuBao12380JuBaoNiMingActivity, R.color.page_content))
                    val paint: TextPaint = es.getPaint()
                    paint.textSize = UIUtil.sp2px(this@JuBao12380JuBaoNiMingActivity, 14f).toFloat()
                    es.gravity = Gravity.START
                    // Stores the desc text of the chosen item; this string is what submit sends as
                    // sex.
                    sexStr = valueList[p2].desc
                }
            }

            // No selection leaves the previous value in sexStr.
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })
    }

    /**
     *  级别
     */
    private fun initLevelListView() {
        // Same pattern as the sex spinner; the chosen desc ends up in levelStr and is sent as
        // level.
        val valueList = JuBaoData.getLevelList()
        val strList = ArrayList<String>()
        for (item in valueList) {
            strList.add(item.desc)
        }
        var spinner = findViewById<AppCompatSpinner>(R.id.levelSpinner)
        initSpinnerView(spinner, strList, object : OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val view: View? = p1
                if (view != null) {
                    val es = view as TextView?
                    es!!.setTextColor(ContextCompat.getColor(this@JuBao12380JuBaoNiMingActivity, R.color.page_content))
                    val paint: TextPaint = es.getPaint()
                    paint.textSize = UIUtil.sp2px(this@JuBao12380JuBaoNiMingActivity, 14f).toFloat()
                    es.gravity = Gravity.START
                    levelStr = valueList[p2].desc
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })
    }

    /**
     * 问题类型
     */
    private fun initQuestionTypeListView() {
        // Same pattern again; questionTypeStr feeds questionType in the request.
        val valueList = JuBaoData.getQuestionTypeList()
        val strList = ArrayList<String>()
        for (item in valueList) {
            strList.add(item.desc)
        }
        var spinner = findViewById<AppCompatSpinner>(R.id.questionTypeSpinner)
        initSpinnerView(spinner, strList, object : OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val view: View? = p1
                if (view != null) {
                    val es = view as TextView?
                    es!!.setTextColor(ContextCompat.getColor(this@JuBao12380JuBaoNiMingActivity, R.color.page_content))
                    val paint: TextPaint = es.getPaint()
                    paint.textSize = UIUtil.sp2px(this@JuBao12380JuBaoNiMingActivity, 14f).toFloat()
                    es.gravity = Gravity.START
                    questionTypeStr = valueList[p2].desc
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })
    }

    /**
     * Shared by all three spinners. The spinnerAdapter field is overwritten on each call, so
     * afterwards it refers only to the last adapter built, the question type one, while each
     * spinner keeps its own adapter.
     */
    private fun initSpinnerView(
        spinner: AppCompatSpinner,
        streetStrList: ArrayList<String>,
        itemSelectedListener: OnItemSelectedListener
    ) {
        spinnerAdapter = ArrayAdapter(this, R.layout.street_spinner_item, streetStrList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = spinnerAdapter
        // The offset is in pixels and moves the drop-down list 100 px below the spinner's top
        // edge.
        spinner.dropDownVerticalOffset = 100
        spinner.onItemSelectedListener = itemSelectedListener
    }
}
