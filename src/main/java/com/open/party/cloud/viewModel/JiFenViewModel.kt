/*
 * Requests a page of JiFenBean records through the Api's getJiFenPageListForMeData call on the io
 * scheduler, then posts the reply, or an error ResultInfo built from the exception, to the default
 * EventBus on the main thread.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.CommVo
import com.open.party.cloud.model.JiFenBean
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class JiFenViewModel {

    /**
     * Both outcomes carry the same tag, and so does every page, so a listener must check the
     * ResultInfo status to tell a failure from data and the caller has to track which page it
     * asked for.
     */
    fun getJiFenPageListForMeData(pageReq: PageReq<CommVo>) {

        RxRetrofit.init("https://server.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getJiFenPageListForMeData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<JiFenBean>>>() {
                override fun onError(e: Throwable) {
                    val error =
                        ResultInfo<List<String>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = "getJiFenPageListForMeData"
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<AppPageData<JiFenBean>>) {
                    bean.eventType = "getJiFenPageListForMeData"
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

}
