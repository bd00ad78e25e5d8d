/*
 * Uploads files, queries stored file records and downloads a file while showing its progress in a
 * TextView. Upload and query calls run on an io thread and return on the main thread. They post a
 * ResultInfo on EventBus tagged by eventType, and a failure becomes an ERROR ResultInfo. The
 * many-file upload also writes its id into msg so each result can be matched to its upload. The
 * download splits a full URL into a base address and a path, then reports start, progress, finish
 * and failure by rewriting the given TextView's text.
 */
package com.open.party.cloud.viewModel

import android.app.Activity
import android.widget.TextView

import com.open.party.cloud.ServerConfig
import com.open.party.cloud.model.FileEntity
import com.open.party.cloud.model.QueryFileEntity
import com.open.party.cloud.model.data.Api
import com.welnevan.rxretrofit.RxRetrofit
import com.welnevan.rxretrofit.callback.DownloadCallback
import com.welnevan.rxretrofit.param.RetrofitParam

import java.io.File
import java.util.ArrayList
import java.util.concurrent.Executors

import cn.melvono.x.model.data.ResultInfo

import org.greenrobot.eventbus.EventBus

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FileViewModel {

    fun uploadFile(
        bizId: String,
        bizType: String,
        filePath: String,
    ) {
        // Passes an empty string as the id argument; uploadFileForMany passes its own id in that
        // position.
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .uploadFile(bizId, bizType, "",
                RetrofitParam.createFileParam("file", File(filePath)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<FileEntity>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<FileEntity>(ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message))
                    resultInfo.eventType = "uploadFile"
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<FileEntity>) {
                    val resultData: ResultInfo<FileEntity> = result
                    resultData.eventType = "uploadFile"
                    EventBus.getDefault().post(resultData)
                }
            });
    }

    fun downLoadFile(activity: Activity, path: String, url: String, loadingTv:TextView) {
        // 拆分为基础地址和下载路径
        val end = url.indexOf('/', 10) + 1
        // With no slash at or after index 10, indexOf returns -1 and end is 0, so the method
        // returns without downloading or touching loadingTv.
        if (end > 0) {
            val baseUrl = url.substring(0, end)
            val serviceMethod = url.substring(end)
            try {
                // Each call creates its own single-thread executor for this download.
                RxRetrofit.init(baseUrl,Executors.newSingleThreadExecutor())
                    .create(Api::class.java)
                    .download(serviceMethod)
                    .enqueue(object : DownloadCallback(activity, path) {
                        override fun onStart() {
                            loadingTv.text = "开始下载"
                        }

                        override fun onProgress(
                            currSize: Long, totalSize: Long, progress: Int,
                        ) {
                            // progress is an Int, so a value of 42 is shown as "42%".
                            loadingTv.text = "${progress}%"
                        }

                        override fun onFinish(path: String) {
                            loadingTv.text = "已下载"
                        }

                        override fun onFail(errorInfo: String) {
                            loadingTv.text = "下载失败"
                        }

                    });
            } catch (e: Exception) {

            }

        }
    }

    fun uploadFileForMany(
        bizId: String,
        bizType: String,
        id: String,
        file: File
    ) {
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .uploadFile(bizId, bizType, id,
                RetrofitParam.createFileParam("file", file))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<FileEntity>>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    val resultInfo = ResultInfo<FileEntity>(ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message))
                    resultInfo.eventType = "uploadFileForMany"
                    // msg is replaced with id on failure as well, so the error text is not in msg;
                    // subscribers use msg to match results from several uploads in flight.
                    resultInfo.msg = id
                    EventBus.getDefault().post(resultInfo)
                }

                override fun onNext(result: ResultInfo<FileEntity>) {
                    val resultData: ResultInfo<FileEntity> = result
                    resultData.eventType = "uploadFileForMany"
                    resultData.msg = id
                    EventBus.getDefault().post(resultData)
                }
            })
    }

    fun queryFile(bizIds: Array<String>, bizTypes: Array<String>) {
        // Forwards with isShowLoading set to true.
        queryFile(bizIds, bizTypes, true)
    }

    private fun queryFile(bizIds: Array<String>, bizTypes: Array<String>, isShowLoading: Boolean) {
        RxRetrofit.init("https://api.party-cloud.example/api/", ServerConfig.getHeader())
            .create(Api::class.java)
            .queryFile(bizIds, bizTypes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<ResultInfo<ArrayList<QueryFileEntity>>>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    val errorVo = ResultInfo<ArrayList<QueryFileEntity>>(ResultInfo.ERROR,
                        ResultInfo.getErrorMsg(e.message))
                    errorVo.eventType = "queryFile"

                    EventBus.getDefault().post(errorVo)
                }

                override fun onNext(resultData: ResultInfo<ArrayList<QueryFileEntity>>) {
                    resultData.eventType = "queryFile"
                    EventBus.getDefault().post(resultData)
                }
            })
    }
}
