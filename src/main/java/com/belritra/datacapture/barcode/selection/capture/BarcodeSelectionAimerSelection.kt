package com.belritra.datacapture.barcode.selection.capture

/** Converts a [BarcodeSelectionAimerBehavior] to JSON. */
fun BarcodeSelectionAimerBehavior.toJson(): String {
    // Delegates to the serializer so both entry points give the same output.
    return BarcodeSelectionAimerBehaviorSerializer.toJson(this)
}
