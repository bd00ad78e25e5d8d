/*
 * Lets a reviewer approve or return a task: a spinner offers two outcomes, an EditText takes the
 * reason, and the button sends both as a PartyTaskVo through TaskViewModel.submitTaskCheck. The
 * chosen outcome is kept in typeDicBean by the spinner listener, and submit reads it. The server
 * reply comes back as an EventBus event tagged "submitTaskCheck", which closes the loading dialog
 * that submit opened. On success the screen finishes.
 */
package com.open.party.cloud.view.task

import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.DictionaryBean
import com.open.party.cloud.model.PartyTaskVo
import com.open.party.cloud.viewModel.TaskViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.switchTabView.style1.UIUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskCheckAddActivity : AppEventBusTitleBaseActivity(), View.OnClickListener {
    /**
     * This is the task id from the "id" Intent extra. It is sent as PartyTaskVo.id.
     */
    private var id: String = ""
    /**
     * It stays null until the spinner reports a selected view. submit refuses to send while it is
     * null.
     */
    var typeDicBean: DictionaryBean? = null
    private var spinnerAdapter: ArrayAdapter<String>? = null
    private var viewModel: TaskViewModel? = null

    override fun getLayoutResId(): Int {
        return R.layout.task_check_add
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = intent.getStringExtra("id") as String
        setViewTitle("任务审核")

        viewModel = TaskViewModel()

        initLevelView()

        findViewById<RelativeLayout>(R.id.addCheckBtn).setOnClickListener(this)
    }

    private fun initLevelView() {
        // 数据源
        val levelBeanList: MutableList<DictionaryBean> = ArrayList<DictionaryBean>()
        // The codes are sent to the server and the descriptions are shown. List order decides the
        // spinner position, so position 1 maps back to "YTH".
        levelBeanList.add(DictionaryBean("YWC", "已完成"))
        levelBeanList.add(DictionaryBean("YTH", "退回"))

        // 显示的中文描述
        val levelStrList: MutableList<String> = ArrayList()
        for (t in levelBeanList) {
            levelStrList.add(t.getDesc())
        }

        val levelSpinner: AppCompatSpinner = findViewById(R.id.levelSpinner)
        initSpinnerView(levelSpinner, levelStrList, object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected item's TextView is restyled to 14sp, end-aligned, with the page
                // content colour. The outcome is recorded only when that view is present.
                if (view != null) {
                    val tv = view as TextView
                    tv.setTextColor(ContextCompat.getColor(this@TaskCheckAddActivity, R.color.page_content))
                    val paint: TextPaint = tv.getPaint()
                    paint.setTextSize(UIUtil.sp2px(this@TaskCheckAddActivity, 14.0f).toFloat())
                    tv.setGravity(8388613 /*Gravity.END*/)
                    typeDicBean = levelBeanList.get(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    private fun initSpinnerView(spinner: AppCompatSpinner, streetStrList: MutableList<String>, itemSelectedListener: AdapterView.OnItemSelectedListener) {
        // The closed spinner uses street_spinner_item, and the open list uses the platform
        // dropdown layout.
        spinnerAdapter = ArrayAdapter<String>(this@TaskCheckAddActivity, R.layout.street_spinner_item, streetStrList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(spinnerAdapter)
        // This offset is in pixels, so it does not scale with screen density.
        spinner.setDropDownVerticalOffset(100) //偏移位置
        spinner.setOnItemSelectedListener(itemSelectedListener)
    }

    override fun onClick(v: View?) {
        // The comparison is by view identity against the looked-up button.
        if (v == findViewById<RelativeLayout>(R.id.addCheckBtn)) {
            submit()
        }
    }

    private fun submit() {
        // The checks run in order: network, then outcome, then description. The first one that
        // fails shows a toast and stops before the loading dialog opens.
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show(R.string.net_error);
            return
        }

        if (typeDicBean == null) {
            XUtils.toast().show("请选择审批结果")
            return
        }

        val describeEt = findViewById<EditText>(R.id.describeEt)
        val describe = describeEt.text.toString()
        if (XUtils.string().isEmpty(describe)) {
            XUtils.toast().show("请输入描述内容")
            return
        }

        val postBean = PartyTaskVo()
        postBean.id = id
        // The whole DictionaryBean is sent as the state, not only its code.
        postBean.state = typeDicBean
        postBean.backDesc = describe

        // The dialog opened here is closed only in eventBusCallback, once the matching result
        // arrives.
        showLoadingDialog("正在提交")
        viewModel?.submitTaskCheck(postBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<String?>) {

        when (result.eventType) {
            "submitTaskCheck" -> {
                // The dialog is hidden for every result code, including failures.
                hideLoadingDialog()
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        XUtils.toast().show("提交成功")
                        // The screen closes only on success. Other codes leave the form filled in
                        // so it can be sent again.
                        finish()
                    }
                    ResultInfo.TOKEN_OVERDUE -> {
                    }
                    else -> {
                        XUtils.toast().show(result.msg)
                    }
                }
            }
        }
    }
}
