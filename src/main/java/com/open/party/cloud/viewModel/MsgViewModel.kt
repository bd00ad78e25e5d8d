/*
 * Fetches paged MsgEntity lists from three server endpoints and delivers each reply through the
 * default EventBus on the main thread. Each method sends the PageReq<MsgVo> unchanged to its Api
 * call and runs it on the io scheduler. It then posts either the server's
 * ResultInfo<AppPageData<MsgEntity>> or an error ResultInfo tagged with the method's own name. All
 * three replies share one payload type, so the eventType tag is the only thing a listener can use
 * to route them.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.MsgEntity
import com.open.party.cloud.model.MsgVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MsgViewModel {

    fun getMsgPageListData(pageReq: PageReq<MsgVo>) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getMsgPageListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<MsgEntity>>>() {
                override fun onError(e: Throwable) {
                    // A failure is posted as ResultInfo<List<String>> with status ERROR, so a
                    // listener that expects AppPageData must check the status before reading the
                    // data; the message goes through ResultInfo.getErrorMsg because e.message may
                    // be null.
                    val error = ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "getMsgPageListData"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<AppPageData<MsgEntity>>) {
                    bean.eventType = "getMsgPageListData"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Same flow as getMsgPageListData but against a different endpoint; the distinct tag keeps the
     * two lists apart when both load at once.
     */
    fun getMsgPageListForMeData(pageReq: PageReq<MsgVo>) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getMsgPageListForMeData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<MsgEntity>>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "getMsgPageListForMeData"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<AppPageData<MsgEntity>>) {
                    bean.eventType = "getMsgPageListForMeData"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Also tagged with its own name, so renaming a tag string here needs the same change wherever
     * listeners compare eventType.
     */
    fun getPartyLifeNoticeList(pageReq: PageReq<MsgVo>) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPartyLifeNoticeList(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<MsgEntity>>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "getPartyLifeNoticeList"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<AppPageData<MsgEntity>>) {
                    bean.eventType = "getPartyLifeNoticeList"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }
}
