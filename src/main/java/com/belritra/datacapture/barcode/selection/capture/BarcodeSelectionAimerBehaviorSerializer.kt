/*
 * Converts a BarcodeSelectionAimerBehavior to its string form through the native barcode enum
 * serializer, as a static method usable from Java.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumSerializer

internal object BarcodeSelectionAimerBehaviorSerializer {
    @JvmStatic
    fun toJson(aimerBehavior: BarcodeSelectionAimerBehavior): String {
        return NativeBarcodeEnumSerializer.barcodeSelectionAimerBehaviorToString(aimerBehavior)
    }
}
