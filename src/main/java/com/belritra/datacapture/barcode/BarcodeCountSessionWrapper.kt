/*
 * Wraps a native barcode count session and reads every value from it on demand, caching nothing.
 * The tracked barcodes are converted into a map keyed by Int each time they are read, and reset
 * goes straight to the native session.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSession
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class BarcodeCountSessionWrapper @JvmOverloads constructor(
    val session: NativeBarcodeCountSession,
    proxyCache: ProxyCache = globalProxyCache,
) {

    val frameSeqId: Long get() = session.frameSeqIdAndroid

    fun hasScanningFailed(): Boolean = session.hasScanningFailed()

    /**
     * Each read calls the factory conversion again, so keep the returned map if you need a stable
     * snapshot.
     */
    val trackedBarcodeMap: Map<Int, TrackedBarcode>
        get() = BarcodeNativeTypeFactory.convert(session.trackedBarcodes)

    val json: String get() = session.toJson()

    fun reset() = session.reset()

}
