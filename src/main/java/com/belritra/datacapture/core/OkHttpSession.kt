/*
 * Sends the native layer's HTTPS requests through OkHttp, using one OkHttpClient shared by every
 * session. Each constructor runs configure, so the session created most recently sets the timeout
 * and TLS setup for all sessions. startRequest builds an OkHttp Request on that client and passes
 * the call to OkHttpTask, which dispatches it at once.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OkHttpSession(
    override val configuration: NativeHttpsSessionConfiguration,
    private val trust: TrustManagerSocketFactory,
    connectivity: ConnectivityMonitor
) : NativeHttpsSession() {

    companion object {

        /**
         * The first configure call sets this; every constructor reaches configure through init, so
         * startRequest finds it initialized.
         */
        private lateinit var okHttpClient: OkHttpClient

        private var sharedConfiguration: NativeHttpsSessionConfiguration? = null

        /**
         * Created once with its own monitor; configure swaps in the caller's monitor and metered
         * setting on every call, even when the client is kept.
         */
        private val connectivityInterceptor = ConnectivityInterceptor(ConnectivityMonitor.create())

        fun configure(
            configuration: NativeHttpsSessionConfiguration,
            trust: TrustManagerSocketFactory,
            connectivity: ConnectivityMonitor
        ) {
            // The lock on the companion keeps the interceptor update, comparison and rebuild
            // atomic across threads.
            synchronized(OkHttpSession) {
                connectivityInterceptor.setConnectivity(connectivity)
                connectivityInterceptor.setAllowMetered(configuration.allowsCellularAccess)

                // The shared client is only rebuilt when the configuration changes
                if (sharedConfiguration == configuration) return

                // callTimeout bounds the whole call in seconds, from connecting to reading the
                // response.
                val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                    .callTimeout(
                        configuration.timeoutInterval.toLong(),
                        TimeUnit.SECONDS
                    )
                    .addInterceptor(connectivityInterceptor)
                builder.sslSocketFactory(
                    trust.getSocketFactory(),
                    trust.getJoinedTrustManager()
                )
                okHttpClient = builder.build()
                sharedConfiguration = configuration
            }
        }
    }

    constructor(
        configuration: NativeHttpsSessionConfiguration,
        trust: TrustManagerSocketFactory
    ) : this(configuration, trust, ConnectivityMonitor.create())

    /**
     * Never reassigned, so isCellularAllowed is always false and OkHttpTask takes its enqueue
     * path.
     */
    private val cellularAllowed: Boolean = false

    override var delegate: NativeHttpsSessionDelegate? = null

    /**
     * Task ids count up from 0 for each session; getAndIncrement keeps them distinct across
     * threads.
     */
    private val requestCounter: AtomicInteger = AtomicInteger(0)

    init {
        configure(configuration, trust, connectivity)
    }

    override fun shouldAllowExpiredCertificates(allow: Boolean) {
        trust.onChanged(allow)
    }

    override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask? {
        // The lookup uses the exact key "Content-Type"; a null or unparsable value leaves the body
        // without a media type, and a null body sends none.
        val contentType: String? = request.headers["Content-Type"]
        val type: MediaType? = contentType?.toMediaTypeOrNull()
        val body: ByteArray? = request.body
        val requestBody: RequestBody? = body?.toRequestBody(type)

        val okRequest: Request = Request.Builder()
            .method(request.method.toString(), requestBody)
            .url(request.url)
            .headers(request.headers.toHeaders())
            .addHeader("User-Agent", "OkHttp3")
            .build()

        return OkHttpTask.create(
            this,
            request,
            okHttpClient.newCall(okRequest),
            requestCounter.getAndIncrement()
        )
    }

    val isCellularAllowed: Boolean
        get() = cellularAllowed
}
