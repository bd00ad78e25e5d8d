/*
 * Issues volunteer-related network requests through the Api interface and republishes every
 * outcome on the default EventBus instead of returning it. Each method builds a client with
 * RxRetrofit.init and the current ServerConfig header, runs the call on the IO scheduler and
 * delivers callbacks on the Android main thread. Success and failure are both posted as a
 * ResultInfo carrying an event-type tag, so screens that subscribe to ResultInfo pick out their
 * own replies by that tag; getZyzLoginUserInfo is the one method that posts bare
 * VolunteerMemberEntity objects instead. The class holds no state, so calls may be made in any
 * order and several may be in flight at once.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.TimeBean
import com.open.party.cloud.model.VolunteerMemberEntity
import com.open.party.cloud.model.VolunteerVo
import com.open.party.cloud.model.ZyzHuoDongBMEntity
import com.open.party.cloud.model.ZyzHuoDongEntity
import com.open.party.cloud.model.ZyzHuoDongVo
import com.open.party.cloud.model.ZyzJiFenBean
import com.open.party.cloud.model.ZyzKaoQingBean
import com.open.party.cloud.model.ZyzTuanDuiEntity
import com.open.party.cloud.model.ZyzTuanDuiVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Instances are interchangeable because nothing is stored between calls; callers get results only
 * by registering with EventBus, not from return values.
 */
class ZiYuanZheViewModel {

    /**
     * Requests one page of ZyzTuanDuiEntity records filtered by pageReq and posts the paged
     * ResultInfo under the tag "getZyzTuanDuiListData".
     */
    fun getZyzTuanDuiListData(pageReq: PageReq<ZyzTuanDuiEntity>) {

        // RxRetrofit.init runs on every call with whatever ServerConfig.getHeader() returns at
        // that moment, so a header change made between calls is picked up by the next request.
        // subscribeOn(io) keeps the network work off the caller's thread, and
        // observeOn(mainThread) means every onNext and onError below, and therefore every EventBus
        // post, happens on the main thread.
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzTuanDuiListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ZyzTuanDuiEntity>>>() {
                // Nothing is posted on completion; listeners hear only from onNext and onError, so
                // a request that completes without emitting produces no event.
                override fun onCompleted() {}

                // A failure is turned into a ResultInfo of the same generic type as a success, so
                // a screen handles both in one subscriber method and checks the status rather than
                // catching exceptions.
                override fun onError(e: Throwable) {
                    // The status is ResultInfo.ERROR and the message comes from
                    // ResultInfo.getErrorMsg applied to e.message, which is null for exceptions
                    // created without a message.
                    val result = ResultInfo<AppPageData<ZyzTuanDuiEntity>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // EventBus matches subscribers by class, and the generic parameter of
                    // ResultInfo is erased at runtime, so every ResultInfo subscriber receives
                    // this event; the tag is what lets the list screen ignore replies meant for
                    // others.
                    result.setEventType("getZyzTuanDuiListData")
                    // Because this runs on the main thread, subscribers using EventBus's default
                    // POSTING thread mode also run on the main thread.
                    EventBus.getDefault().post(result)
                }

                // The server result is passed on as received, with only its event type overwritten
                // by the same tag the error path uses.
                override fun onNext(result: ResultInfo<AppPageData<ZyzTuanDuiEntity>>) {
                    result.setEventType("getZyzTuanDuiListData")
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Both outcomes are tagged "getZyzTuanDuiMemberListData", so the member list can tell them
     * apart from other ResultInfo events.
     */
    fun getZyzTuanDuiMemberListData(pageReq: PageReq<ZyzTuanDuiVo>) {
        // Follows the same request pattern as the team list, but the request carries ZyzTuanDuiVo
        // and the reply pages VolunteerMemberEntity records.
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzTuanDuiMemberListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<VolunteerMemberEntity>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<AppPageData<VolunteerMemberEntity>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    result.setEventType("getZyzTuanDuiMemberListData")
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<AppPageData<VolunteerMemberEntity>>) {
                    result.setEventType("getZyzTuanDuiMemberListData")
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Both the error and the success result are tagged "getZyzTuanDuiDetail".
     */
    fun getZyzTuanDuiDetail(teamId: String) {
        // teamId is not part of the tag, so a subscriber that issues two detail requests at once
        // cannot tell the replies apart by tag alone.
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzTuanDuiDetail(teamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ZyzTuanDuiEntity>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    val info = ResultInfo<ZyzTuanDuiEntity>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    info.setEventType("getZyzTuanDuiDetail")
                    EventBus.getDefault().post(info)
                }

                override fun onNext(result: ResultInfo<ZyzTuanDuiEntity>) {
                    result.setEventType("getZyzTuanDuiDetail")
                    EventBus.getDefault().post(result)
                }

            })
    }

    /**
     * Pages ZyzHuoDongEntity records for the VolunteerVo filter under "getHuoDongListData";
     * getHuoDongForMeListData returns the same entity type under a different tag, which keeps the
     * two result streams separate.
     */
    fun getHuoDongListData(pageReq: PageReq<VolunteerVo>) {

        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getHuoDongListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ZyzHuoDongEntity>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<AppPageData<ZyzHuoDongEntity>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    result.setEventType("getHuoDongListData")
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<AppPageData<ZyzHuoDongEntity>>) {
                    result.setEventType("getHuoDongListData")
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Has the same shape as getHuoDongListData but calls a different Api endpoint and tags its
     * results "getHuoDongForMeListData".
     */
    fun getHuoDongForMeListData(pageReq: PageReq<VolunteerVo>) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getHuoDongForMeListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ZyzHuoDongEntity>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<AppPageData<ZyzHuoDongEntity>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    result.setEventType("getHuoDongForMeListData")
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<AppPageData<ZyzHuoDongEntity>>) {
                    result.setEventType("getHuoDongForMeListData")
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Unlike the other methods, this one uses the id argument itself as the tag, so each detail
     * screen must filter on its own id; for example, getHuoDongDetail("42") posts its result with
     * event type "42".
     */
    fun getHuoDongDetail(id: String) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getHuoDongDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ZyzHuoDongEntity>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    val info = ResultInfo<ZyzHuoDongEntity>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // Using the id here too keeps the error tag identical to the success tag, so a
                    // failed request still reaches the screen that asked for it.
                    info.setEventType(id)
                    EventBus.getDefault().post(info)
                }

                override fun onNext(result: ResultInfo<ZyzHuoDongEntity>) {
                    result.setEventType(id)
                    EventBus.getDefault().post(result)
                }

            })
    }


    /**
     * Submits the ZyzHuoDongVo and posts a ResultInfo of ZyzHuoDongBMEntity tagged with
     * vo.requestId.
     */
    fun huoDongSignUp(vo: ZyzHuoDongVo) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .huoDongSignUp(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ZyzHuoDongBMEntity>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    val info = ResultInfo<ZyzHuoDongBMEntity>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // vo.requestId is read when the callback runs, not when huoDongSignUp was
                    // called, so changing requestId on the same vo while the request is in flight
                    // changes the tag the reply carries.
                    info.setEventType(vo.requestId)
                    EventBus.getDefault().post(info)
                }

                override fun onNext(result: ResultInfo<ZyzHuoDongBMEntity>) {
                    result.setEventType(vo.requestId)
                    EventBus.getDefault().post(result)
                }

            })
    }

    /**
     * Posts the entity itself rather than a ResultInfo, so only subscribers that take
     * VolunteerMemberEntity receive it, and no event-type tag is involved.
     */
    fun getZyzLoginUserInfo() {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzLoginUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<VolunteerMemberEntity>>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    // On failure a freshly constructed VolunteerMemberEntity is posted, so
                    // listeners still get an event of the expected class; no status or message is
                    // sent, so they can tell failure apart only by the contents of that default
                    // object.
                    EventBus.getDefault().post(VolunteerMemberEntity())
                }

                override fun onNext(result: ResultInfo<VolunteerMemberEntity>) {
                    // Only result.data is forwarded and the ResultInfo status and message are
                    // dropped, so an error reply from the server reaches listeners as whatever
                    // data that reply held.
                    EventBus.getDefault().post(result.data)
                }
            })
    }

    /**
     * Sends the VolunteerMemberEntity and posts the Boolean ResultInfo under "zyzAddUserInfo".
     */
    fun zyzAddUserInfo(volunteer: VolunteerMemberEntity) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .zyzAddUserInfo(volunteer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<Boolean>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    val info = ResultInfo<Boolean>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    info.setEventType("zyzAddUserInfo")
                    EventBus.getDefault().post(info)
                }

                override fun onNext(result: ResultInfo<Boolean>) {
                    result.setEventType("zyzAddUserInfo")
                    EventBus.getDefault().post(result)
                }

            })
    }

    /**
     * Sends a ZyzKaoQingBean and posts the Boolean ResultInfo under "doActivitySignIn"; this
     * method and zyzAddUserInfo share the ResultInfo<Boolean> shape, so the tag is the only thing
     * separating their replies.
     */
    fun doActivitySignIn(kqVo: ZyzKaoQingBean) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .doActivitySignIn(kqVo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<Boolean>>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    val info = ResultInfo<Boolean>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    info.setEventType("doActivitySignIn")
                    EventBus.getDefault().post(info)
                }

                override fun onNext(result: ResultInfo<Boolean>) {
                    result.setEventType("doActivitySignIn")
                    EventBus.getDefault().post(result)
                }

            })
    }

    /**
     * Pages ZyzKaoQingBean records under "getZyzQianDaoListData"; the same bean type serves as
     * both the request filter and the row type.
     */
    fun getZyzQianDaoListData(pageReq: PageReq<ZyzKaoQingBean>) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzQianDaoListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ZyzKaoQingBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<AppPageData<ZyzKaoQingBean>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    result.setEventType("getZyzQianDaoListData")
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<AppPageData<ZyzKaoQingBean>>) {
                    result.setEventType("getZyzQianDaoListData")
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * This is tagged "getZyzJiFenOrderListData" followed by the request's inMark. It is a paged request, unlike
     * getZyzJiFenStreetListData, which returns a plain list.
     */
    fun getZyzJiFenOrderListData(pageReq: PageReq<ZyzJiFenBean>) {

        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzJiFenOrderListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ZyzJiFenBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<AppPageData<ZyzJiFenBean>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // inMark is read at callback time. If pageReq.data is null, the safe call
                    // yields null, which string concatenation renders as "null", giving
                    // "getZyzJiFenOrderListDatanull"; with inMark "1" the tag is
                    // "getZyzJiFenOrderListData1".
                    result.setEventType("getZyzJiFenOrderListData" + pageReq.data?.inMark)
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<AppPageData<ZyzJiFenBean>>) {
                    result.setEventType("getZyzJiFenOrderListData" + pageReq.data?.inMark)
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Takes no arguments and posts the whole ArrayList of ZyzJiFenBean under the fixed tag
     * "getZyzJiFenStreetListData".
     */
    fun getZyzJiFenStreetListData() {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getZyzJiFenStreetListData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<ZyzJiFenBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<ArrayList<ZyzJiFenBean>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    result.setEventType("getZyzJiFenStreetListData")
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<ArrayList<ZyzJiFenBean>>) {
                    result.setEventType("getZyzJiFenStreetListData")
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Fetches the TimeBean list for activityId under the fixed tag "getTimeListData", which does
     * not include activityId, so the tag alone does not show which activity a reply belongs to.
     */
    fun getTimeListData(activityId:String) {
        RxRetrofit.init("https://www.party-platform.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTimeListData(activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<TimeBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val result = ResultInfo<ArrayList<TimeBean>>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    result.setEventType("getTimeListData")
                    EventBus.getDefault().post(result)
                }

                override fun onNext(result: ResultInfo<ArrayList<TimeBean>>) {
                    result.setEventType("getTimeListData")
                    EventBus.getDefault().post(result)
                }
            })
    }
}
