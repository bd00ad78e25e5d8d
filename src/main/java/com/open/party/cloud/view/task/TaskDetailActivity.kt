/*
 * Shows one task's detail. The id and origin come from the launching intent, each onResume asks
 * TaskViewModel to load the detail, and the result comes back as an EventBus event that showData
 * renders. The progress list is held by TaskRateAdapter: it is filled from the loaded flowList and
 * grows by one entry whenever a TaskRateEntity event is posted. The task's state code and
 * fromWhere together decide which action button and whether the verification panel are shown. The
 * buttons open the progress-report and verification screens, and tapping a progress row opens that
 * row's detail.
 */
package com.open.party.cloud.view.task

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusTitleBaseActivity
import com.open.party.cloud.R
import com.open.party.cloud.model.task.TaskDetailEntity
import com.open.party.cloud.model.task.TaskRateEntity
import com.open.party.cloud.view.comm.utils.CommonUtils
import com.open.party.cloud.view.task.adapter.SimpleBaseAdapter
import com.open.party.cloud.view.task.adapter.TaskRateAdapter
import com.open.party.cloud.viewModel.TaskViewModel
import com.welnevan.android.utils.XUtils
import kotlinx.android.synthetic.main.activity_task_detail.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskDetailActivity : AppEventBusTitleBaseActivity() {
    /**
     * Task id from the intent, used both for loading the detail and for the verification screen.
     */
    var id: String = ""
    /**
     * showData only compares this with "receive"; any other value is handled as a task the user
     * published.
     */
    var fromWhere: String = ""

    var viewModel: TaskViewModel? = null

    private var taskRateAdapter: TaskRateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewTitle("任务详情")
        init()
        initListener()
    }

    private fun init() {
        // Both extras are required, because a missing one makes the !! throw while the screen is
        // being set up.
        id = intent.getStringExtra("id")!!
        fromWhere = intent.getStringExtra("fromWhere")!!
        taskRateAdapter = TaskRateAdapter(this)
        rateListView.setAdapter(taskRateAdapter)
        viewModel = TaskViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not only in onCreate, refreshes the page after returning from
        // the report or verification screens. The result arrives in eventBusCallback, not as a
        // return value.
        viewModel!!.loadTaskDetail(id)
    }

    private fun initListener() {
        // 反馈进度
        reportRateBtn.setOnClickListener {
            // Takes the id from the loaded detail rather than the intent id, so it depends on a
            // successful load having already set taskDetailEntity.
            XUtils.intent().openActivity(this, ReportRateActivity::class.java)
                .putStringExtra("id", taskDetailEntity!!.taskVO.id)
                .start()
        }

        // 核定任务
        checkTaskBtn.setOnClickListener {
            XUtils.intent().openActivity(this, TaskCheckAddActivity::class.java)
                .putStringExtra("id", id)
                .start()
        }

        // 点击进度记录，跳转到详情
        taskRateAdapter!!.setOnAdapterItemClickListener(object :
            SimpleBaseAdapter.OnAdapterItemClickListener<TaskRateEntity> {
            override fun onAdapterItemClick(position: Int, entity: TaskRateEntity) {
                XUtils.intent().openActivity(this@TaskDetailActivity, RateDetailActivity::class.java)
                    .putStringExtra("id", entity.id)
                    .start()
            }
        })
    }

    /**
     * Last successfully loaded detail; it stays null until eventBusCallback receives a SUCCESS
     * result.
     */
    private var taskDetailEntity: TaskDetailEntity? = null

    /**
     * Delivered on the main thread so the adapter can be changed directly. The single entry is
     * wrapped in a one-item list so it is appended after the rows that showData set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateRate(taskRateEntity: TaskRateEntity) {
        val list = ArrayList<TaskRateEntity>()
        list.add(taskRateEntity)
        taskRateAdapter!!.addData(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<TaskDetailEntity>) {
        // Only a SUCCESS result for the "loadTaskDetail" event is handled. Other event types and
        // failure codes are ignored and leave the previous display unchanged.
        when (result.eventType) {
            "loadTaskDetail" -> {
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        taskDetailEntity = result.data as TaskDetailEntity
                        showData(taskDetailEntity!!)
                    }
                }
            }
        }
    }

    /**
     * Each labelled field is written only when its value is present, so a null value leaves
     * whatever the view already showed.
     */
    private fun showData(taskDetailEntity: TaskDetailEntity) {
        // 标题
        taskNameTv.text = taskDetailEntity.taskVO.title

        // 任务状态
        if (null != taskDetailEntity.taskVO.state) {
            CommonUtils.setSpanContentColor(
                this,
                taskStateTv, "任务状态: ",
                R.color.color_B3B3B3, taskDetailEntity.taskVO.state.desc, R.color.black
            )
        }

        // 完成时间
        if (null != taskDetailEntity.taskVO.endTime) {
            CommonUtils.setSpanContentColor(
                this,
                taskFinishDateTv, "完成时间: ",
                R.color.color_B3B3B3,
                XUtils.date().getDateStrByDate(taskDetailEntity.taskVO.endTime, "yyyy年MM月dd日"),
                R.color.black
            )
        }

        // 紧急程度
        if (null != taskDetailEntity.taskVO.urgencyType) {
            CommonUtils.setSpanContentColor(
                this,
                taskUrgencyStateTv, "紧急程度: ",
                R.color.color_B3B3B3, taskDetailEntity.taskVO.urgencyType.desc, R.color.black
            )
        }

        // 发布人
        if (XUtils.string().isNotEmpty(taskDetailEntity.taskVO.pushUserName)) {
            CommonUtils.setSpanContentColor(
                this,
                taskPushUserNameTv, "发  布  人:",
                R.color.color_B3B3B3, XUtils.string().getNotNullValue(taskDetailEntity.taskVO.pushUserName, "未知"),
                R.color.black
            )
        }

        // 核实和评论
        if (null != taskDetailEntity.taskVO.state) {
            // With fromWhere "receive", codes YTH/JXZ/YYQ show the report button; for any other
            // origin, only SHZ shows the verify button. Each branch touches only its own button.
            // For example, receive + JXZ makes reportRateBtn visible and leaves checkTaskBtn at
            // its layout visibility.
            val code = taskDetailEntity.taskVO.state.code

            // 我收到的任务（支持上传进度）
            when (fromWhere) {
                "receive" -> {
                    when (code) {
                        "YTH", "JXZ", "YYQ" -> reportRateBtn.visibility = View.VISIBLE        // 已退回/进行中/已延期
                        else -> reportRateBtn.visibility = View.GONE
                    }
                }
                else -> {
                    // 我发布的任务（支持核定任务）
                    when (code) {
                        "SHZ" -> checkTaskBtn.visibility = View.VISIBLE
                        else -> checkTaskBtn.visibility = View.GONE
                    }
                }
            }

            // The verification panel with backDesc is shown for YTH or YWC, whatever fromWhere is.
            if ("YTH" == code || "YWC" == code) {
                checkView.visibility = View.VISIBLE
                checkDescTv.text = XUtils.string().getNotNullValue(taskDetailEntity.taskVO.backDesc)
            } else {
                checkView.visibility = View.GONE
            }
        } else {
            // Without a state, neither action is offered.
            reportRateBtn.visibility = View.GONE
            checkTaskBtn.visibility = View.GONE
        }

        // 任务描述
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            taskDescTv.text = Html.fromHtml(taskDetailEntity.taskVO.description, Html.FROM_HTML_MODE_LEGACY)

        } else {
            taskDescTv.text = Html.fromHtml(taskDetailEntity.taskVO.description)
        }

        // 进度信息
        if (null != taskDetailEntity.flowList) {
            // Replaces the adapter's rows, whereas updateRate appends. A null flowList keeps the
            // current rows.
            taskRateAdapter!!.setData(taskDetailEntity.flowList)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_task_detail
}
