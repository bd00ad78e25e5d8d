/*
 * Sends party-life requests to the server and hands every outcome to subscribers through the
 * default EventBus instead of returning it. The requests are a paged list, one record by id, and
 * creating a record. Each method builds its own RxRetrofit client with the headers from
 * ServerConfig, runs the call on the IO scheduler and delivers on the Android main thread. Success
 * and failure are both posted as a ResultInfo whose eventType says which request it answers, so
 * subscribers must check that tag. The class holds no state between calls.
 */
package com.open.party.cloud.viewModel

import android.util.Log
import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import com.alibaba.fastjson.JSON
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.PartyLifeBean
import com.open.party.cloud.model.PartyLifeVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// 党建生活
class PartyViewModel {

    fun getPartyLifePageData(pageReq: PageReq<PartyLifeVo>) {

        // A new client is initialised on every call, so ServerConfig.getHeader() is read at the
        // moment each request is made.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPartyLifePageData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<PartyLifeBean>>>() {
                override fun onError(e: Throwable) {
                    // A failure becomes an error ResultInfo carrying the text from getErrorMsg, so
                    // subscribers receive the same type on error as on success.
                    val resultInfo: ResultInfo<AppPageData<PartyLifeBean>> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = pageReq.data.lifeType.code
                    // The tag is the request's life type code, read when the callback runs, so
                    // pages for different life types can be told apart by one subscriber.
                    EventBus.getDefault().post(resultInfo)
                }

                // Events are posted only from onNext and onError, so a call that ends without a
                // value posts nothing.
                override fun onCompleted() {
                }

                override fun onNext(result: ResultInfo<AppPageData<PartyLifeBean>>) {
                    // 标识
                    result.eventType = pageReq.data.lifeType.code
                    EventBus.getDefault().post(result)
                }
            })
    }

    fun getPartyLifeDetailById(id: String) {

        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPartyLifeDetailById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<PartyLifeBean>>() {
                override fun onError(e: Throwable) {
                    // The detail request uses a fixed tag, and success and error events share it.
                    val resultInfo: ResultInfo<PartyLifeBean> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = "getPartyLifeDetailById"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                override fun onNext(result: ResultInfo<PartyLifeBean>) {
                    // 标识
                    result.eventType = "getPartyLifeDetailById"
                    EventBus.getDefault().post(result)
                }
            })
    }

    fun addPartyLife(vo: PartyLifeVo) {

        // The request body is logged as JSON at error level under the RxRetrofit tag before the
        // call is sent.
        Log.e("RxRetrofit", JSON.toJSONString(vo))

        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .addPartyLife(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<PartyLifeBean>>() {
                override fun onError(e: Throwable) {
                    val resultInfo: ResultInfo<PartyLifeBean> = ResultInfo(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    // 标识
                    resultInfo.eventType = "addPartyLife"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onCompleted() {
                }

                // This posts the same ResultInfo<PartyLifeBean> type as getPartyLifeDetailById, so
                // subscribers match the create result by its "addPartyLife" tag, not by its type.
                override fun onNext(result: ResultInfo<PartyLifeBean>) {
                    // 标识
                    result.eventType = "addPartyLife"
                    EventBus.getDefault().post(result)
                }
            })
    }

}
