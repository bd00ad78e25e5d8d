/*
 * Lists party life records of type "DZBDH". After a matching result updates the list, its extra
 * string is also passed to the host activity's title-right view.
 */
package com.open.party.cloud.view.home.eJia.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.PartyLifeBean

class PartyLife_DZBDH_ListFragment : PartyLifeListBaseFragment() {
    override fun showData(result: ResultInfo<AppPageData<PartyLifeBean>>) {
        if ("DZBDH" != result.eventType) {
            return
        }
        updateAdapter(result)

        val extra = result.extra
        setTitleRightView(extra)
    }

    /**
     * Does nothing when the host is not PartyLifeMainActivity, because currActivity is null in
     * that case.
     */
    private fun setTitleRightView(extra: String) {
        if (null != currActivity) {
            currActivity?.setTitleRightView(extra)
        }
    }

    override fun getTypeCode(): String {
        return "DZBDH"
    }
}
