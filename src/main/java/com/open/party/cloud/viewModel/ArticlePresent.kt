/*
 * Loads article and notice lists and single article details through the Api interface. Each
 * request runs on an RxJava io thread, and its result is handled on the Android main thread. List
 * results, or an ERROR ResultInfo built from a failure, go straight to the AndroidView passed in
 * the constructor. Detail results do not use that view: they are posted on the default EventBus
 * tagged "getArticleDetail".
 */
package com.open.party.cloud.viewModel

import cn.melvono.x.inters.AndroidView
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
class ArticlePresent(private val view: AndroidView<ResultInfo<AppPageData<ArticleEntity>>>) {
    fun getArticleListData(pageReq: PageReq<ArticleVo>) {
        // Only the detail request below passes ServerConfig.getHeader() to init; this list request
        // is built without it.
        RxRetrofit.init("https://api.party-cloud.example/api/").create(Api::class.java).getArticleListData(pageReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<AppPageData<ArticleEntity>>>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        // A failure is turned into the same ResultInfo type as a success, with
                        // code ResultInfo.ERROR, so the view handles both through complete.
                        val errorVo = ResultInfo<AppPageData<ArticleEntity>>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                        view.complete(errorVo)
                    }

                    override fun onNext(result: ResultInfo<AppPageData<ArticleEntity>>) {
                        view.complete(result)
                    }
                })
    }

    // 文章、公告 详情
    fun getArticleDetail(id: String) {
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader()).create(Api::class.java).getArticleDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResultInfo<ArticleEntity>>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        val errorVo = ResultInfo<ArticleEntity>(ResultInfo.ERROR, ResultInfo.getErrorMsg(e.message))
                        errorVo.eventType = "getArticleDetail"
                        EventBus.getDefault().post(errorVo)
                    }

                    override fun onNext(result: ResultInfo<ArticleEntity>) {
                        // Every ResultInfo posted on EventBus shares one class, so eventType is
                        // what lets subscribers tell this detail result apart from the results of
                        // other requests.
                        result.eventType = "getArticleDetail"
                        EventBus.getDefault().post(result)
                    }
                })
    }
}
