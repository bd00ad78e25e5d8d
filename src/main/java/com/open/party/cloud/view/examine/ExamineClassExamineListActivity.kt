/*
 * Shows the exams of one class, passed in as a serialized examineClass extra, and lets the user
 * start one. Each resume shows the loading tip and asks the view model for the class's exam list.
 * The answer comes back on the main thread as an EventBus ResultInfo, which fills the adapter or
 * shows an empty or error state. A tapped item reaches onClick through the adapter's listener, and
 * a confirmed start goes to the view model, whose EventBus reply opens the exam page with the id
 * saved in examineId. A bottom dialog, opened from the doAttendanceItem row, links to other pages
 * of the same class.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity

import com.jiangyy.easydialog.CommonDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.model.ExamineClassEntity
import com.open.party.cloud.model.ExamineClassJoinVO
import com.open.party.cloud.model.data.LocalCache
import com.open.party.cloud.view.examine.adapter.ExamineClassesExamineListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.dialog.bottomDialog.shareDialog.BaseBottomDialog
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the list adapter's click listener, so item taps arrive in onClick below.
 */
class ExamineClassExamineListActivity : AppEventBusRecycleViewTitleBaseActivity<String>(), OnSuperListener<ExamineBean> {

    private var thisActivity: ExamineClassExamineListActivity? = null
    var viewModel: ExamineViewModel? = null
    private var adapter: ExamineClassesExamineListAdapter? = null
    /**
     * Set once in onCreate from the intent extra. The !! reads here and in the dialog depend on it
     * being set before any load or menu tap.
     */
    var examineClass: ExamineClassEntity? = null
    /**
     * Holds the exam id between the confirm tap in onClick and insertStartExamCallback, because
     * the start-exam reply carries no exam id of its own.
     */
    var examineId: String = ""

    /**
     * Bottom menu whose items open class pages, each keyed by the class id and some also by the
     * class name. It reads the activity's examineClass at click time, so it must only be shown
     * after onCreate has set it. The activity is the one it is shown in, so the system can
     * recreate it with no arguments.
     */
    class ShareBottomDialog : BaseBottomDialog() {
        /**
         * Resolved on each access, so it always refers to the activity the dialog is currently
         * attached to, including one recreated by the system.
         */
        private val thisActivity get() = requireActivity() as ExamineClassExamineListActivity

        override fun getDialogLayoutRes(): Int {
            return R.layout.examine_class_dialog_layout
        }

        override fun bindDialogView(v: View) {
            val item01: RelativeLayout = v.findViewById(R.id.item01)
            val item02: RelativeLayout = v.findViewById(R.id.item02)
            val item03: RelativeLayout = v.findViewById(R.id.item03)
            val item05: RelativeLayout = v.findViewById(R.id.item05)
            val item10: RelativeLayout = v.findViewById(R.id.item10)
            val item12: RelativeLayout = v.findViewById(R.id.item12)
            val item13: RelativeLayout = v.findViewById(R.id.item13)
            val cancel: TextView = v.findViewById(R.id.cancelItem)

            item01.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassMemberListActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .start()
                dismiss()
            }

            // 出勤记录
            item02.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassDoAttendanceListActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .start()
                dismiss()
            }

            item03.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassTeacherRankListActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .start()
                dismiss()
            }

            item05.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassCoursePageActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .start();
                dismiss()
            }

            cancel.setOnClickListener {
                dismiss()
            }

            // This target, and the two after it, also receive className besides classId.
            item10.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassTeachingRankActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .putStringExtra("className", thisActivity.examineClass!!.className)
                    .start();
                dismiss()
            }
            item12.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassObjectsRankActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .putStringExtra("className", thisActivity.examineClass!!.className)
                    .start()
                dismiss()
            }
            item13.setOnClickListener {
                XUtils.intent().openActivity(thisActivity, ExamineClassHistoryMainActivity::class.java)
                    .putStringExtra("classId", thisActivity.examineClass!!.id)
                    .putStringExtra("className", thisActivity.examineClass!!.className)
                    .start()
                dismiss()
            }
        }
    }

    /**
     * Creates a new dialog on every tap, so no dialog instance is kept between taps.
     */
    private fun showBottomView() {
        ShareBottomDialog().show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        thisActivity = this

        // The activity must be started with this extra. If it is missing or of another type, the
        // cast throws here.
        examineClass = intent.getSerializableExtra("examineClass") as ExamineClassEntity

        // Both branches set the same title, falling back to the fixed text when className is null.
        // Only the visibility of the menu row differs: it is hidden when classType equals "gbksb",
        // so such classes cannot open the bottom menu.
        if ("gbksb" == examineClass!!.classType) {
            setViewTitle(XUtils.string().getNotNullValue(examineClass!!.className, "班级试卷列表"))
            findViewById<LinearLayout>(R.id.doAttendanceItem).visibility = View.GONE
        } else {
            setViewTitle(XUtils.string().getNotNullValue(examineClass!!.className, "班级试卷列表"))
            findViewById<LinearLayout>(R.id.doAttendanceItem).visibility = View.VISIBLE
        }
        titleBarView.setCenterTxtColor(R.color.page_title)
        viewModel = ExamineViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))
        adapter = ExamineClassesExamineListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.setOnSuperListener(this)
        // The whole list comes from a single request that ignores paging, so load-more stays off.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false);

        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener {
            refresh()
        }

        findViewById<LinearLayout>(R.id.doAttendanceItem).setOnClickListener {
            showBottomView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen. This includes coming back from
        // ExamineDoingActivity, so exam states shown in the list are fetched again.
        refresh()
    }

    private fun refresh() {
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    /**
     * Ignores pageVo and always requests the full list for the class id. getNotNullValue turns a
     * null id into a non-null string before the call.
     */
    override fun loadData(pageVo: PageVo<String>) {
        // 请求数据
        val classId = XUtils.string().getNotNullValue(examineClass!!.id)
        viewModel!!.getWzExaminationList(classId)
    }

    /**
     * EventBus dispatches by the event's class, and both subscribers take ResultInfo, so each
     * receives every ResultInfo posted. That is why each one acts only on its own eventType and
     * ignores the rest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<List<ExamineBean>>) {
        when (result.eventType) {
            "getWzExaminationList" -> {
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        val listData = result.data
                        // On an empty result the adapter is not updated and keeps whatever it held
                        // before. The empty tip covers it.
                        if (listData.isEmpty()) {
                            findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty("暂无数据", R.drawable.no_data_01)
                            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                                .setLoadingMoreEnabled(false)
                        } else {
                            adapter!!.setData(listData)
                            findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
                        }
                    }
                    ResultInfo.TOKEN_OVERDUE -> {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
                    }
                    else -> {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                    }
                }
                // Runs for success and for both error branches, so the list's refresh indicator is
                // always stopped once this reply arrives.
                stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
            }
            else -> {
            }
        }
    }

    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {
        // A confirm dialog appears only when both flags are true. Example: isTest=true,
        // isTime=false shows the "not exam time" toast. isTest=false, isTime=true shows the item's
        // examinationState text instead.
        if (itemData.isTest && itemData.isTime) {
            CommonDialog.Builder(this)
                .setCancelable(false)
                .setTitle("考试提示")
                .setMessage("进入考试后，需要提交答案后才能退出，中途关闭程序将判为0分，是否确定参加考试？")
                .setPositiveButton("确定", View.OnClickListener {
                    // The loading dialog stays up until insertStartExamCallback hides it.
                    showLoadingDialog("进入考试")

                    // Saved before the request so the reply handler can pass it on.
                    examineId = itemData.id
                    val vo = ExamineClassJoinVO()
                    vo.userId = LocalCache.getLoginUserId()
                    vo.examinationId = itemData.id
                    viewModel!!.insertStartExam(vo)
                })
                .setNegativeButton("取消", View.OnClickListener {
                }).show()
        } else {
            if (!itemData.isTime) {
                XUtils.toast().show("当前不是考试时间");
            } else {
                XUtils.toast().show(itemData.examinationState);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun insertStartExamCallback(result: ResultInfo<String>) {
        when (result.eventType) {
            "insertStartExam" -> {
                // Hidden for every result code, so a failed start does not leave the dialog open.
                hideLoadingDialog()
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        // Opens the exam page only after the server has accepted the start,
                        // passing the id stored by onClick.
                        XUtils.intent().openActivity(thisActivity, ExamineDoingActivity::class.java)
                            .putStringExtra("examinationId", examineId)
                            .start()
                    }
                    ResultInfo.TOKEN_OVERDUE -> {
                        // Start-exam errors are shown in the list's tip view, which replaces the
                        // list content with the message.
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError("Token过期，请重新登录")
                    }
                    else -> {
                        findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.msg)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.actvity_examine_classes_ex_list_view
    }
}
