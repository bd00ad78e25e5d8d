/*
 * An OkHttp interceptor that copies each request, sets the configured headers on it, times the
 * downstream call, reads the whole response body into memory, logs request and response details,
 * and returns a response rebuilt from the buffered bytes. intercept drives this flow and passes
 * its values to printInfo, which logs them on a new thread. The needResult and isPrintLog flags
 * are set once in a constructor and read on every call. Logged headers come from headerMap rather
 * than from the built request.
 */
package com.welnevan.rxretrofit.interceptor;

import android.util.Log;

import com.welnevan.rxretrofit.RxRetrofit;
import com.welnevan.rxretrofit.auth.AuthHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 1. 打印日志，方便调试
 * 2. 请求头添加
 */
public class LogHeaderInterceptor implements Interceptor {

    /**
     * Headers set on every outgoing request. It is null after the two-argument constructor, and
     * then no headers are added or logged.
     */
    private HashMap<String, String> headerMap;

    /**
     * When false, the body is still read and rebuilt, but its text in the log is replaced by a
     * fixed notice.
     */
    private boolean needResult;


    private boolean isPrintLog; // 是否需要打印日志

    public LogHeaderInterceptor(boolean needResult, HashMap<String, String> headerMap, boolean isPrintLog) {// headerMap表示请求头的内容
        this.headerMap = headerMap;// 用户传入的请求头
        this.needResult = needResult;
        this.isPrintLog = isPrintLog;
    }

    /**
     * Leaves headerMap null.
     */
    public LogHeaderInterceptor(boolean needResult, boolean isPrintLog) {
        this.needResult = needResult;
        this.isPrintLog = isPrintLog;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // A new AuthHelper is created for every request and given RxRetrofit.serialNum before the
        // request is rebuilt.
        AuthHelper authHelper = new AuthHelper();
        authHelper.authEnable(RxRetrofit.serialNum);
        Request.Builder builder = originalRequest.newBuilder();

        if (headerMap != null) {
            // Each entry of the header map is set on top of the headers already on the original
            // request.
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }

        Request request = builder.build();

        // The timing covers only chain.proceed, which is the downstream chain and the network
        // call. Reading the body below happens after endTime, so it is excluded.
        long startTime = System.currentTimeMillis();

        Response response = chain.proceed(request);

        long endTime = System.currentTimeMillis();

        // Elapsed milliseconds as a double: a start of 1000 and an end of 1250 give 250.0.
        double executeTime = (double) (endTime - startTime);

        MediaType mediaType = null;
        String responseBodyStr = "";
        byte[] responseBodyBytes = null;
        if (response.body() != null) {
            mediaType = response.body().contentType();
            // bytes() reads the whole body into memory and closes it. A large or streaming
            // download is fully buffered here before anything reaches the caller.
            responseBodyBytes = response.body().bytes();
            // The text is decoded with the charset named in Content-Type, falling back to UTF-8
            // when there is no media type or no charset parameter.
            responseBodyStr = new String(responseBodyBytes, mediaType != null
                    ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
        }

        // Logging runs on its own thread, so intercept returns without waiting for it.
        printInfo(headerMap, originalRequest, executeTime, responseBodyStr);

        if (response.body() != null) {
            /**
             * 响应体只能读取一次，前面已将数据流读取了
             * 这里需要重新生成 response 给下游
             */
            ResponseBody newResponseBody = ResponseBody.create(mediaType, responseBodyBytes);
            // The body was already consumed above, so the caller gets a fresh body rebuilt from
            // the same bytes and media type.
            return response.newBuilder().body(newResponseBody).build();
        } else {
            // A response with no body passes through unchanged.
            return response;
        }

    }

    /**
     * 打印日志
     *
     * @param headMap   头部
     * @param request   请求
     * @param time      耗时
     * @param resultStr 返回内容
     */
    private void printInfo(HashMap<String, String> headMap, Request request, double time, String resultStr) {
        // A new thread is started for each request, so log lines from concurrent requests can
        // interleave.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isPrintLog) {
                    Log.d("RxRetrofitLog", "RxRetrofit > =====================开始=======================");
                    try {
                        Log.d("RxRetrofitLog", "RxRetrofit > 地址: " + request.url().toString());// 请求URL
                        Log.d("RxRetrofitLog", "RxRetrofit > 方式: " + request.method());// 请求方式

                        if (headMap != null && headMap.size() > 0) {
                            Log.d("RxRetrofitLog", "RxRetrofit > 头部: \n");
                            for (Map.Entry<String, String> entry : headMap.entrySet()) {
                                Log.d("RxRetrofitLog", "             " + entry.getKey() + " => " + entry.getValue());
                            }
                        }

                        Log.d("RxRetrofitLog", "RxRetrofit > 参数：");
                        // Query parameters are logged only for requests without a body, and only
                        // the first value of a repeated name is shown. A request body's content is
                        // never logged.
                        if (request.body() == null) {
                            for (String name : request.url().queryParameterNames()) {
                                Log.d("RxRetrofitLog", "RxRetrofit >  " + name + " => " + request.url().queryParameterValues(name).get(0));
                            }
                        }

                        Log.d("RxRetrofitLog", "RxRetrofit > 耗时: " + time + "毫秒");

                        if (needResult) {
                            /**
                             * 控制每4000个字符一段，以使输出结果看着完整
                             */
                            if (resultStr.length() > 4 * 1000) {
                                Log.d("RxRetrofitLog", "RxRetrofit > " + "返回: ↓\n");
                                int sizeStart = 0;

                                int perSize = (4 * 1000);
                                String newResultStr = "";
                                while (sizeStart < resultStr.length()) {
                                    int sizeEnd = sizeStart + perSize;
                                    if (sizeEnd < resultStr.length()) {
                                        String sub = resultStr.substring(sizeStart, sizeEnd);
                                        newResultStr += "\n" + sub;
                                    } else {
                                        // The last chunk takes the rest of the string, so the
                                        // substring never runs past its end.
                                        String sub = resultStr.substring(sizeStart);
                                        newResultStr += "\n" + sub;
                                    }
                                    sizeStart = sizeEnd;
                                }
                                Log.d("RxRetrofitLog", newResultStr);
                            } else {
                                Log.d("RxRetrofitLog", "RxRetrofit > " + "返回: ↓\n" + resultStr);
                            }

                        } else {
                            Log.d("RxRetrofitLog", "RxRetrofit > " + "返回: 无需打印！");
                        }
                    } catch (Exception e) {
                        Log.d("RxRetrofitLog", "RxRetrofit > 报错\n" + e.getMessage());
                    }
                    Log.d("RxRetrofitLog", "RxRetrofit > =====================结束=======================");
                }
            }
        }).start();
    }
}
