/*
 * Attaches customer-context headers for the main store, nearby stores and postal code. Each header
 * is sent only while its property is non-null.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class CustomerContextInterceptor : Interceptor {
    /**
     * These are set from outside and read each time a request passes through.
     */
    var postalCode: String? = null
    var mainStore: String? = null
    var nearbyStores: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        mainStore?.let { request.addHeader("X-Customer-Context-Main-Store", it) }
        nearbyStores?.let { request.addHeader("X-Customer-Context-Nearby-Stores", it) }
        postalCode?. let { request.addHeader("X-Customer-Context-Postal-Code", it) }
        return chain.proceed(request.build())
    }
}
