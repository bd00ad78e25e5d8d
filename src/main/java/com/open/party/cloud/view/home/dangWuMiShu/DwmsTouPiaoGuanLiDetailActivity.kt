/*
 * Loads one vote by id, builds its options, collects the user's picks and submits only the checked
 * ones. onCreate sends the detail request. eventBusCallback hands the reply to showData, which
 * inflates radio buttons for type 0 or checkboxes for type 1 and registers this activity as their
 * change listener. Each toggle is recorded in resultMap, keyed by the option text.
 * saveTouPiaoGuanLiResult then maps the checked texts back to candidate ids and posts them;
 * eventBus2Callback closes the screen when the server returns true.
 */
package com.open.party.cloud.view.home.dangWuMiShu

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity

import com.open.party.cloud.R
import com.open.party.cloud.model.TouPiaoGuanBean
import com.open.party.cloud.model.TouPiaoGuanLiSaveResultVO
import com.open.party.cloud.model.TouPiaoGuanLiSaveVO
import com.open.party.cloud.model.TouPiaoItemBean
import com.open.party.cloud.viewModel.BizViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.UIUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DwmsTouPiaoGuanLiDetailActivity : AppEventBusTitleBaseActivity(),
    CompoundButton.OnCheckedChangeListener {

    override fun getLayoutResId(): Int {
        return R.layout.dwms_tou_piao_guan_li_detail
    }

    private var id = ""
    private lateinit var viewModel: BizViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewTitle("投票")

        // The starting intent must carry a non-null "id" extra, or the !! throws here. The same id
        // is later sent as questionnaireId and itemId.
        id = intent.getStringExtra("id")!!

        viewModel = BizViewModel()
        // The reply comes back asynchronously through eventBusCallback, not as a return value.
        viewModel.getTouPiaoGuanDetail(id)

        findViewById<TextView>(R.id.submitBtn).setOnClickListener { saveTouPiaoGuanLiResult() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<TouPiaoGuanBean>) {
        if (result.eventType == "getTouPiaoGuanDetail") {
            hideLoadingDialog()
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    if (result.data != null) {
                        showData(result.data!!)
                    } else {
                        XUtils.toast().show("数据异常")
                    }
                }
                ResultInfo.TOKEN_OVERDUE -> {
                    XUtils.toast().show("Token过期，请重新登录")
                }
                else -> {
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }

    /**
     * Only assigned when the reply has options. It is still safe in saving: resultMap can only
     * hold a true entry after an option button exists, and those buttons are created after this is
     * set.
     */
    private lateinit var votingCandidateList: ArrayList<TouPiaoItemBean>

    private fun showData(data: TouPiaoGuanBean) {
        findViewById<TextView>(R.id.titleTv).text = XUtils.string().getNotNullValue(data.title)
        findViewById<TextView>(R.id.contentTv).text =
            XUtils.string().getNotNullValue(data.content)

        // 选项
        if (data.votingCandidateList == null || data.votingCandidateList.size == 0) {
            // With no options, nothing is inflated and resultMap stays empty, so submitting only
            // shows the "select at least one" toast.
            return
        }

        votingCandidateList = data.votingCandidateList

        var summaryTv: TextView? = null
        // Type 0 gives single choice, since the RadioGroup unchecks the previous button and that
        // fires a false entry for it. Type 1 allows several checkboxes. Any other type adds no
        // option view.
        when (data.type) {
            0 -> {
                val itemView = LayoutInflater.from(this).inflate(R.layout.kao_shi_item_01, null)
                summaryTv = itemView.findViewById(R.id.qTitleTv)
                val radioGroup = itemView.findViewById<RadioGroup>(R.id.radioGroup)
                for (index in data.votingCandidateList.indices) {
                    val candidateItem = data.votingCandidateList[index]
                    val radioButton = RadioButton(this)
                    radioButton.text = XUtils.string().getNotNullValue(candidateItem.name)
                    radioButton.setTextColor(ContextCompat.getColor(this, R.color.page_content))
                    radioButton.paint.textSize = UIUtil.sp2px(this, 13f)
                    radioButton.setOnCheckedChangeListener(this)
                    radioGroup.addView(radioButton, index)
                }

                findViewById<LinearLayout>(R.id.itemsView).addView(itemView)
            }
            1 -> {
                val itemView = LayoutInflater.from(this).inflate(R.layout.kao_shi_item_02, null)
                summaryTv = itemView.findViewById(R.id.qTitleTv)
                val checkBoxView = itemView.findViewById<LinearLayout>(R.id.checkBoxView)
                for (index in data.votingCandidateList.indices) {
                    val candidateItem = data.votingCandidateList[index]
                    val checkBox = CheckBox(this)
                    checkBox.text = XUtils.string().getNotNullValue(candidateItem.name)
                    checkBox.setTextColor(ContextCompat.getColor(this, R.color.page_content))
                    checkBox.paint.textSize = UIUtil.sp2px(this, 13f)
                    checkBox.setOnCheckedChangeListener(this)
                    checkBoxView.addView(checkBox, index)
                }

                findViewById<LinearLayout>(R.id.itemsView).addView(itemView)
            }
        }

        // Stays null for types other than 0 and 1, because no item view was inflated.
        if (summaryTv != null) {
            summaryTv.text = XUtils.string().getNotNullValue(data.title)
        }

    }

    // 结果
    private val resultMap = HashMap<String, Boolean>()

    @SuppressLint("ResourceType")
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val checkboxText = buttonView.text.toString()
        resultMap[checkboxText] = isChecked
    }

    private fun saveTouPiaoGuanLiResult() {
        // The check is on any true value, not on map size, because unchecking leaves false entries
        // behind.
        if (!resultMap.containsValue(true)) {
            XUtils.toast().show("至少选择一项选项")
            return
        }

        // 只将选中项传过去
        val saveVo = TouPiaoGuanLiSaveVO()
        saveVo.questionnaireId = id
        saveVo.resultList = ArrayList()
        // Example: candidates A (id 1) and B (id 2). Checking A, checking B, then unchecking A
        // leaves {A=false, B=true}, so one result is sent with answer B and optId 2.
        for (item in resultMap.entries) {
            val key = item.key
            if (item.value) {
                val resultVO = TouPiaoGuanLiSaveResultVO()
                resultVO.questionnaireId = id
                resultVO.itemId = id
                resultVO.answer = key
                // The option is matched back to its candidate by name. If names repeat, the last
                // matching candidate's id wins.
                for (candidateItem in votingCandidateList) {
                    if(candidateItem.name == key){
                        resultVO.optId = candidateItem.id// 答案ID
                    }
                }
                saveVo.resultList.add(resultVO)
            }
        }
        viewModel.saveTouPiaoGuanLiResult(saveVo)
    }

    /**
     * The eventType check keeps this handler to the save reply, since the detail reply is also a
     * ResultInfo post.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus2Callback(result: ResultInfo<Boolean>) {
        if (result.eventType == "saveTouPiaoGuanLiResult") {
            hideLoadingDialog()
            when (result.code) {
                ResultInfo.SUCCESS -> {
                    if (result.data != null) {
                        // Only a true result closes the screen. A false or null result keeps the
                        // user's picks on screen for another attempt.
                        if (result.data!!) {
                            XUtils.toast().show("投票成功")
                            finish()
                        } else {
                            XUtils.toast().show("数据异常")
                        }
                    } else {
                        XUtils.toast().show("数据异常")
                    }
                }
                ResultInfo.TOKEN_OVERDUE -> {
                    XUtils.toast().show("Token过期，请重新登录")
                }
                else -> {
                    XUtils.toast().show(result.msg)
                }
            }
        }
    }
}
