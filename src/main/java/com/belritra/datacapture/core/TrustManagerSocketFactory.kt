/*
 * Builds a TLSv1.2 SSLContext whose single trust manager is a JoinedTrustManager combining the
 * given managers, then keeps its socket factory. As a boolean callback it switches every
 * AllowExpiredCertificatesTrustManager among those managers on or off.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.ExtendedX509TrustManager
import com.belritra.datacapture.core.internal.module.https.trusts.JoinedTrustManager

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

internal class TrustManagerSocketFactory @Throws(KeyManagementException::class, NoSuchAlgorithmException::class) constructor(
    vararg trustManagers: ExtendedX509TrustManager
) : BooleanCallback {
    private val trustManagers: Array<out ExtendedX509TrustManager>
    private val joinedTrustManager: JoinedTrustManager
    private val socketFactory: SSLSocketFactory

    /**
     * joinedTrustManager must be assigned before getSocketTrustManager runs below; reading it
     * earlier would return null.
     */
    init {
        this.trustManagers = trustManagers
        this.joinedTrustManager = JoinedTrustManager(*this.trustManagers)
        this.socketFactory = createTlsContext().apply {
            // Null key managers and a null random source leave both to the provider's defaults.
            init(null, arrayOf<TrustManager>(getSocketTrustManager()), null)
        }.socketFactory
    }

    fun getTrustManager(): JoinedTrustManager = joinedTrustManager

    fun getSocketFactory(): SSLSocketFactory = socketFactory

    /**
     * Returns the same JoinedTrustManager instance as getTrustManager.
     */
    fun getSocketTrustManager(): JoinedTrustManager = joinedTrustManager

    /**
     * Managers of other types are ignored; each matching one receives the new value.
     */
    override fun onChanged(value: Boolean) {
        trustManagers.filterIsInstance<AllowExpiredCertificatesTrustManager>().forEach {
            it.setEnabled(value)
        }
    }

    /**
     * An unsupported protocol name raises NoSuchAlgorithmException, which propagates out of the
     * constructor.
     */
    private fun createTlsContext(): SSLContext = SSLContext.getInstance("TLSv1.2")
}
