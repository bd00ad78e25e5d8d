/*
 * Wraps the article and notice requests of the Api interface for callers that listen on EventBus
 * instead of holding a view. Each method runs its request on an io thread and switches to the main
 * thread. It then posts either the server's ResultInfo or an ERROR ResultInfo made from the
 * exception, setting eventType on it first. The list requests share one endpoint, so the eventType
 * tag is the only thing that separates, for example, a news list from any other list result.
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.model.data.AppPageData
import cn.melvono.x.model.data.PageReq
import cn.melvono.x.model.data.ResultInfo

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.ArticleEntity
import com.open.party.cloud.model.ArticleVo
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 文章和公告获取
 */
class ArticleViewModel {

    // 文章、公告列表
    @Deprecated("使用getArticleListData(pageReq: PageReq<ArticleVo>, type: String)")
    fun getArticleListData(pageReq: PageReq<ArticleVo>) {
        // Tags results with the fixed "getArticleListData"; callers that need several list
        // requests at once to be told apart should use the overload taking type.
        RxRetrofit.init("https://api.party-cloud.example/api/")
            .create(Api::class.java)
            .getArticleListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ArticleEntity>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val errorVo = ResultInfo<AppPageData<ArticleEntity>>(ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message))
                    errorVo.eventType = "getArticleListData"

                    EventBus.getDefault().post(errorVo)
                }

                override fun onNext(result: ResultInfo<AppPageData<ArticleEntity>>) {
                    result.eventType = "getArticleListData"
                    EventBus.getDefault().post(result)
                }
            })
    }

    // 文章、公告列表
    fun getArticleListData(pageReq: PageReq<ArticleVo>, type:String) {
        // Same request as the deprecated overload, but both success and failure carry the caller's
        // type as eventType, so a subscriber filters on the string it passed in.
        RxRetrofit.init("https://api.party-cloud.example/api/")
            .create(Api::class.java)
            .getArticleListData(pageReq)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<AppPageData<ArticleEntity>>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val errorVo = ResultInfo<AppPageData<ArticleEntity>>(ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message))
                    errorVo.eventType = type

                    EventBus.getDefault().post(errorVo)
                }

                override fun onNext(result: ResultInfo<AppPageData<ArticleEntity>>) {
                    result.eventType = type
                    EventBus.getDefault().post(result)
                }
            })
    }



    // 全部新闻列表
    fun getAllNewsList(pageReq: PageReq<ArticleVo>) {
        // Uses the shared list endpoint; only the "getAllNewsList" tag marks these results as the
        // full news list.
        getArticleListData(pageReq, "getAllNewsList")
    }

    // 文章、公告 详情
    fun getArticleDetail(id: String) {
        // Unlike the list requests, the detail request passes ServerConfig.getHeader() to init.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .getArticleDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArticleEntity>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val errorVo = ResultInfo<ArticleEntity>(ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message))
                    // Failures carry the same tag as successes, so a subscriber for
                    // "getArticleDetail" must check the result code rather than the tag to spot an
                    // error.
                    errorVo.eventType = "getArticleDetail"
                    EventBus.getDefault().post(errorVo)
                }

                override fun onNext(result: ResultInfo<ArticleEntity>) {
                    result.eventType = "getArticleDetail"
                    EventBus.getDefault().post(result)
                }
            })
    }
}
