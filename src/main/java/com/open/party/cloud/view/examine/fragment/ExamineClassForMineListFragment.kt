/*
 * Lists the exam classes tied to the user. Each row has a tap handler that opens either the join
 * screen or the class's exam list, depending on the item's state. The first load runs in onResume
 * through refreshData, which calls loadData; loadData asks ExamineViewModel for the joined-class
 * list, and the result returns as an EventBus event handled on the main thread. Load-more is
 * switched off, so each result replaces the whole list. onActivityResult handles a scan result
 * with REQUEST_QR_CODE whose value holds a class id, and opens the join screen for that id.
 */
package com.open.party.cloud.view.examine.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment

import com.open.party.cloud.R
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.ExamineClassEntity
import com.open.party.cloud.view.examine.ExamineClassExamineListActivity
import com.open.party.cloud.view.examine.ExamineJoinClassActivity
import com.open.party.cloud.view.examine.adapter.ExamineClassForMineListAdapter
import com.open.party.cloud.viewModel.ExamineViewModel
import com.welnevan.android.utils.XUtils
import com.welnevan.android.utils.inters.OnSuperListener
import com.welnevan.android.views.LoadingTipView
import com.welnevan.rxretrofit.bean.PageVo
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class ExamineClassForMineListFragment : AppEventBusRecycleViewBaseFragment<CommVo?>(),
    OnSuperListener<ExamineClassEntity> {

    private var currView: View? = null
    /**
     * Left non-private so subclasses of this open class can reuse the view model.
     */
    var viewModel: ExamineViewModel? = null
    private var adapter: ExamineClassForMineListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (currView == null) {
            currView = inflater.inflate(R.layout.fragment_examine_classes_ex_list_view, container, false)
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ExamineViewModel()

        initRecycleLinearView(requireView().findViewById(R.id.loadingRecyclerView))

        // Load-more is off from the start, because each result from getJoinClassList replaces the
        // whole list instead of adding a page.
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView).setLoadingMoreEnabled(false)

        adapter = ExamineClassForMineListAdapter(activity as Context?)
        requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
            .setAdapter(adapter as RecyclerView.Adapter<*>?)

        adapter?.setOnSuperListener(this)

        requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
            .setRetryListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")
                    refreshData()
                }
            })

        // This only shows the loading state; the actual request is sent from onResume.
        requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showLoading("努力加载中")

        requireView().findViewById<LinearLayout>(R.id.addClassItem).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addClassByQrCode()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }


    override fun loadData(pageVo: PageVo<CommVo?>) {
        val pageReq = PageReq<CommVo>()
        pageReq.setPageNo(pageVo.pageNum)
        pageReq.setPageSize(pageVo.pageSize)
        pageReq.setData(CommVo())

        // Nothing is returned here; the list arrives in eventBusCallback with the event type
        // getJoinClassList.
        viewModel!!.getJoinClassList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(result: ResultInfo<MutableList<ExamineClassEntity>>) {
        // Any ResultInfo event reaches this subscriber, so the eventType string is what keeps
        // other screens' results out.
        if ("getJoinClassList" != result.eventType) {
            return
        }

        // The loading indicator is stopped before any branch, so it ends on success and on failure
        // alike.
        stopLoading(requireView().findViewById(R.id.loadingRecyclerView), loadType)

        val code: Int? = result.code
        if (code != null && code == ResultInfo.SUCCESS) {
            // An empty list is pushed to the adapter on purpose: this screen reloads on every
            // resume, and setting an empty list clears rows left from an earlier load before the
            // empty tip is shown.
            if (result.data != null && result.data.isEmpty()) {
                adapter!!.setData(ArrayList())
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView)
                    .showEmpty("暂无数据", R.drawable.no_data_01)
                requireView().findViewById<LoadingRecyclerView>(R.id.loadingRecyclerView)
                    .setLoadingMoreEnabled(false)
            } else {
                adapter!!.setData(result.data)
                requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showContent()
            }
        } else if (code != null && code == 40001) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("请重新登录后再使用")
        } else if (code != null && code == ResultInfo.TOKEN_OVERDUE) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("登录过期，请重新登录")
        } else if (code != null && code == 40013) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("请重新登录后再使用")
        } else if (code != null && code == 40015) {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError("请重新登录后再使用")
        } else {
            requireView().findViewById<LoadingTipView>(R.id.loadingTipView).showError(result.getMsg())
        }
    }

    override fun getLineDrawable(): Int {
        return R.drawable.list_divider_none
    }


    override fun onClick(position: Int, itemData: ExamineClassEntity, flag: String?) {
        // The flag names the view the adapter reports as tapped. joinBtn opens the join screen
        // with the class id, but only when the state is noJoin or back. rootView opens the class
        // exam list, but only when the state is pass. Every other flag or state does nothing.
        when (flag) {
            "joinBtn" -> if ("noJoin" == itemData.state || "back" == itemData.state) {
                XUtils.intent().openActivity(
                    activity as Activity?,
                    ExamineJoinClassActivity::class.java
                ).putStringExtra("classId", itemData.id)
                    .startInFragment(this)
            }

            "rootView" -> if ("pass" == itemData.state) {
                XUtils.intent().openActivity(
                    activity as Activity?,
                    ExamineClassExamineListActivity::class.java
                ).putSerializableExtra("examineClass", itemData as Serializable).startInFragment(
                    this
                )
            }
        }

    }

    private fun addClassByQrCode() {
    }

    /**
     * This request code is matched in onActivityResult to recognise a returning QR scan result.
     */
    private val REQUEST_QR_CODE = 500

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result code of 200 is handled; any other code, including Activity.RESULT_OK,
        // returns early.
        if (200 != resultCode) {
            return
        }

        // 二维码扫码结果
        if (requestCode == REQUEST_QR_CODE) {
            // Both the intent and its value extra must be present, because the !! operators throw
            // if either one is null.
            val qrValue = data!!.getStringExtra("value")!!
            if (qrValue.contains("classId://")) {
                val classId = qrValue.replace("classId://", "")
                XUtils.intent().openActivity(
                    activity as Activity?,
                    ExamineJoinClassActivity::class.java
                ).putStringExtra("classId", classId).startInFragment(this)
            }
        }
    }
}
