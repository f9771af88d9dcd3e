/*
 * Checks connectivity before each OkHttp request moves down the chain. It throws instead of
 * proceeding when the monitor reports none, or reports restricted connectivity while metered use
 * is disallowed, and forwards the request unchanged in any other state.
 */
package com.belritra.datacapture.core

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that checks connectivity before proceeding with the request.
 */
internal class ConnectivityInterceptor(
    private var connectivity: ConnectivityMonitor,
) : Interceptor {

    /**
     * Starts true, so restricted connectivity lets requests through until setAllowMetered(false)
     * is called.
     */
    private var allowMetered: Boolean = true

    fun setConnectivity(connectivity: ConnectivityMonitor) {
        this.connectivity = connectivity
    }

    fun setAllowMetered(allowMetered: Boolean) {
        this.allowMetered = allowMetered
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 1: no connectivity, 2: restricted connectivity
        when (connectivity.state()) {
            1 -> throw NetworkException()
            2 -> if (!allowMetered) throw RestrictedNetworkException()
        }

        val request = chain.request()
        return chain.proceed(request)
    }
}
