/*
 * Loads and submits task data and posts each outcome to the default EventBus. This covers my-task
 * and all-task pages, task detail, rate upload, rate detail and task check submission. Every
 * method creates a fresh RxRetrofit client with the headers from ServerConfig, subscribes on the
 * IO scheduler and observes on the main thread. EventBus matches events by runtime class and
 * generic arguments are erased, so every ResultInfo posted here reaches every ResultInfo
 * subscriber, and eventType is what tells them apart. The two page loaders tag with the request's
 * seachflag and the others with their method name. Errors become a ResultInfo.ERROR result under
 * the same tag as success.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.PartyTaskVo
import com.open.party.cloud.model.TaskBean
import com.open.party.cloud.model.data.Api
import com.open.party.cloud.model.task.TaskDetailEntity
import com.open.party.cloud.model.task.TaskRateEntity
import com.welnevan.rxretrofit.RxRetrofit
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TaskViewModel {

    /**
     * 分页获取我的任务，结果以 seachflag 标识
     */
    fun getTaskPageListForMeData(pageReq: PageReq<CommVo>) {

        // The Subscription returned by subscribe is not kept, so the event is posted whenever the
        // response arrives.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTaskPageListForMeData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<TaskBean>>>() {
                override fun onError(e: Throwable) {
                    // A failure is wrapped as an error ResultInfo with the message from
                    // getErrorMsg, so page subscribers handle one type for both outcomes.
                    val resultInfo: ResultInfo<AppPageData<TaskBean>> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = pageReq.data.seachflag
                    // The seachflag is read when the callback runs, so changing pageReq.data after
                    // the call changes the tag of its event.
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                override fun onNext(result: ResultInfo<AppPageData<TaskBean>>) {
                    // 标识
                    result.eventType = pageReq.data.seachflag
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * 分页获取全部任务，结果以 seachflag 标识
     */
    fun getTaskPageListForAllData(pageReq: PageReq<CommVo>) {

        // This shares the seachflag tagging and result type with getTaskPageListForMeData, so the
        // two loaders are told apart only if callers pass different seachflag values.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTaskPageListForAllData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<TaskBean>>>() {
                override fun onError(e: Throwable) {
                    val resultInfo: ResultInfo<AppPageData<TaskBean>> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = pageReq.data.seachflag
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                override fun onNext(result: ResultInfo<AppPageData<TaskBean>>) {
                    // 标识
                    result.eventType = pageReq.data.seachflag
                    EventBus.getDefault().post(result)
                }
            })
    }

    fun loadTaskDetail(id: String) {

        // The detail is tagged "loadTaskDetail" whether the request succeeds or fails.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .loadTaskDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<TaskDetailEntity>>() {
                override fun onError(e: Throwable) {
                    val resultInfo: ResultInfo<TaskDetailEntity> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = "loadTaskDetail"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                override fun onNext(result: ResultInfo<TaskDetailEntity>) {
                    // 标识
                    result.eventType = "loadTaskDetail"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * This and loadRateDetail both post ResultInfo<TaskRateEntity>, so their subscribers rely on
     * the "uploadTaskRate" and "loadRateDetail" tags to tell them apart.
     */
    fun uploadTaskRate(taskRateEntity: TaskRateEntity) {

        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .uploadTaskRate(taskRateEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<TaskRateEntity>>() {
                override fun onError(e: Throwable) {
                    val resultInfo: ResultInfo<TaskRateEntity> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = "uploadTaskRate"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                // On success the server's own ResultInfo object is tagged and posted as is, so its
                // status and message reach the subscriber unchanged.
                override fun onNext(resultData: ResultInfo<TaskRateEntity>) {
                    // 标识
                    resultData.eventType = "uploadTaskRate"
                    EventBus.getDefault().post(resultData)
                }
            })
    }

    fun loadRateDetail(id: String) {

        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .loadRateDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<TaskRateEntity>>() {
                // A failed rate detail request is posted under the same "loadRateDetail" tag, so
                // the subscriber must check the status before using the result.
                override fun onError(e: Throwable) {
                    val resultInfo: ResultInfo<TaskRateEntity> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = "loadRateDetail"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                override fun onNext(resultData: ResultInfo<TaskRateEntity>) {
                    // 标识
                    resultData.eventType = "loadRateDetail"
                    EventBus.getDefault().post(resultData)
                }
            })
    }

    fun submitTaskCheck(vo: PartyTaskVo) {
        // The reply payload is a plain string, and "submitTaskCheck" is set as eventType on both
        // success and failure.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .submitTaskCheck(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String>>() {
                override fun onError(e: Throwable) {
                    // The error event is built with only the ResultInfo.ERROR status and the
                    // message from getErrorMsg.
                    val resultInfo: ResultInfo<String> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = "submitTaskCheck"
                    EventBus.getDefault().post(resultInfo)
                }

                // Nothing is posted on completion, so only onNext or onError produce an event for
                // this submission.
                override fun onCompleted() {
                }

                override fun onNext(resultData: ResultInfo<String>) {
                    // 标识
                    resultData.eventType = "submitTaskCheck"
                    EventBus.getDefault().post(resultData)
                }
            })
    }
}
