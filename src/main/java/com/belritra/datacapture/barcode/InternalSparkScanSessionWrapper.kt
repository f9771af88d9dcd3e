/*
 * Adapts a SparkScanSessionInternal to SparkScanSessionWrapper, reading the frame sequence and
 * barcodes from the wrapped session on each access. toJson parses the session's own JSON and
 * re-emits only two of its fields.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanSessionWrapper
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanSessionInternal
import org.json.JSONObject

class InternalSparkScanSessionWrapper(
    private val wrappedSession: SparkScanSessionInternal
) : SparkScanSessionWrapper {
    override val frameSequenceId: Long
        get() = wrappedSession.frameSequence
    override val newlyRecognizedBarcodes: List<Barcode>
        get() = wrappedSession.barcodes

    override fun toJson(): String {
        // getJSONArray and getInt throw JSONException if the session's JSON lacks either key.
        val json = JSONObject(wrappedSession.toJson())
        return JSONObject()
            .put("newlyRecognizedBarcodes", json.getJSONArray("newlyRecognizedBarcodes"))
            .put("frameSequenceId", json.getInt("frameSequenceId"))
            .toString()
    }
}
