/*
 * Lists party life records of type "DRHD". The same code filters the request, and showData drops
 * any posted result whose eventType differs.
 */
package com.open.party.cloud.view.home.eJia.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.PartyLifeBean

class PartyLife_DRHD_ListFragment : PartyLifeListBaseFragment() {
    override fun showData(result: ResultInfo<AppPageData<PartyLifeBean>>) {
        if ("DRHD" != result.eventType) {
            return
        }
        updateAdapter(result)
    }

    override fun getTypeCode(): String {
        return "DRHD"
    }
}
