/*
 * Collects barcode format names as string constants under an annotation kept only in source, so
 * the annotation itself leaves nothing at runtime.
 */
package com.seltaro.galbeza.scanner.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeFormat {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val QRCODE = "QR_CODE"
        const val CODE39 = "CODE_39"
        const val CODE128 = "CODE_128"
        const val EAN13 = "EAN_13"
        const val EAN8 = "EAN_8"
        const val UPCA = "UPC_A"
        const val UPCE = "UPC_E"
    }
}
