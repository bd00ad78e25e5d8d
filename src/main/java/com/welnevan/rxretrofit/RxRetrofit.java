package com.welnevan.rxretrofit;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.welnevan.rxretrofit.interceptor.LogHeaderInterceptor;

import java.util.HashMap;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Builds Retrofit with the RxJava call adapter and the fastjson converter; every base URL goes
 * through serverUrl.
 */
public class RxRetrofit {

    public static String serialNum;

    /**
     * Only stores the value in serialNum.
     */
    public static void doAuth(String date) {
        serialNum = date;
    }

    /**
     * Logs through LogHeaderInterceptor.
     */
    public static Retrofit init(String baseUrl) {
        return init(baseUrl, new OkHttpClient.Builder()
                .addInterceptor(new LogHeaderInterceptor(true, false)).build(), null);
    }

    /**
     * The headers are handed to LogHeaderInterceptor.
     */
    public static Retrofit init(String baseUrl, HashMap<String, String> headers) {
        return init(baseUrl, new OkHttpClient.Builder()
                .addInterceptor(new LogHeaderInterceptor(true, headers, false)).build(), null);
    }

    /**
     * For downloads: callbacks run on the executor. LogHeaderInterceptor is left off this client
     * because it reads the whole body into memory before the caller gets any of it, so no download
     * progress could be shown.
     */
    public static Retrofit init(String baseUrl, Executor executor) {
        return init(baseUrl, new OkHttpClient(), executor);
    }

    private static Retrofit init(String baseUrl, OkHttpClient client, Executor executor) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new Retrofit2ConverterFactory())
                .client(client);
        // Without an executor, Retrofit's default callback executor is used.
        if (executor != null) {
            builder.callbackExecutor(executor);
        }
        return builder.build();
    }

    /**
     * With the system property party.server set (e.g. http://127.0.0.1:8080), the URL keeps its
     * path and takes that scheme, host and port; unset, the URL is returned as it is.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("party.server");
        if (server == null) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException if the property or url is not a valid http
        // or https URL.
        HttpUrl to = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(to.scheme()).host(to.host()).port(to.port())
                .build().toString();
    }
}
