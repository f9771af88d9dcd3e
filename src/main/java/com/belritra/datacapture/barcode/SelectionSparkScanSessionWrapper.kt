/*
 * Presents a BarcodeSelectionSession through SparkScanSessionWrapper, exposing its newly selected
 * barcodes as newly recognized ones.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanSessionWrapper
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession
import org.json.JSONObject

class SelectionSparkScanSessionWrapper(
    private val wrappedSession: BarcodeSelectionSession
) : SparkScanSessionWrapper {

    override val frameSequenceId: Long
        get() = wrappedSession.frameSequenceId

    override val newlyRecognizedBarcodes: List<Barcode>
        get() = wrappedSession.newlySelectedBarcodes

    override fun toJson(): String {
        val json = JSONObject(wrappedSession.toJson())
        // Renames newlySelectedBarcodes to newlyRecognizedBarcodes so the JSON has the same shape
        // InternalSparkScanSessionWrapper emits. Other fields are dropped, and a missing key
        // throws JSONException.
        return JSONObject()
            .put("newlyRecognizedBarcodes", json.getJSONArray("newlySelectedBarcodes"))
            .put("frameSequenceId", json.getInt("frameSequenceId"))
            .toString()
    }
}
