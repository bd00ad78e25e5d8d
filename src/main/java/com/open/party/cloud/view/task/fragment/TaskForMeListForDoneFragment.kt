/*
 * Lists tasks with search flag "ywc" and passes a delivered page result on only when its eventType
 * is also "ywc".
 */
package com.open.party.cloud.view.task.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.TaskBean

class TaskForMeListForDoneFragment : TaskForMeBaseFragment() {
    override fun getSearchFlag(): String {
        return "ywc"
    }

    override fun showData(result: ResultInfo<AppPageData<TaskBean>>) {
        if ("ywc" == result.eventType) {
            updateAdapter(result)
        }
    }
}
