/*
 * Builds the HTTPS session for the requested Android session type: the BELRITRA session alone, an
 * OkHttp session whose socket factory carries trust managers, or a mirrored pair that runs each
 * request on both. One trust manager provider lives as long as the factory, and trust managers are
 * requested from it on each create call that builds an OkHttp session.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeAndroidHttpsSessionType
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionFactory
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

internal class DefaultHttpsSessionFactory : NativeHttpsSessionFactory() {
    private val trustFactory = TrustManagerProviderImpl()

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    override fun create(
        config: NativeHttpsSessionConfiguration,
        androidSessionType: NativeAndroidHttpsSessionType
    ): NativeHttpsSession = when (androidSessionType) {
        NativeAndroidHttpsSessionType.BELRITRA -> {
            BelritraHttpsSession(config)
        }
        NativeAndroidHttpsSessionType.OK_HTTP -> {
            val trustManagers = trustFactory.getTrustManagers()
            // The spread operator passes the trust manager array as the vararg parameter.
            OkHttpSession(config, TrustManagerSocketFactory(trustManagers = *trustManagers))
        }
        NativeAndroidHttpsSessionType.SIDE_BY_SIDE -> {
            // OkHttpSession
            val trustManagers = trustFactory.getTrustManagers()
            val okHttpSession = OkHttpSession(config, TrustManagerSocketFactory(trustManagers = *trustManagers))

            // BelritraHttpsSession
            val belritraHttpsSession = BelritraHttpsSession(config)

            // The OkHttp session is the primary, so callers get its configuration, delegate and
            // task, while the BELRITRA session only repeats the requests.
            MirroredHttpsSession(okHttpSession, belritraHttpsSession)
        }
    }
}
