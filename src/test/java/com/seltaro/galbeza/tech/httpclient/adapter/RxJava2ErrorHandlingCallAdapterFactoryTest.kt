/*
 * Calls a Retrofit Api through RxJava2ErrorHandlingCallAdapterFactory, with an interceptor that
 * answers or throws before any connection is made. It checks which RetrofitException kind each
 * failure becomes. An HTTP 500 becomes a server error carrying its status, message, URL and raw
 * body. A socket timeout counts as a timeout when the monitor reports connected and as a network
 * error when it reports offline. Any other IOException becomes a network error that keeps the
 * original as its cause.
 */
package com.seltaro.galbeza.tech.httpclient.adapter

import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import io.reactivex.Single
import java.io.IOException
import java.net.SocketTimeoutException
import network.NetworkMonitor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.GET

class RxJava2ErrorHandlingCallAdapterFactoryTest {
    interface Api {
        @GET("v1/cart")
        fun cart(): Single<ResponseBody>
    }

    /**
     * isOffline and isConnected are always opposite, both derived from connected, and the answer
     * interceptor is the client's only interceptor.
     */
    private fun failure(connected: Boolean, answer: Interceptor): RetrofitException {
        val monitor = object : NetworkMonitor {
            override fun observeEvents() = TODO()
            override val isOffline = !connected
            override val isConnected = connected
        }
        val api = Retrofit.Builder().baseUrl("http://localhost/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create(monitor))
            .build().create(Api::class.java)
        // await blocks until the Single terminates, and single() fails unless exactly one error
        // was emitted.
        return api.cart().test().await().errors().single() as RetrofitException
    }

    @Test
    fun failuresAreSortedByKind() {
        val http = failure(true) { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Boom")
                .body("{\"error\":1}".toResponseBody()).build()
        }
        assertTrue(http.isServerError)
        // The message joins the status code and the reason phrase with a space.
        assertEquals("500 Boom", http.message)
        assertEquals("http://localhost/v1/cart", http.url)
        assertEquals("{\"error\":1}", http.body)

        assertTrue(failure(true) { throw SocketTimeoutException("slow") }.isTimeoutError)
        assertTrue(failure(false) { throw SocketTimeoutException("slow") }.isNetworkError)
        val io = failure(true) { throw IOException("reset") }
        assertTrue(io.isNetworkError)
        assertTrue(io.cause is IOException)
    }
}
