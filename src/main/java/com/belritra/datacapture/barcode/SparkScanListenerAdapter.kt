/*
 * Declares the Kotlin-side spark scan listener, marked as a reversed proxy adapter that pairs its
 * functions with NativeSparkScanListener under the SparkScanInternal owner. Scan and
 * session-update callbacks receive the scanner, its session and frame data. Observation start and
 * stop callbacks receive only the scanner.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanSessionInternal
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter(
    owner = SparkScanInternal::class,
    value = NativeSparkScanListener::class
)
interface SparkScanListenerAdapter {
    /**
     * Static handlers with empty bodies for the observation start and stop events.
     */
    object NoOpListener {
        @JvmStatic
        @ProxyFunction
        fun ignoreObservationStarted(sparkScan: SparkScanInternal) {
        }

        @JvmStatic
        @ProxyFunction
        fun ignoreObservationStopped(sparkScan: SparkScanInternal) {
        }
    }

    /**
     * nativeName maps this function to onScan; the other proxy functions set no nativeName.
     */
    @ProxyFunction(nativeName = "onScan")
    fun onBarcodeScanned(
        sparkScan: SparkScanInternal,
        session: SparkScanSessionInternal,
        frameData: FrameData
    )

    @ProxyFunction
    fun onSessionUpdated(
        sparkScan: SparkScanInternal,
        session: SparkScanSessionInternal,
        frameData: FrameData
    )

    @ProxyFunction
    fun onObservationStarted(sparkScan: SparkScanInternal)

    @ProxyFunction
    fun onObservationStopped(sparkScan: SparkScanInternal)
}
