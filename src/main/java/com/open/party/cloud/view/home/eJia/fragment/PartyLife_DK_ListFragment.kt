/*
 * Lists party life records of type "DK". loadData sends this code as the filter, and showData
 * drops any EventBus result whose eventType is not "DK".
 */
package com.open.party.cloud.view.home.eJia.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.PartyLifeBean

class PartyLife_DK_ListFragment : PartyLifeListBaseFragment() {
    override fun showData(result: ResultInfo<AppPageData<PartyLifeBean>>) {
        if ("DK" != result.eventType) {
            return
        }
        updateAdapter(result)
    }

    override fun getTypeCode(): String {
        return "DK"
    }
}
