/*
 * OkHttp interceptor that copies each outgoing request, adds a token header from LocalCache, and
 * adds a Cookie header when the cached session is non-empty. It then sends the copy on down the
 * chain.
 */
package com.open.party.cloud

import com.open.party.cloud.model.data.LocalCache

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()

        // 添加新的参数
        val builder = oldRequest.newBuilder()

        val token = LocalCache.getToken()
        builder.addHeader("token", token)


        if (LocalCache.getSession() != "") {
            val session = LocalCache.getSession()
            builder.addHeader("Cookie", session)
        }

        // Rebuilding with the original method and body means only the headers differ from the
        // incoming request.
        val request = builder
            .method(oldRequest.method()!!, oldRequest.body())
            .build()
        return chain.proceed(request)

    }
}
