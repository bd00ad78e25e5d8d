/*
 * Saves or updates a study record and fetches learning class hours from the server, posting each
 * result to the default EventBus rather than returning it. Calls run on the IO scheduler and
 * results arrive on the main thread. Every posted ResultInfo carries an eventType naming the
 * method, so subscribers can pick out their answer.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.ResultInfo
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.StudyRecordBean
import com.open.party.cloud.model.StudyRecordVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StudyViewModel {

    /**
     * The flag is never sent to the server. It is only copied into a successful result so the
     * caller's subscriber can read it back.
     */
    fun saveOrUpdateStudyRecord(vo: StudyRecordVo, flag: String) {
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .saveOrUpdateStudyRecord(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<StudyRecordBean>>() {
                override fun onError(error: Throwable) {
                    // On error, msg keeps the text from getErrorMsg and the flag is not applied,
                    // so subscribers cannot recover the flag from a failure.
                    val resultInfo: ResultInfo<StudyRecordBean> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(error.message))
                    // 标识
                    resultInfo.eventType = "saveOrUpdateStudyRecord"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                override fun onNext(result: ResultInfo<StudyRecordBean>) {
                    // 标识
                    result.eventType = "saveOrUpdateStudyRecord"
                    // This overwrites whatever message the server returned. For example, a call
                    // with flag "x" posts a success event whose msg is "x".
                    result.msg = flag
                    EventBus.getDefault().post(result)
                }
            })
    }

    fun getLearningRecordClassHours() {

        // A fresh client with current ServerConfig headers is built for this request, the same way
        // as in saveOrUpdateStudyRecord.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getLearningRecordClassHours()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String>>() {
                override fun onError(error: Throwable) {
                    val resultInfo: ResultInfo<String> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(error.message))
                    // 标识
                    resultInfo.eventType = "getLearningRecordClassHours"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                // The class hours arrive as a string payload, and success and failure share the
                // getLearningRecordClassHours tag.
                override fun onNext(result: ResultInfo<String>) {
                    // 标识
                    result.eventType = "getLearningRecordClassHours"
                    EventBus.getDefault().post(result)
                }
            })
    }
}
