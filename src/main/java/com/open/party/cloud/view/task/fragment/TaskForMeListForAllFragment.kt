/*
 * Lists tasks with search flag "all" and passes a delivered page result on only when its eventType
 * is also "all".
 */
package com.open.party.cloud.view.task.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.TaskBean

class TaskForMeListForAllFragment : TaskForMeBaseFragment() {
    override fun getSearchFlag(): String {
        return "all"
    }

    override fun showData(result: ResultInfo<AppPageData<TaskBean>>) {
        if ("all" == result.eventType) {
            updateAdapter(result)
        }
    }
}
