/*
 * Sets the socket factory from the creator on each HTTPS connection and passes the
 * expired-certificate switch on to that same creator.
 */
package com.belritra.datacapture.core

import javax.net.ssl.HttpsURLConnection

internal class HttpsConnectionConfigurator(
    private val sslSocketFactoryCreator: SslSocketFactoryCreator,
) : ConnectionConfigurator {
    override fun configureConnection(connection: HttpsURLConnection) {
        connection.sslSocketFactory = sslSocketFactoryCreator.get()
    }

    override fun setAllowExpiredCertificates(value: Boolean) {
        sslSocketFactoryCreator.setAllowExpiredCertificates(value)
    }

    /**
     * Uses the process-wide creator, so instances built this way share one socket factory and one
     * set of trust managers.
     */
    constructor() : this(getCreator())
}
