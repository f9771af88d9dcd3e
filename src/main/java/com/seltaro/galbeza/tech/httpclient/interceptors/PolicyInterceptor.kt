/*
 * Adds a BCOV-Policy header holding the given key to every request; a null key still sends the
 * header, with an empty value.
 */
package com.seltaro.galbeza.tech.httpclient.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class PolicyInterceptor(private val policyKey: String?) : Interceptor {
    companion object {

    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val builder = request.newBuilder()
        builder.addHeader("BCOV-Policy", policyKey ?: "")
        return chain.proceed(builder.build())
    }

}
