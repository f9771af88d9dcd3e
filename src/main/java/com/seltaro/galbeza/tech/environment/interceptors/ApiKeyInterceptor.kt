/*
 * Adds the environment's API key as an X-ClientApiKey header to each outgoing request before
 * passing it on.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(
    private val environmentManager: EnvironmentManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // addHeader appends, so a request that already has this header is sent with both values.
        request.addHeader(
            "X-ClientApiKey",
            environmentManager.apiKey,
        )
        return chain.proceed(request.build())
    }
}
