/*
 * Builds and caches one Retrofit instance whose OkHttp client adds headers through
 * HeaderInterceptor and logs full bodies with token and cookie header values masked. It uses
 * RxJava call adapters and fastjson conversion. initApi builds the instance lazily on first use,
 * and calling init again replaces the cached instance with one on a fresh client.
 */
package com.open.party.cloud

import android.util.Log

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

object RetrofitUtil {
    private var api: Retrofit? = null

    /**
     * 获得后台接口
     */
    fun initApi(): Retrofit {
        if (api == null) {
            init()
        }
        return api!!
    }

    /**
     * 初始化网络请求的后台API及拦截器
     */
    fun init() {
        val interceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message 
            ->
            // 不输出token和Cookie的值
            if (message.startsWith("token:", true) || message.startsWith("Cookie:", true) || message.startsWith("Set-Cookie:", true)) {
                Log.i("header", message.substringBefore(':') + ": ***")
            } else {
                Log.i("header", message)
            }

        }).setLevel(HttpLoggingInterceptor.Level.BODY)

        val builder = OkHttpClient()
            .newBuilder()
            // 设置read获取数据的超时时间
            .readTimeout(40, TimeUnit.SECONDS)
            // 设置write向服务器发送数据的超时时间
            .writeTimeout(40, TimeUnit.SECONDS)
            //连接超时
            .connectTimeout(40, TimeUnit.SECONDS)
            // 失败重练
            .retryOnConnectionFailure(true)
            .addInterceptor(HeaderInterceptor())

        // The logger is added after HeaderInterceptor, so the requests it logs already carry the
        // token and Cookie headers.
        val client = builder
            .addInterceptor(interceptor)
            .proxy(Proxy.NO_PROXY)
            .build()
        api = null
        api = Retrofit.Builder()
            .baseUrl(com.welnevan.rxretrofit.RxRetrofit.serverUrl("https://party-api.example/api/"))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(Retrofit2ConverterFactory())
            .client(client)
            .build()//建造者模式
    }

}
