/*
 * Converts VATDetails to and from a two-key JSON object with Moshi, through one shared float
 * adapter. Both keys are required: a JSON null throws while reading, an absent key throws after
 * the object ends, and unknown keys are skipped.
 */
package com.seltaro.galbeza.purchases.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class VATDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<VATDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("percent", "value")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "percent")

    /**
     * 32 is the exact length: 21 for the prefix, 10 for VATDetails and one for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VATDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): VATDetails {
        var percent: Float? = null
        var value: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is percent and 1 is value, following the order in options. A repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> percent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent", "percent", reader)
                1 -> value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // percent is checked first, so an object missing both keys reports percent.
        return VATDetails(
            percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
            value = value ?: throw Util.missingProperty("value", "value", reader)
        )
    }

    /**
     * Always writes percent before value.
     */
    override fun toJson(writer: JsonWriter, value_: VATDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        floatAdapter.toJson(writer, value_.percent)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
