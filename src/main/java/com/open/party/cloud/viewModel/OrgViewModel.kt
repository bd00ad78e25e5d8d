/*
 * Saves study records and updates township info on the server, posting each outcome to the default
 * EventBus on the main thread. Both methods run their Api call on the io scheduler and tag the
 * reply with the method name. The save also passes a caller-supplied flag through to the listener.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.StudyRecordBean
import com.open.party.cloud.model.StudyRecordVo
import com.open.party.cloud.model.TownshipVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrgViewModel {

    /**
     * flag is not sent to the server; it only travels with a successful reply.
     */
    fun saveOrUpdateStudyRecord(vo: StudyRecordVo, flag: String) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .saveOrUpdateStudyRecord(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<StudyRecordBean>>() {
                override fun onError(e: Throwable) {
                    // The error event does not carry flag, so a listener cannot tell which save
                    // failed when several are in flight.
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "saveOrUpdateStudyRecord"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<StudyRecordBean>) {
                    bean.eventType = "saveOrUpdateStudyRecord"
                    // Writing flag into msg replaces any message the server returned, so a
                    // listener reading msg on success sees the flag and never the server text.
                    bean.msg = flag // 消息备注
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    fun updateTownInfo(vo: TownshipVo) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .updateTownInfo(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "updateTownInfo"
                    EventBus.getDefault().post(error)
                }

                // The ResultInfo<String> reply is posted unchanged apart from its tag.
                override fun onNext(bean: ResultInfo<String>) {
                    bean.eventType = "updateTownInfo"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

}
