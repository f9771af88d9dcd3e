/*
 * Runs each request on two sessions and reports results from only one of them. Configuration,
 * delegate and the returned task all come from the primary. The shadow gets the same requests and
 * the same expired-certificate setting, but no delegate is set on it here.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask

internal class MirroredHttpsSession(
    primary: OkHttpSession,
    shadow: BelritraHttpsSession,
) : NativeHttpsSession() {
    /**
     * The constructor takes the concrete session classes, but the fields keep only the base type,
     * so calls go through the base session methods.
     */
    private val primary: NativeHttpsSession = primary
    private val shadow: NativeHttpsSession = shadow

    override fun getConfiguration(): NativeHttpsSessionConfiguration {
        return primary.configuration
    }

    override fun setDelegate(delegate: NativeHttpsSessionDelegate?) {
        primary.delegate = delegate
    }

    override fun getDelegate(): NativeHttpsSessionDelegate? {
        return primary.delegate
    }

    override fun shouldAllowExpiredCertificates(shouldAllowExpiredCertificates: Boolean) {
        // Both sessions get the setting so that they check certificates the same way.
        primary.shouldAllowExpiredCertificates(shouldAllowExpiredCertificates)
        shadow.shouldAllowExpiredCertificates(shouldAllowExpiredCertificates)
    }

    override fun startRequest(request: NativeHttpsRequest?): NativeHttpsTask {
        val primaryTask = primary.startRequest(request)
        // The primary starts first, and the shadow's task is discarded.
        shadow.startRequest(request)

        return primaryTask
    }
}
