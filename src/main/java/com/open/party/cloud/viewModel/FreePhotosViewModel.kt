/*
 * Sends free-photo requests to the server (submit, paged list, detail by id and a deal-with
 * submission) and hands each reply to the rest of the app through the default EventBus instead of
 * returning it. Every method takes the same path: it builds an Api proxy through RxRetrofit with
 * the headers from ServerConfig, runs the call on the io scheduler, switches to the Android main
 * thread, then posts either the server's ResultInfo or a locally built error ResultInfo. Listeners
 * tell replies apart only by eventType, so each method stamps a fixed tag, except the page list,
 * which uses the caller's search flag. The class holds no state, so the methods can be called in
 * any order.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.FreePhotosBean
import com.open.party.cloud.model.FreePhotosVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FreePhotosViewModel {

    /**
     * Success and failure both arrive as ResultInfo events tagged "submitFreePhotos", so a
     * listener must check the status, not the event class, to know which one happened.
     */
    fun submitFreePhotos(freePhotosVo: FreePhotosVo) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .submitFreePhotos(freePhotosVo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<FreePhotosBean>>() {
                override fun onError(e: Throwable) {
                    // The error event is typed ResultInfo<List<String>> whatever the success type
                    // is, and its message comes from ResultInfo.getErrorMsg applied to the
                    // exception message, which may be null.
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "submitFreePhotos"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<FreePhotosBean>) {
                    bean.eventType = "submitFreePhotos"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    fun getFreePhotosPageListData(pageReq: PageReq<FreePhotosVo>) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getFreePhotosPageListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<FreePhotosBean>>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // The tag is read from pageReq when the callback runs, not when the request
                    // starts, so changing pageReq.data.seachFlag after the call would change the
                    // tag; two lists using different flags can load at once without their replies
                    // mixing.
                    error.eventType = pageReq.data.seachFlag
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<AppPageData<FreePhotosBean>>) {
                    bean.eventType = pageReq.data.seachFlag
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    fun getFreePhotosDetailById(id: String) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getFreePhotosDetailById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<FreePhotosBean>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "getFreePhotosDetailById"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<FreePhotosBean>) {
                    bean.eventType = "getFreePhotosDetailById"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    fun submitDealWithFreePhotos(freePhotosVo: FreePhotosVo) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .submitDealWithFreePhotos(freePhotosVo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<Boolean>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "submitDealWithFreePhotos"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<Boolean>) {
                    bean.eventType = "submitDealWithFreePhotos"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }
}
