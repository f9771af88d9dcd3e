package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import javax.net.ssl.SSLSocketFactory

/**
 * A [SslSocketFactoryCreator] that provides an [SSLSocketFactory], that has the trust managers
 * provided by a [TrustManagerProviderImpl] instance set as trust managers.
 * The result is cached for successive calls.
 */
internal class TrustManagerSslSocketFactoryCreator(
    trustFactory: TrustManagerProviderImpl
) : SslSocketFactoryCreator {

    /**
     * Built once, on first access, from the provider given to the constructor.
     */
    private val trustManagers by lazy(TrustManagersInitializer(trustFactory))
    private val sslSocketFactory by lazy(SslSocketFactoryInitializer(this))

    override fun get(): SSLSocketFactory {
        return sslSocketFactory
    }

    override fun setAllowExpiredCertificates(value: Boolean) {
        // Reading trustManagers builds them if needed. Only AllowExpiredCertificatesTrustManager
        // instances get the flag; other trust managers are left unchanged.
        trustManagers
            .filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .forEach { it.setAllowExpiredCertificates(value) }
    }
}
