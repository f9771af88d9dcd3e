/*
 * Sets the current session token as a bearer Authorization header; with no token, the request goes
 * out unchanged.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import com.seltaro.galbeza.tech.environment.managers.AuthManager
import okhttp3.Interceptor
import okhttp3.Response

class OAuthInterceptor(
    private val oauthManager: AuthManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        oauthManager.sessionToken?.also { token ->
            request.header("Authorization", "Bearer $token")
        }

        return chain.proceed(request.build())
    }
}
