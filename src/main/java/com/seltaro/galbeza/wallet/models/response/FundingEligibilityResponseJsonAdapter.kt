/*
 * Reads and writes the funding eligibility flag, a JSON object whose one required key "eligible"
 * holds a boolean. For example, {"eligible": true} gives eligible = true, while {} or {"eligible":
 * null} throws, so the result never carries an unknown state.
 */
package com.seltaro.galbeza.wallet.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FundingEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FundingEligibilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligible")

    /**
     * javaPrimitiveType requests the adapter for the primitive boolean rather than for the boxed
     * type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "eligible")

    /**
     * 48 is 21 + 26 + 1, the lengths of the appended parts.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FundingEligibilityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingEligibilityResponse {
        var eligible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is repeated, the later flag overrides the earlier one.
                0 -> eligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligible", "eligible", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingEligibilityResponse(
            eligible = eligible ?: throw Util.missingProperty("eligible", "eligible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingEligibilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eligible")
        // The flag is written as a JSON boolean under the same key it is read from.
        booleanAdapter.toJson(writer, value_.eligible)
        writer.endObject()
    }
}
