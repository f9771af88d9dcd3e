/*
 * Wraps a native spark-scan session and forwards each call to it. Newly recognized barcodes are
 * converted into the Barcode type through BarcodeNativeTypeFactory. The one-argument constructor
 * supplies the global proxy cache.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

class SparkScanSessionProxy(
    private val nativeSession: NativeSparkScanSession,
    proxyCache: ProxyCache,
) {
    constructor(nativeSession: NativeSparkScanSession) : this(nativeSession, getGlobalProxyCache())

    fun getFrameSeqId(): Long = nativeSession.frameSeqIdAndroid

    /**
     * Converts the native session's newly recognized barcodes on every call.
     */
    fun getRecognizedBarcodes(): List<Barcode> =
        BarcodeNativeTypeFactory.convertNativeBarcodeList(nativeSession.getNewlyRecognizedBarcodes())

    fun clearSession() = nativeSession.clear()

    fun getJson(): String = nativeSession.toJson()
}
