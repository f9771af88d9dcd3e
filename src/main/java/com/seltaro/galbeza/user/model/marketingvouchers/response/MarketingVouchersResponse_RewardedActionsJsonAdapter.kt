/*
 * Converts MarketingVouchersResponse.RewardedActions to and from a JSON object whose single key
 * "values" holds an array of strings. fromJson reads the object, skips any other keys, and
 * requires "values" to be present and non-null; toJson writes it back as the only key.
 */
package com.seltaro.galbeza.user.model.marketingvouchers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MarketingVouchersResponse_RewardedActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingVouchersResponse.RewardedActions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("values")

    /**
     * Types.arrayOf builds the Array<String> type, so Moshi supplies an array adapter for it
     * rather than a List adapter.
     */
    private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
            moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "values")

    override fun toString(): String =
            buildString(63) {
        append("GeneratedJsonAdapter(").append("MarketingVouchersResponse.RewardedActions")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MarketingVouchersResponse.RewardedActions {
        var values: Array<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"values":null} throws unexpectedNull here, while {} gets through the loop and
                // throws missingProperty below; an empty array [] is accepted.
                0 -> values = arrayOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("values", "values", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarketingVouchersResponse.RewardedActions(
                values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingVouchersResponse.RewardedActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        arrayOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
