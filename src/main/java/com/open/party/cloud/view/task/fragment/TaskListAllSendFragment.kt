/*
 * Lists tasks with search flag "send" and hands a delivered page result to updateAdapter only when
 * its eventType is also "send".
 */
package com.open.party.cloud.view.task.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.TaskBean

class TaskListAllSendFragment : TaskListAllBaseFragment() {

    override fun getSearchFlag(): String {
        return "send"
    }

    override fun showData(result: ResultInfo<AppPageData<TaskBean>>) {
        if ("send" == result.eventType) {
            updateAdapter(result)
        }
    }
}
