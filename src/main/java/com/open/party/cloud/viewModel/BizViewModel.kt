/*
 * Wraps each remote call of the Api interface in a method that takes the request arguments, runs
 * the request off the main thread and posts the outcome on the default EventBus instead of
 * returning it. Every method runs the same pipeline: RxRetrofit.init with the gateway base URL
 * (and, in most methods, the ServerConfig.getHeader() map), then create(Api::class.java), the Api
 * call, subscribeOn the IO scheduler and observeOn the Android main thread. A success posts the
 * server's ResultInfo as received. A failure posts a new ResultInfo built from ResultInfo.ERROR
 * and the exception message. The class holds no fields, so its methods can be called in any order
 * and any number of times.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo
import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.BizGuideBean
import com.open.party.cloud.model.DiaoChaWenJuanBean
import com.open.party.cloud.model.DiaoChaWenJuanListBean
import com.open.party.cloud.model.DiaoChaWenJuanSubmitBean
import com.open.party.cloud.model.DiaoChaWenJuanVo
import com.open.party.cloud.model.ExamineClassMemberCheckVo
import com.open.party.cloud.model.JuBaoBean
import com.open.party.cloud.model.JuBaoChaXunBean
import com.open.party.cloud.model.JuBaoVo
import com.open.party.cloud.model.MineCountBean
import com.open.party.cloud.model.OrgDeptBean
import com.open.party.cloud.model.OrgEmpBean
import com.open.party.cloud.model.PartyDevBean
import com.open.party.cloud.model.PartyDevFileBean
import com.open.party.cloud.model.PartyDevVo
import com.open.party.cloud.model.PartyMemberBean
import com.open.party.cloud.model.PartyMemberVo
import com.open.party.cloud.model.PartyOrgBean
import com.open.party.cloud.model.PartyOrgVo
import com.open.party.cloud.model.PeiXunKaoShiInfoBean
import com.open.party.cloud.model.SuggestionBean
import com.open.party.cloud.model.SuggestionVo
import com.open.party.cloud.model.TouPiaoGuanBean
import com.open.party.cloud.model.TouPiaoGuanLiSaveVO
import com.open.party.cloud.model.TouPiaoGuanVo
import com.open.party.cloud.model.TownshipBean
import com.open.party.cloud.model.YunKeBean
import com.open.party.cloud.model.YunKePlayBean
import com.open.party.cloud.model.YunKeRecordBean
import com.open.party.cloud.model.YunKeVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit
import org.greenrobot.eventbus.EventBus
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// Every result (or error) is posted on the EventBus with the method name as its event type.
class BizViewModel {

    /**
     * Returns at once, and the result arrives later as a post whose eventType is
     * "getMyYunkePageData". The caller must already be registered on the default EventBus, because
     * post keeps nothing for subscribers that register afterwards. The PageReq is sent unchanged,
     * so pageNo, pageSize and the YunKeVo filter are whatever the caller set.
     */
    fun getMyYunkePageData(
        pageReq: PageReq<YunKeVo>
    ) {
        // subscribeOn moves the request to RxJava's IO scheduler. observeOn moves both callbacks
        // to the Android main thread, so the EventBus posts below happen on the main thread. The
        // Subscription that subscribe returns is not kept, so this request cannot be cancelled
        // from here, and its post happens even if the caller has gone away.
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getMyYunkePageData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<YunKeRecordBean>>>() {
                // Nothing is posted on completion, so a listener sees only the onNext post or the
                // onError post for a request.
                override fun onCompleted() {}

                // Any exception the request chain signals ends up here, and it is turned into a
                // ResultInfo. That way listeners handle failure under the same eventType as
                // success, not through a separate error event.
                override fun onError(e: Throwable) {
                    // e.message can be null, and it is passed to ResultInfo.getErrorMsg as it is.
                    // The new object is typed ResultInfo<Any> and carries only the ERROR code and
                    // that message. Listeners should therefore check the code before reading the
                    // payload as the success type.
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // Receivers can tell this failure apart from the other methods' posts only by
                    // eventType. Every post here has the runtime class ResultInfo, and EventBus
                    // routes by class, not by generic argument.
                    resultInfo.eventType = "getMyYunkePageData"
                    EventBus.getDefault().post(resultInfo)
                }

                // No status check is made here. Whatever code and payload the server's ResultInfo
                // holds is passed on to listeners untouched.
                override fun onNext(result: ResultInfo<AppPageData<YunKeRecordBean>>) {
                    // The received object itself is changed and then posted, so every ResultInfo
                    // subscriber receives this same instance.
                    result.eventType = "getMyYunkePageData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Takes the same PageReq<YunKeVo> as getMyYunkePageData but posts pages of YunKeBean instead
     * of YunKeRecordBean. Only the distinct eventType keeps the two replies apart for a screen
     * that listens for both.
     */
    fun getYunkePageData(
        pageReq: PageReq<YunKeVo>
    ) {
        // The Subscriber's type argument must match the Observable type declared by
        // Api.getYunkePageData. Changing the element type in one place will not compile until the
        // other is changed too.
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getYunkePageData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<YunKeBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getYunkePageData"
                    EventBus.getDefault().post(resultInfo)
                }

                // Listeners must cast the payload back to AppPageData<YunKeBean> themselves, since
                // generic types are erased by the time EventBus dispatches.
                override fun onNext(result: ResultInfo<AppPageData<YunKeBean>>) {
                    result.eventType = "getYunkePageData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Fetches the play list for one lmmId. The reply is a plain ArrayList, not an AppPageData, so
     * it carries no page information to drive further loads.
     */
    fun getYunkePlayListData(lmmId: String) {
        // ServerConfig.getHeader() is called anew each time this method runs, so the request uses
        // whatever map it returns at that moment.
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getYunkePlayListData(lmmId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<YunKePlayBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getYunkePlayListData"
                    EventBus.getDefault().post(resultInfo)
                }

                // Nothing here looks at the list before posting, so an empty list is posted like
                // any other.
                override fun onNext(result: ResultInfo<ArrayList<YunKePlayBean>>) {
                    result.eventType = "getYunkePlayListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Sends the SuggestionVo as given and posts the SuggestionBean the server returns. Each call
     * sends a new request: calling twice, for example on a double tap, submits twice and yields
     * two posts with the same eventType that cannot be matched to their calls.
     */
    fun submitSuggestion(vo: SuggestionVo) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .submitSuggestion(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<SuggestionBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "submitSuggestion"
                    EventBus.getDefault().post(resultInfo)
                }

                // The SuggestionBean is posted without being read, so any check of what the server
                // accepted is left to the listener.
                override fun onNext(result: ResultInfo<SuggestionBean>) {
                    result.eventType = "submitSuggestion"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Looks up a JuBaoChaXunBean by the given code. The code goes to the Api unchanged, so any
     * trimming or validation has to happen before this call.
     */
    fun getReplyByCode(code: String) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getReplyByCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<JuBaoChaXunBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getReplyByCode"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<JuBaoChaXunBean>) {
                    result.eventType = "getReplyByCode"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Posts one page of TouPiaoGuanBean. To load further pages, the caller must build a new
     * PageReq with the next pageNo, since this method keeps no paging state between calls.
     */
    fun getTouPiaoGuanListData(pageReq: PageReq<TouPiaoGuanVo>) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTouPiaoGuanListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<TouPiaoGuanBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getTouPiaoGuanListData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<AppPageData<TouPiaoGuanBean>>) {
                    result.eventType = "getTouPiaoGuanListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Fetches one TouPiaoGuanBean by id. The same bean type also appears inside
     * getTouPiaoGuanListData's pages, so a screen listening for both must branch on eventType, not
     * on what the payload contains.
     */
    fun getTouPiaoGuanDetail(id: String) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTouPiaoGuanDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<TouPiaoGuanBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getTouPiaoGuanDetail"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<TouPiaoGuanBean>) {
                    result.eventType = "getTouPiaoGuanDetail"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * The reply's payload is a Boolean, which is posted unread. Whether the save took effect is
     * for the listener to judge from that value and the result code.
     */
    fun saveTouPiaoGuanLiResult(saveVO: TouPiaoGuanLiSaveVO) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .saveTouPiaoGuanLiResult(saveVO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<Boolean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "saveTouPiaoGuanLiResult"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<Boolean>) {
                    result.eventType = "saveTouPiaoGuanLiResult"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Posts one page of DiaoChaWenJuanListBean. This is a different model from the
     * DiaoChaWenJuanBean that getDiaoChaWenJuanDetail returns, so list items and the detail are
     * parsed into separate types.
     */
    fun getDiaoChaWenJuanListData(pageReq: PageReq<DiaoChaWenJuanVo>) {
        RxRetrofit.init("https://api.partycloud.example/gateway/")
            .create(Api::class.java)
            .getDiaoChaWenJuanListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<AppPageData<DiaoChaWenJuanListBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getDiaoChaWenJuanListData"
                    EventBus.getDefault().post(resultInfo)
                }

                // Posted under "getDiaoChaWenJuanListData", a different eventType from
                // getDiaoChaWenJuanDetail's, so the list and the detail replies stay
                // distinguishable.
                override fun onNext(result: ResultInfo<AppPageData<DiaoChaWenJuanListBean>>) {
                    result.eventType = "getDiaoChaWenJuanListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Sends the JuBaoVo unchanged and posts the JuBaoBean the server returns. As with the other
     * submissions, a repeated call sends the report again.
     */
    fun putJuBaoInfo(vo: JuBaoVo) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .putJuBaoInfo(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<JuBaoBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "putJuBaoInfo"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<JuBaoBean>) {
                    result.eventType = "putJuBaoInfo"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Fetches one DiaoChaWenJuanBean by id. The id is passed through unchecked.
     */
    fun getDiaoChaWenJuanDetail(id: String) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getDiaoChaWenJuanDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<DiaoChaWenJuanBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getDiaoChaWenJuanDetail"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<DiaoChaWenJuanBean>) {
                    result.eventType = "getDiaoChaWenJuanDetail"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * The DiaoChaWenJuanSubmitBean is sent exactly as the caller built it. Only a Boolean comes
     * back, so listeners get no per-item outcome, just the flag and the result code.
     */
    fun submitDiaoChaWenJuanResultSet(submitBean: DiaoChaWenJuanSubmitBean) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .submitDiaoChaWenJuanResultSet(submitBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<Boolean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    // A failed submission is posted under the same eventType as a successful one.
                    // Listeners must read the code to know which case they have.
                    resultInfo.eventType = "submitDiaoChaWenJuanResultSet"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<Boolean>) {
                    result.eventType = "submitDiaoChaWenJuanResultSet"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Fetches one PeiXunKaoShiInfoBean by id. The id is passed through unchecked, so validating it
     * is the caller's job.
     */
    fun getPeiXunKaoShiDetail(id: String) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPeiXunKaoShiDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<PeiXunKaoShiInfoBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getPeiXunKaoShiDetail"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<PeiXunKaoShiInfoBean>) {
                    result.eventType = "getPeiXunKaoShiDetail"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Has the same request shape and result type as getTownWebList: a name goes in and an
     * ArrayList<TownshipBean> comes out. Only the Api method and the eventType differ, so a
     * listener must switch on eventType to know which list it received.
     */
    fun getCommunityList(name: String) {
        // core1 holds the object init returns. The chain that follows is the same as in the other
        // methods, just split after this assignment.
        val core1 = RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
        core1
            .create(Api::class.java)
            .getCommunityList(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<TownshipBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getCommunityList"
                    EventBus.getDefault().post(resultInfo)
                }

                // The payload type alone cannot identify this reply, because getTownWebList posts
                // the same ArrayList<TownshipBean>.
                override fun onNext(result: ResultInfo<ArrayList<TownshipBean>>) {
                    result.eventType = "getCommunityList"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Passes the name to Api.getTownWebList and posts the list under "getTownWebList", separate
     * from getCommunityList's posts.
     */
    fun getTownWebList(name: String) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getTownWebList(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<TownshipBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getTownWebList"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<ArrayList<TownshipBean>>) {
                    result.eventType = "getTownWebList"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Sends the PageReq<ArticleVo> as given and posts one page of ArticleEntity. No fields of the
     * request are added or changed here.
     */
    fun getPartyServiceArticleList(pageReq: PageReq<ArticleVo>) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPartyServiceArticleList(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ArticleEntity>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getPartyServiceArticleList"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<AppPageData<ArticleEntity>>) {
                    result.eventType = "getPartyServiceArticleList"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Unlike the other list methods, this one builds its own PageReq and returns a plain ArrayList
     * instead of an AppPageData. For example, parentId "7" sends data.parentId "7", pageNo 1 and
     * pageSize 500.
     */
    fun getPartyOrgList(parentId: String) {
        val pageReq = PageReq<PartyOrgVo>()
        // The PartyOrgVo gets only parentId set. Its other fields keep whatever defaults its
        // constructor gives them.
        val vo = PartyOrgVo()
        vo.parentId = parentId
        pageReq.data = vo
        // Fixed to the first page, and there is no parameter for asking for a later one.
        pageReq.pageNo = 1
        // 500 is the only size limit set. If the server applies it and parentId has more children,
        // the rest are not fetched by this call.
        pageReq.pageSize = 500
        // This call takes its headers from ServerConfig.getHeader(), as the other methods here do.
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPartyOrgList(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<PartyOrgBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getPartyOrgList"
                    EventBus.getDefault().post(resultInfo)
                }

                // The reply is read as a plain list, so any paging totals the server might send
                // are not part of this type.
                override fun onNext(result: ResultInfo<ArrayList<PartyOrgBean>>) {
                    result.eventType = "getPartyOrgList"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Sends the caller's PageReq<PartyMemberVo> unchanged and posts one page of PartyMemberBean.
     */
    fun getPartyMemberListData(pageReq: PageReq<PartyMemberVo>) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getPartyMemberListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<PartyMemberBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getPartyMemberListData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<AppPageData<PartyMemberBean>>) {
                    result.eventType = "getPartyMemberListData"
                    EventBus.getDefault().post(result)
                }
            })
    }


    /**
     * Takes the same PageReq<PartyOrgVo> type that getPartyOrgList builds internally. Here,
     * though, the caller supplies the paging, and the reply is an AppPageData of OrgDeptBean, not
     * a plain list.
     */
    fun getOrgForCityCommListData(pageReq: PageReq<PartyOrgVo>) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getOrgForCityCommListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<OrgDeptBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getOrgForCityCommListData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<AppPageData<OrgDeptBean>>) {
                    result.eventType = "getOrgForCityCommListData"
                    EventBus.getDefault().post(result)
                }
            })
    }


    /**
     * Fetches the members for one deptId as a plain ArrayList of OrgEmpBean, with no paging, so
     * everything the server returns arrives in one post.
     */
    fun getOrgForCityCommMemberListData(deptId: String) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getOrgForCityCommMemberListData(deptId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<OrgEmpBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getOrgForCityCommMemberListData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<ArrayList<OrgEmpBean>>) {
                    result.eventType = "getOrgForCityCommMemberListData"
                    EventBus.getDefault().post(result)
                }
            })
    }


    /**
     * Takes no arguments. The reply maps String keys to lists of PartyDevBean, so listeners
     * receive grouped lists and must handle any key that is absent from the map.
     */
    fun getDangYuanFaZhanListData() {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getDangYuanFaZhanListData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Subscriber<ResultInfo<java.util.HashMap<String, ArrayList<PartyDevBean>>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getDangYuanFaZhanListData"
                    EventBus.getDefault().post(resultInfo)
                }

                // The map's type arguments are erased at runtime, so a listener has to cast the
                // payload back to HashMap<String, ArrayList<PartyDevBean>> itself.
                override fun onNext(result: ResultInfo<java.util.HashMap<String, ArrayList<PartyDevBean>>>) {
                    result.eventType = "getDangYuanFaZhanListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Sends the caller's PageReq<PartyDevVo> and posts one page of PartyDevFileBean.
     */
    fun getDyfzFileListData(pageReq: PageReq<PartyDevVo>) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getDyfzFileListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<PartyDevFileBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getDyfzFileListData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<AppPageData<PartyDevFileBean>>) {
                    result.eventType = "getDyfzFileListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Sends no arguments of its own. The request carries only what Api.getMineViewData defines
     * plus the ServerConfig.getHeader() map, and the MineCountBean reply is posted as received.
     */
    fun getMineViewData() {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getMineViewData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<MineCountBean>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getMineViewData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<MineCountBean>) {
                    result.eventType = "getMineViewData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * Takes no arguments and returns a plain ArrayList of BizGuideBean with no paging, so the
     * whole reply arrives in one post.
     */
    fun getGongWuYuanGuanLiListData() {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getGongWuYuanGuanLiListData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<BizGuideBean>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "getGongWuYuanGuanLiListData"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<ArrayList<BizGuideBean>>) {
                    result.eventType = "getGongWuYuanGuanLiListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    /**
     * The reply's payload is a String, unlike the Boolean of saveTouPiaoGuanLiResult and
     * submitDiaoChaWenJuanResultSet, so listeners for this eventType must read it as a String.
     */
    fun submitClassMemberCheck(vo: ExamineClassMemberCheckVo) {
        RxRetrofit.init("https://api.partycloud.example/gateway/", ServerConfig.getHeader())
            .create(Api::class.java)
            .submitClassMemberCheck(vo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<String>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<Any>(
                        ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message)
                    )
                    resultInfo.eventType = "submitClassMemberCheck"
                    EventBus.getDefault().post(resultInfo)
                }

                // Posted as received under "submitClassMemberCheck", and the String payload is
                // never inspected here.
                override fun onNext(result: ResultInfo<String>) {
                    result.eventType = "submitClassMemberCheck"
                    EventBus.getDefault().post(result)
                }
            })
    }
}
