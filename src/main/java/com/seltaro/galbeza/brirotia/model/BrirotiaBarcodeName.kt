/*
 * Names three barcode formats as string constants and collects them in barcodeNameList, whose
 * contents are fixed by the values held when the companion initializes.
 */
package com.seltaro.galbeza.brirotia.model

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef()
annotation class BrirotiaBarcodeName {

    companion object {
        var EAN13 = "EAN13"
        var CODE128 = "CODE128"
        var UPCA = "UPCA"
        var barcodeNameList = listOf(EAN13, CODE128, UPCA)
    }

}
