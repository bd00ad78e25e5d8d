/*
 * Sends account, version and mine-page requests, and delivers each reply on EventBus rather than
 * as a return value. post subscribes on the io scheduler and observes on the main thread. It
 * stamps the eventType on a reply or on a built error ResultInfo, then posts it, and subscribers
 * tell the replies apart only by that string. getPhoneCode differs: it posts a bare String, so its
 * subscribers listen for String events.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.UserVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import org.greenrobot.eventbus.EventBus

import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Account, version and mine-page requests; each posts its ResultInfo on EventBus tagged with
 * its eventType, as the other view models do.
 */
class BaseViewModel {

    /**
     * Called for every request, so the header is read from ServerConfig anew each time.
     */
    private fun api(): Api {
        return RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
    }

    private fun <T> post(observable: Observable<ResultInfo<T>>, eventType: String) {
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<T>>() {
                override fun onError(e: Throwable) {
                    // Network and parse failures become an ERROR ResultInfo, so subscribers handle
                    // one event type for both outcomes.
                    val error = ResultInfo<T>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                    error.eventType = eventType
                    EventBus.getDefault().post(error)
                }

                override fun onNext(bean: ResultInfo<T>) {
                    // Only the eventType is set; the server's code and message pass through
                    // unchanged, so a non-success code arrives through onNext.
                    bean.eventType = eventType
                    EventBus.getDefault().post(bean)
                }

                override fun onCompleted() {}
            })
    }

    fun doLogin(phone: String, password: String) {
        post(api().login(phone, password), "doLogin")
    }

    fun updateToken(phone: String, password: String) {
        post(api().updateToken(phone, password), "updateToken")
    }

    /**
     * The screens take an empty message as "code sent" and any other text as the error to show.
     */
    fun getPhoneCode(phone: String, sendType: String) {
        api().getPhoneCode(phone, sendType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String>>() {
                override fun onError(e: Throwable) {
                    // The error is posted as a plain String, not as a ResultInfo.
                    EventBus.getDefault().post(ResultInfo.getErrorMsg(e.message))
                }

                override fun onNext(bean: ResultInfo<String>) {
                    // Posts a String: "" on the SUCCESS code, else the server message.
                    EventBus.getDefault().post(if (bean.code == ResultInfo.SUCCESS) "" else bean.msg ?: "")
                }

                override fun onCompleted() {}
            })
    }

    fun doRegister(user: UserVo) {
        post(api().doRegister(user), "doRegister")
    }

    fun resetPassword(phone: String, phoneCode: String, password: String) {
        post(api().updatePasswordForForget(phone, phoneCode, password), "resetPassword")
    }

    fun updatePassword(user: UserVo) {
        post(api().updatePassword(user), "updatePassword")
    }

    fun updateUserPhoto(filePath: String) {
        post(api().updateUserPhoto(filePath), "updateUserPhoto")
    }

    fun updateUserInfo(name: String) {
        post(api().updateUserInfo(name), "updateUserInfo")
    }

    fun getMineViewData() {
        post(api().getMineViewData(), "getMineViewData")
    }

    /**
     * The leader lists filter on their busType, which is also the eventType of the reply.
     */
    fun getRenCaiLeaderListData(busType: String) {
        // With busType "X", the reply arrives with eventType "X", so each list screen picks out
        // its own reply.
        post(api().getRenCaiLeaderListData(busType), busType)
    }

    /**
     * The caller chooses the eventType, so two screens that check versions at once can tell their
     * replies apart.
     */
    fun getAppInfoForLastVersion(eventType: String) {
        post(api().getAppInfoForLastVersion(), eventType)
    }
}
