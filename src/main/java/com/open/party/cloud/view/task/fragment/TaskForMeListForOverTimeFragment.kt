/*
 * Lists tasks with search flag "yyq" and passes a delivered page result on only when its eventType
 * is also "yyq".
 */
package com.open.party.cloud.view.task.fragment

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.model.TaskBean

class TaskForMeListForOverTimeFragment : TaskForMeBaseFragment() {
    override fun getSearchFlag(): String {
        return "yyq"
    }

    override fun showData(result: ResultInfo<AppPageData<TaskBean>>) {
        if ("yyq" == result.eventType) {
            updateAdapter(result)
        }
    }
}
