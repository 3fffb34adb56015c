/*
 * Adds an equipment header of Android and a subclass-supplied Authorization header to every
 * request passing through OkHttp, keeping the original cache control.
 */
package com.sydebex.icer.http

import okhttp3.Interceptor
import okhttp3.Response

abstract class CommonParamsInterceptor : Interceptor {

    /**
     * Read again on every intercepted request.
     */
    abstract val authorization: String


    final override fun intercept(chain: Interceptor.Chain?): Response {
        val request = chain?.request()
        val builder = request?.newBuilder()

        // 添加公共 Header 参数
        builder!!.addHeader("equipment", "Android")
        builder.addHeader("Authorization", authorization)

        builder.cacheControl(request!!.cacheControl())

        return chain!!.proceed(builder.build())!!

    }
}
