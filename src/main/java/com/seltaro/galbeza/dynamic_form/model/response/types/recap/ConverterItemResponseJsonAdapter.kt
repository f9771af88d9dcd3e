/*
 * Reads and writes ConverterItemResponse as a JSON object with two required string keys,
 * conversion and value. One string adapter, fetched from Moshi once, handles both keys. fromJson
 * accepts the keys in any order and builds the result only when both were seen.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.recap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ConverterItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConverterItemResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("conversion", "value")

    /**
     * Both keys use this adapter, even though its name argument says conversion.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "conversion",
        )

    /**
     * The capacity of 43 matches the output: a 21-character prefix, a 21-character class name and
     * one parenthesis.
     */
    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ConverterItemResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ConverterItemResponse {
        var conversion: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key whose value is JSON null fails at once. A key that never appears fails
                // only when the result is built below.
                0 -> conversion = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("conversion", "conversion", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()

        return ConverterItemResponse(
            conversion = conversion ?: throw missingProperty("conversion", "conversion", reader),
            value = value ?: throw missingProperty("value__", "value", reader),
        )
    }

    /**
     * A null value throws instead of being written as JSON null. Both keys are always written,
     * conversion first.
     */
    override fun toJson(writer: JsonWriter, value_: ConverterItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("conversion")
        stringAdapter.toJson(writer, value_.conversion)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
