/*
 * Fills the shared examine list with the "Done" set of items. loadData sends a paged request
 * tagged "Done", showData accepts only results carrying that tag, and tapping a row opens its
 * detail screen.
 */
package com.open.party.cloud.view.examine.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.ExamineBean
import com.open.party.cloud.view.examine.ExamineDetailActivity
import com.welnevan.android.utils.XUtils
import com.welnevan.rxretrofit.bean.PageVo

class ExamineDoneListFragment : ExamineBaseListFragment() {


    override fun loadData(pageVo: PageVo<CommVo>) {
        val req = PageReq<CommVo>()
        req.pageNo = pageVo.pageNum
        req.pageSize = pageVo.pageSize
        val bean = CommVo()
        bean.isTest = true
        req.data = bean
        // The second argument is the same tag that showData filters on, so the two strings must
        // stay equal.
        viewModel!!.getExamineListData(req, "Done")
    }

    override fun showData(result: ResultInfo<AppPageData<ExamineBean>>) {
        val eventType = result.eventType
        if ("Done" != eventType) {
            return
        }
        updateAdapter(result)
    }

    override fun onClick(position: Int, itemData: ExamineBean, flag: String) {
        // The tapped item is passed whole to ExamineDetailActivity, serialized under the key
        // "bean".
        XUtils
            .intent()
            .openActivity(activity, ExamineDetailActivity::class.java)
            .putSerializableExtra("bean", itemData)
            .startInFragment(this)
    }
}
