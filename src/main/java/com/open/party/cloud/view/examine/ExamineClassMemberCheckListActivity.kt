/*
 * Lists the join requests for the class named by the "classId" intent extra and lets an
 * administrator approve or reject each row. initView wires the adapter with this activity as its
 * row listener and starts a refresh. The base class's refreshData then leads to loadData, which
 * asks ExamineViewModel for the list. Decisions go through BizViewModel. Both replies return
 * through EventBus subscribers told apart by eventType: the list reply fills the adapter or shows
 * an empty or error tip, and a successful decision reloads the list. The clicked row's id is kept
 * in a field between the click and the submit.
 */
package com.open.party.cloud.view.examine

import android.os.Bundle

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity

import com.jiangyy.easydialog.InputDialog
import com.open.party.cloud.R
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ExamineClassMemberCheckVo
import com.open.party.cloud.model.ExamineClassMemberEntity
import com.open.party.cloud.view.examine.adapter.ExamineClassMemberCheckListAdapter
import com.open.party.cloud.viewModel.BizViewModel
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//学习审批-班级管理员-入班申请
class ExamineClassMemberCheckListActivity : AppEventBusRecycleViewTitleBaseActivity<String>(),
    OnSuperListener<ExamineClassMemberEntity> {
    /**
     * Set in initView; the list callback asserts it non-null, so list results are expected only
     * after initView has run.
     */
    private var adapter: ExamineClassMemberCheckListAdapter? = null

    var classId: String? = null
    var viewModel: ExamineViewModel? = null
    var bizViewModel: BizViewModel? = null
    /**
     * Set in onClick and read when submit runs, so it holds the most recently clicked row's id,
     * including while the reject dialog is open.
     */
    var id: String? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        classId = intent.getStringExtra("classId")

        setViewTitle("入班申请")
        viewModel = ExamineViewModel()
        bizViewModel = BizViewModel()

        initView()
    }

    private fun initView() {
        initRecycleLinearView(findViewById(R.id.loadingRecyclerView))

        adapter = ExamineClassMemberCheckListAdapter(this)
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).adapter = adapter
        adapter?.setOnSuperListener(this@ExamineClassMemberCheckListActivity)

        // The whole list comes back in one call with no paging, so load-more stays off.
        findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        // Retry goes through refresh, so the loading tip shows again before reloading.
        findViewById<LoadingTipView>(R.id.loadingTipView).setRetryListener { refresh() }

        refresh()
    }

    private fun refresh() {
        findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
        refreshData()
    }

    /**
     * pageVo is not used: the request depends only on classId, so each refresh fetches the full
     * list again.
     */
    override fun loadData(pageVo: PageVo<String>) {
        viewModel!!.schoolUserGetAuditList(classId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<List<ExamineClassMemberEntity>>) {
        when (result.eventType) {
            "schoolUserGetAuditList" -> {
                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        // An empty list shows the "no members" tip instead of rows.
                        if (result.data.isEmpty()) {
                            findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty(
                                "暂无人员",
                                R.drawable.empty_nodata
                            )
                            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(
                                false
                            )
                        } else {
                            // A non-empty list is handed to the adapter, and the tip view switches
                            // to the content.
                            adapter!!.setData(result.data)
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

                // Runs after success, empty and error alike, so the recycler's loading state
                // always stops; loadType comes from the base class.
                stopLoading(findViewById(R.id.loadingRecyclerView), loadType)
            }
            else -> {

            }
        }
    }

    private fun setPageData(appPageData: AppPageData<ExamineClassMemberEntity>) {
        if (loadType === LoadRecycleViewBaseActivity.LoadType.REFRESH) {
            if (appPageData.getRecords().size == 0) {
                findViewById<LoadingTipView>(R.id.loadingTipView).showEmpty(
                    "暂无数据",
                    R.drawable.empty_nodata
                )
                findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(
                    false
                )
            } else {
                adapter!!.setData(appPageData.getRecords())
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else {
            if (appPageData.getRecords().size == 0) {
                tip("没有更多数据了")
            } else {
                adapter!!.updateData(appPageData.getRecords())
                findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        }
        if (appPageData.current < appPageData.pages) {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(true)
        } else {
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)
            findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setNoMore(true)
        }
    }

    //审批点击事件
    override fun onClick(position: Int, itemData: ExamineClassMemberEntity, flag: String?) {
        //入班申请-审批信息
        id = itemData.id

        // The flag names the row button. "passBtn" submits at once with a fixed remark. "backBtn"
        // opens a dialog asking for a reason. Any other flag only updates id.
        when (flag) {
            "passBtn" -> {
                submit("pass", "审批通过")
            }
            "backBtn" -> {
                InputDialog.Builder(this).setTitle("拒绝加入")
                    .setHint("请输入拒绝理由")
                    .setLines(2).setPositiveButton("确定") { view ->
                        val contentStr: String = view.tag.toString()
                        // The entered text is read from the confirm view's tag; an empty reason
                        // shows a toast and sends nothing.
                        if (XUtils.string()
                                .isEmpty(contentStr)
                        ) {
                            XUtils.toast().show("请输入拒绝理由")
                        } else {
                            submit("back", contentStr)
                        }
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
    }


    private fun submit(state: String, contentStr: String) {
        val vo = ExamineClassMemberCheckVo()

        // The vo is created first, but nothing is sent while offline.
        if (!XUtils.net().isAvailable()) {
            XUtils.toast().show("当前网络不可用")
            return
        }

        vo.setId(id)
        vo.setState(state)
        vo.setRemark(contentStr)
        showLoadingDialog("提交中")
        // The reply arrives in eventBusSubmitCallback, which hides the dialog shown above.
        bizViewModel!!.submitClassMemberCheck(vo)
    }

    /**
     * EventBus matches subscribers by parameter class only, so both subscribers receive every
     * ResultInfo; the eventType string is what keeps list replies and submit replies apart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusSubmitCallback(result: ResultInfo<AppPageData<ArticleEntity>>) {
        when (result.eventType) {
            "submitClassMemberCheck" -> {
                hideLoadingDialog()

                when (result.code) {
                    ResultInfo.SUCCESS -> {
                        if (null != result.data) {
                            XUtils.toast().show("提交成功")

                            // Reloads the list after a successful decision so it shows the
                            // server's current state.
                            refresh()
                        } else {
                            XUtils.toast().show("数据异常")
                        }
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

    /**
     * This layout must contain the loadingRecyclerView and loadingTipView IDs looked up throughout
     * this class.
     */
    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_load_recycle_view_load_tip_app_bg
    }
}
