/*
 * Lists tasks with search flag "jxz" and passes a delivered page result on only when its eventType
 * is also "jxz".
 */
package com.open.party.cloud.view.task.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.TaskBean

class TaskForMeListForUndoneFragment : TaskForMeBaseFragment() {
    override fun getSearchFlag(): String {
        return "jxz"
    }

    override fun showData(result: ResultInfo<AppPageData<TaskBean>>) {
        if ("jxz" == result.eventType) {
            updateAdapter(result)
        }
    }
}
