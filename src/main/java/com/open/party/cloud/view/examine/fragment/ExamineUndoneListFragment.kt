/*
 * Lists the examinations still to be taken, while ExamineBaseListFragment supplies the screen and
 * the paging. This subclass fills in the request, the result filter and tap handling. The "Undone"
 * tag passed to getExamineListData is the same value showData checks, so only replies to this
 * request are shown.
 */
package com.open.party.cloud.view.examine.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.view.examine.ExamineDoingActivity
import com.welnevan.android.utils.XUtils
import com.welnevan.rxretrofit.bean.PageVo

class ExamineUndoneListFragment : ExamineBaseListFragment() {
    override fun loadData(pageVo: PageVo<CommVo>) {
        val req = PageReq<CommVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        req.data = CommVo().apply { isTest = false }
        viewModel!!.getExamineListData(req, "Undone")
    }

    override fun showData(result: ResultInfo<AppPageData<ExamineBean>>) {
        if ("Undone" != result.eventType) {
            return
        }
        updateAdapter(result)
    }

    override fun onClick(position: Int, itemData: ExamineBean, flag: String?) {
        // Only items whose state is 2 open ExamineDoingActivity with their examinationId; any
        // other state only shows a toast.
        if (itemData.state == 2) {
            XUtils.intent().openActivity(activity, ExamineDoingActivity::class.java).putStringExtra("examinationId", itemData.examinationId).startInFragment(this)
        } else {
            XUtils.toast().show("当前不是考试时间")
        }
    }
}
