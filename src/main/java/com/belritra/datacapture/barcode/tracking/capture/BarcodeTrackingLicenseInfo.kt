/*
 * Wraps a native barcode tracking license object and delegates both the symbology set and the JSON
 * output to it.
 */
package com.belritra.datacapture.barcode.tracking.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.tracking.internal.module.capture.NativeBarcodeTrackingLicenseInfo

class BarcodeTrackingLicenseInfo internal constructor(
    private val impl: NativeBarcodeTrackingLicenseInfo
) {

    /**
     * Read anew from the native object on each access.
     */
    val licensedSymbologies: Set<Symbology>
        get() = impl.licensedSymbologies

    fun toJson(): String = impl.toJson()
}
