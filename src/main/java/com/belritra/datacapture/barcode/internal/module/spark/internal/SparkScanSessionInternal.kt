/*
 * Gives internal code access to a native spark scan session through a proxy, exposing its frame
 * sequence id, recognized barcodes, clearing and session JSON.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanSessionProxy
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession

internal class SparkScanSessionInternal(
    getImpl: () -> NativeSparkScanSession
) {

    /**
     * The proxy, and the call to getImpl, happen only on first use.
     */
    private val lazyImpl = lazy { SparkScanSessionProxy(getImpl()) }

    fun getFrameSequence() = lazyImpl.value.frameSeqId

    fun getBarcodes(): List<Barcode> = lazyImpl.value.recognizedBarcodes

    fun reset() {
        lazyImpl.value.clearSession()
    }

    fun getSessionId() = lazyImpl.value.json
}
