/*
 * Lists tasks with search flag "receive" and hands a delivered page result to updateAdapter only
 * when its eventType is also "receive".
 */
package com.open.party.cloud.view.task.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.TaskBean

class TaskListAllReceiveFragment : TaskListAllBaseFragment() {

    override fun getSearchFlag(): String {
        return "receive"
    }

    override fun showData(result: ResultInfo<AppPageData<TaskBean>>) {
        if ("receive" == result.eventType) {
            updateAdapter(result)
        }
    }
}
