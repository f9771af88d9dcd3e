/*
 * Parses a JSON string into a BarcodeSelectionAimerBehavior by passing it unchanged to the native
 * barcode enum deserializer, as a static method for Java.
 */
package com.belritra.datacapture.barcode.selection.capture

import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumDeserializer

internal object BarcodeSelectionAimerBehaviorDeserializer {
    @JvmStatic
    fun fromJson(jsonData: String): BarcodeSelectionAimerBehavior {
        return NativeBarcodeEnumDeserializer.barcodeSelectionAimerBehaviorFromJsonString(jsonData)
    }
}
