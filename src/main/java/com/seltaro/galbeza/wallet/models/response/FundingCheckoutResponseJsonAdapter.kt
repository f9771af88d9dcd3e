/*
 * Reads and writes the top level of a funding checkout response, which wraps one required object
 * under "redirectSpecificOutput". The nested object is parsed by the adapter Moshi returns for
 * FundingCheckoutRedirectResponse, so a failure anywhere inside it is thrown out of this fromJson
 * call. Any other top-level key is skipped.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FundingCheckoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FundingCheckoutResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirectSpecificOutput")

    private val fundingCheckoutRedirectResponseAdapter: JsonAdapter<FundingCheckoutRedirectResponse> = moshi.adapter(FundingCheckoutRedirectResponse::class.java, emptySet(), "redirectSpecificOutput")

    /**
     * 45 is 21 + 23 + 1 characters, matching the three appended strings.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FundingCheckoutResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingCheckoutResponse {
        var redirectSpecificOutput: FundingCheckoutRedirectResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately. A response with no such key throws only
                // after the whole object has been consumed.
                0 -> redirectSpecificOutput = fundingCheckoutRedirectResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectSpecificOutput", "redirectSpecificOutput", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingCheckoutResponse(
            redirectSpecificOutput = redirectSpecificOutput ?: throw Util.missingProperty("redirectSpecificOutput", "redirectSpecificOutput", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingCheckoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has just this one key, even when the input had extra keys, because
        // those were never stored.
        writer.beginObject()
        writer.name("redirectSpecificOutput")
        fundingCheckoutRedirectResponseAdapter.toJson(writer, value_.redirectSpecificOutput)
        writer.endObject()
    }
}
