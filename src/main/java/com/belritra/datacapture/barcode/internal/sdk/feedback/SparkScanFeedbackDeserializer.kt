/*
 * Turns a JSON object into a SparkScanFeedback by starting from the default feedback and replacing
 * the success and error entries whose keys are present, each parsed by FeedbackDeserializer;
 * absent keys leave the defaults in place.
 */
package com.belritra.datacapture.barcode.internal.sdk.feedback

import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedback
import com.belritra.datacapture.core.internal.sdk.common.feedback.FeedbackDeserializer
import com.belritra.datacapture.core.json.JsonValue

internal object SparkScanFeedbackDeserializer {

    @JvmStatic
    fun fromJson(json: JsonValue): SparkScanFeedback {
        return SparkScanFeedback.defaultFeedback().also {
            json.getByKeyAsObject("success", null)?.let { successJson ->
                it.success = FeedbackDeserializer.fromJson(successJson)
            }
            json.getByKeyAsObject("error", null)?.let { errorJson ->
                it.error = FeedbackDeserializer.fromJson(errorJson)
            }
        }
    }
}
