/*
 * Turns a JSON object into a BarcodeCountFeedback. It starts from the default feedback and
 * replaces only the success, unrecognized and failure entries whose keys are present, each parsed
 * by FeedbackDeserializer.
 */
package com.belritra.datacapture.barcode.internal.sdk.feedback

import com.belritra.datacapture.barcode.count.feedback.BarcodeCountFeedback
import com.belritra.datacapture.core.internal.sdk.common.feedback.FeedbackDeserializer
import com.belritra.datacapture.core.json.JsonValue

internal object BarcodeCountFeedbackDeserializer {

    @JvmStatic
    fun fromJson(json: JsonValue): BarcodeCountFeedback {
        return BarcodeCountFeedback.defaultFeedback().also {
            // The null default means an absent key skips its block, so that entry keeps its
            // default value.
            json.getByKeyAsObject("success", null)?.let { successJson ->
                it.success = FeedbackDeserializer.fromJson(successJson)
            }
            json.getByKeyAsObject("unrecognized", null)?.let { unrecognizedJson ->
                it.unrecognized = FeedbackDeserializer.fromJson(unrecognizedJson)
            }
            json.getByKeyAsObject("failure", null)?.let { failureJson ->
                it.failure = FeedbackDeserializer.fromJson(failureJson)
            }
        }
    }
}
