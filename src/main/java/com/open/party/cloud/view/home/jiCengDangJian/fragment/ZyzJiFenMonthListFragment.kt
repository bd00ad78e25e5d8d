/*
 * Ranking tab for inMark "2": loadData builds the same paged PageReq with an orgId and inMark
 * filter as the other tab, and the inMark keeps its replies apart in eventBusCallback.
 */
package com.open.party.cloud.view.home.jiCengDangJian.fragment

import cn.melvono.x.model.data.PageReq

import com.open.party.cloud.model.ZyzJiFenBean
import com.welnevan.rxretrofit.bean.PageVo

class ZyzJiFenMonthListFragment : ZyzJiFenBaseListFragment() {
    override val inMark = "2"

    override fun loadData(pageVo: PageVo<ZyzJiFenBean>) {
        val pageReq = PageReq<ZyzJiFenBean>()
        pageReq.setPageNo(pageVo.getPageNum())
        pageReq.setPageSize(pageVo.getPageSize())
        val searchData = ZyzJiFenBean()
        searchData.setOrgId(orgId)
        searchData.setInMark(inMark)
        pageReq.setData(searchData)
        ziYuanZheVM!!.getZyzJiFenOrderListData(pageReq)
    }
}
